/*
 * Supplies the ISplashPresenter.View binding by taking the SplashPresenter from its provider and
 * passing it to SplashModule.presenterView. That method returns the same object, so the view
 * interface and the concrete presenter refer to one instance. A null result fails through
 * checkNotNull.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_implementation.presenter.SplashPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.ISplashPresenter;

public final class SplashModule_PresenterViewFactory implements Factory<ISplashPresenter.View> {
  private final SplashModule module;

  private final Provider<SplashPresenter> presenterProvider;

  public SplashModule_PresenterViewFactory(SplashModule module,
      Provider<SplashPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISplashPresenter.View get() {
    // Whether this presenter is shared with other injection points depends on the presenter
    // provider's scoping, not on this class.
    return proxyPresenterView(module, presenterProvider.get());
  }

  public static SplashModule_PresenterViewFactory create(SplashModule module,
      Provider<SplashPresenter> presenterProvider) {
    return new SplashModule_PresenterViewFactory(module, presenterProvider);
  }

  public static ISplashPresenter.View proxyPresenterView(SplashModule instance,
      SplashPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.presenterView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
