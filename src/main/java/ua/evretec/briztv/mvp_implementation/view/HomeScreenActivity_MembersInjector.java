/*
 * Fills HomeScreenActivity's presenter field from a provider. injectMembers asks the provider for
 * a presenter on each call and assigns it through the static injectPresenter, which writes the
 * field directly.
 */
package ua.evretec.briztv.mvp_implementation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_interfaces.presenter.IHomeScreenPresenter;

public final class HomeScreenActivity_MembersInjector implements MembersInjector<HomeScreenActivity> {
  private final Provider<IHomeScreenPresenter.View> presenterProvider;

  public HomeScreenActivity_MembersInjector(Provider<IHomeScreenPresenter.View> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeScreenActivity> create(
      Provider<IHomeScreenPresenter.View> presenterProvider) {
    return new HomeScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeScreenActivity instance) {
    // Whether get returns a fresh or shared presenter depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeScreenActivity instance,
      IHomeScreenPresenter.View presenter) {
    // Direct assignment requires the field to be non-private and in this package.
    instance.presenter = presenter;
  }
}
