/*
 * Yields an IAuthModel by drawing an AuthApiManager and an AppPrefes from their providers and
 * calling AuthModule.model with them. get() repeats the whole build on every call and stores
 * nothing. The static proxyModel lets the same module call be made with arguments already in hand,
 * and it still refuses a null result.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.data.network.api.AuthApiManager;
import ua.evretec.briztv.mvp_interfaces.model.IAuthModel;
import ua.evretec.briztv.utils.AppPrefes;

public final class AuthModule_ModelFactory implements Factory<IAuthModel> {
  private final AuthModule module;

  private final Provider<AuthApiManager> authApiManagerProvider;

  private final Provider<AppPrefes> sharedPreferencesProvider;

  public AuthModule_ModelFactory(
      AuthModule module,
      Provider<AuthApiManager> authApiManagerProvider,
      Provider<AppPrefes> sharedPreferencesProvider) {
    this.module = module;
    this.authApiManagerProvider = authApiManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IAuthModel get() {
    // Both dependencies are fetched before the module runs, so an error in either provider appears
    // here and no model is created.
    return proxyModel(module, authApiManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthModule_ModelFactory create(
      AuthModule module,
      Provider<AuthApiManager> authApiManagerProvider,
      Provider<AppPrefes> sharedPreferencesProvider) {
    return new AuthModule_ModelFactory(module, authApiManagerProvider, sharedPreferencesProvider);
  }

  public static IAuthModel proxyModel(
      AuthModule instance, AuthApiManager authApiManager, AppPrefes sharedPreferences) {
    // checkNotNull throws a NullPointerException with this message if model() returns null, since
    // the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.model(authApiManager, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
