/*
 * Adapts NetModule.provideAuthApiManager to a Dagger Factory. get fetches a Retrofit from its
 * provider and passes it to the module, and the static proxy throws NullPointerException on a null
 * result; create is a static shortcut for the constructor.
 */
package ua.evretec.briztv.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ua.evretec.briztv.data.network.api.AuthApiManager;

public final class NetModule_ProvideAuthApiManagerFactory implements Factory<AuthApiManager> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideAuthApiManagerFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Caches nothing, so each call yields a new AuthApiManager.
   */
  @Override
  public AuthApiManager get() {
    return proxyProvideAuthApiManager(module, retrofitProvider.get());
  }

  public static NetModule_ProvideAuthApiManagerFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideAuthApiManagerFactory(module, retrofitProvider);
  }

  public static AuthApiManager proxyProvideAuthApiManager(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
