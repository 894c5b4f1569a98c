/*
 * Sets an AuthActivity's presenter field from a Provider. injectMembers asks the provider on every
 * call and stores the result through the static injectPresenter, which can also be called directly
 * with a presenter already in hand. create is a static factory for the constructor.
 */
package ua.evretec.briztv.mvp_implementation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_interfaces.presenter.IAuthPresenter;

@SuppressWarnings("ALL")
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<IAuthPresenter.View> presenterProvider;

  public AuthActivity_MembersInjector(Provider<IAuthPresenter.View> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<IAuthPresenter.View> presenterProvider) {
    return new AuthActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AuthActivity instance, IAuthPresenter.View presenter) {
    instance.presenter = presenter;
  }
}
