/*
 * Yields an AccountPresenter by fetching an IAccountModel from its provider and passing it to
 * AccountModule.presenter. Every get() builds through the module again, and this class caches
 * nothing.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_implementation.presenter.AccountPresenter;
import ua.evretec.briztv.mvp_interfaces.model.IAccountModel;

public final class AccountModule_PresenterFactory implements Factory<AccountPresenter> {
  private final AccountModule module;

  private final Provider<IAccountModel> modelProvider;

  public AccountModule_PresenterFactory(
      AccountModule module, Provider<IAccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountPresenter get() {
    // The model provider is asked for a value on every call, so which model instance arrives
    // depends on how that provider is scoped.
    return proxyPresenter(module, modelProvider.get());
  }

  public static AccountModule_PresenterFactory create(AccountModule module,
      Provider<IAccountModel> modelProvider) {
    return new AccountModule_PresenterFactory(module, modelProvider);
  }

  public static AccountPresenter proxyPresenter(AccountModule instance, IAccountModel model) {
    // A null from presenter() becomes a NullPointerException with this message instead of reaching
    // the activity.
    return Preconditions.checkNotNull(instance.presenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
