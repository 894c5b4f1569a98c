/*
 * Supplies ISplashModel by taking an AuthApiManager from its provider and calling the module's
 * model method, which builds the model around the module's view. get() resolves the dependency on
 * every call. The static proxy lets callers invoke the module method directly and throws a
 * NullPointerException if it returns null.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.data.network.api.AuthApiManager;
import ua.evretec.briztv.mvp_interfaces.model.ISplashModel;

public final class SplashModule_ModelFactory implements Factory<ISplashModel> {
  private final SplashModule module;

  private final Provider<AuthApiManager> authApiManagerProvider;

  public SplashModule_ModelFactory(
      SplashModule module, Provider<AuthApiManager> authApiManagerProvider) {
    this.module = module;
    this.authApiManagerProvider = authApiManagerProvider;
  }

  @Override
  public ISplashModel get() {
    return proxyModel(module, authApiManagerProvider.get());
  }

  public static SplashModule_ModelFactory create(
      SplashModule module, Provider<AuthApiManager> authApiManagerProvider) {
    return new SplashModule_ModelFactory(module, authApiManagerProvider);
  }

  public static ISplashModel proxyModel(SplashModule instance, AuthApiManager authApi) {
    // The message names the non-null @Provides contract that the module method broke.
    return Preconditions.checkNotNull(
        instance.model(authApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
