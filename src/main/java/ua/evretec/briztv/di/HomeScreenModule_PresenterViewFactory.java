/*
 * Supplies IHomeScreenPresenter.View by passing the HomeScreenPresenter from its provider to
 * HomeScreenModule.presenterView. That method returns its argument unchanged, so the view binding
 * is whatever object the presenter provider hands out. With the presenter scoped, it is the same
 * instance the presenter binding yields.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_implementation.presenter.HomeScreenPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.IHomeScreenPresenter;

public final class HomeScreenModule_PresenterViewFactory implements Factory<IHomeScreenPresenter.View> {
  private final HomeScreenModule module;

  private final Provider<HomeScreenPresenter> presenterProvider;

  public HomeScreenModule_PresenterViewFactory(
      HomeScreenModule module, Provider<HomeScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IHomeScreenPresenter.View get() {
    return proxyPresenterView(module, presenterProvider.get());
  }

  public static HomeScreenModule_PresenterViewFactory create(
      HomeScreenModule module, Provider<HomeScreenPresenter> presenterProvider) {
    return new HomeScreenModule_PresenterViewFactory(module, presenterProvider);
  }

  public static IHomeScreenPresenter.View proxyPresenterView(
      HomeScreenModule instance, HomeScreenPresenter presenter) {
    // A null from presenterView is reported as NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.presenterView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
