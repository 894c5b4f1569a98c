/*
 * Yields IAccountPresenter.View by taking an AccountPresenter from its provider and passing it
 * through AccountModule.presenterView, which returns it unchanged. The result is the same object
 * as the presenter, seen through a narrower interface.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_implementation.presenter.AccountPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.IAccountPresenter;

public final class AccountModule_PresenterViewFactory implements Factory<IAccountPresenter.View> {
  private final AccountModule module;

  private final Provider<AccountPresenter> presenterProvider;

  public AccountModule_PresenterViewFactory(
      AccountModule module, Provider<AccountPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IAccountPresenter.View get() {
    // Each call asks the presenter provider again, so sharing one presenter depends on that
    // provider's scope.
    return proxyPresenterView(module, presenterProvider.get());
  }

  public static AccountModule_PresenterViewFactory create(AccountModule module,
      Provider<AccountPresenter> presenterProvider) {
    return new AccountModule_PresenterViewFactory(module, presenterProvider);
  }

  public static IAccountPresenter.View proxyPresenterView(AccountModule instance,
      AccountPresenter presenter) {
    // A null result is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.presenterView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
