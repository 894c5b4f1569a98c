/*
 * Supplies ILivePlayerPresenter.View by passing the LivePlayerPresenter from its provider to
 * LivePlayerModule.presenterView. That method returns its argument as is, so the view binding and
 * the presenter binding resolve to one object whenever the presenter provider reuses its instance.
 * The LivePlayerScope marking arranges that within one component.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_implementation.presenter.LivePlayerPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.ILivePlayerPresenter;

public final class LivePlayerModule_PresenterViewFactory implements Factory<ILivePlayerPresenter.View> {
  private final LivePlayerModule module;

  private final Provider<LivePlayerPresenter> presenterProvider;

  public LivePlayerModule_PresenterViewFactory(
      LivePlayerModule module, Provider<LivePlayerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ILivePlayerPresenter.View get() {
    return proxyPresenterView(module, presenterProvider.get());
  }

  public static LivePlayerModule_PresenterViewFactory create(
      LivePlayerModule module, Provider<LivePlayerPresenter> presenterProvider) {
    return new LivePlayerModule_PresenterViewFactory(module, presenterProvider);
  }

  public static ILivePlayerPresenter.View proxyPresenterView(
      LivePlayerModule instance, LivePlayerPresenter presenter) {
    // A null from presenterView is reported as NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.presenterView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
