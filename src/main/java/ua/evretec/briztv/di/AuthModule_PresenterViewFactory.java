/*
 * Yields IAuthPresenter.View by taking an AuthPresenter from its provider and passing it through
 * AuthModule.presenterView, which returns it unchanged. The view-facing object is therefore the
 * presenter itself, under a narrower type.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_implementation.presenter.AuthPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.IAuthPresenter;

public final class AuthModule_PresenterViewFactory implements Factory<IAuthPresenter.View> {
  private final AuthModule module;

  private final Provider<AuthPresenter> presenterProvider;

  public AuthModule_PresenterViewFactory(
      AuthModule module, Provider<AuthPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IAuthPresenter.View get() {
    // The presenter provider is asked again on every call, so one shared presenter depends on that
    // provider's scoping.
    return proxyPresenterView(module, presenterProvider.get());
  }

  public static AuthModule_PresenterViewFactory create(
      AuthModule module, Provider<AuthPresenter> presenterProvider) {
    return new AuthModule_PresenterViewFactory(module, presenterProvider);
  }

  public static IAuthPresenter.View proxyPresenterView(AuthModule instance,
      AuthPresenter presenter) {
    // A null result is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.presenterView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
