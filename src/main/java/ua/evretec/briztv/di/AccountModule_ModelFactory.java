/*
 * Yields an IAccountModel by pulling a UserApiManager and an AppPrefes from their providers and
 * calling AccountModule.model. get() repeats this on every call and keeps no instance of its own.
 * The static proxyModel makes the same module call with arguments that are already in hand, and
 * rejects a null result.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.data.network.api.UserApiManager;
import ua.evretec.briztv.mvp_interfaces.model.IAccountModel;
import ua.evretec.briztv.utils.AppPrefes;

public final class AccountModule_ModelFactory implements Factory<IAccountModel> {
  private final AccountModule module;

  private final Provider<UserApiManager> userApiManagerProvider;

  private final Provider<AppPrefes> prefesProvider;

  public AccountModule_ModelFactory(
      AccountModule module,
      Provider<UserApiManager> userApiManagerProvider,
      Provider<AppPrefes> prefesProvider) {
    this.module = module;
    this.userApiManagerProvider = userApiManagerProvider;
    this.prefesProvider = prefesProvider;
  }

  @Override
  public IAccountModel get() {
    // Both providers are queried before the module method runs, so a failure in either one
    // surfaces here before any model is made.
    return proxyModel(module, userApiManagerProvider.get(), prefesProvider.get());
  }

  public static AccountModule_ModelFactory create(AccountModule module,
      Provider<UserApiManager> userApiManagerProvider, Provider<AppPrefes> prefesProvider) {
    return new AccountModule_ModelFactory(module, userApiManagerProvider, prefesProvider);
  }

  public static IAccountModel proxyModel(AccountModule instance, UserApiManager userApiManager,
      AppPrefes prefes) {
    // If model() returns null, checkNotNull throws a NullPointerException with this message,
    // because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.model(userApiManager, prefes), "Cannot return null from a non-@Nullable @Provides method");
  }
}
