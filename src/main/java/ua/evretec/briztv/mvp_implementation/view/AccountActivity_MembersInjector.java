/*
 * Sets an AccountActivity's presenter field from a Provider. injectMembers asks the provider on
 * every call and stores the result through the static injectPresenter, which can also be called
 * directly with a presenter already in hand. create is a static factory that does the same as the
 * constructor.
 */
package ua.evretec.briztv.mvp_implementation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_interfaces.presenter.IAccountPresenter;

@SuppressWarnings("ALL")
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<IAccountPresenter.View> presenterProvider;

  public AccountActivity_MembersInjector(Provider<IAccountPresenter.View> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<IAccountPresenter.View> presenterProvider) {
    return new AccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountActivity instance,
      IAccountPresenter.View presenter) {
    instance.presenter = presenter;
  }
}
