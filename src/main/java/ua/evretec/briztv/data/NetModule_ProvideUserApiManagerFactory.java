/*
 * Adapts NetModule.provideUserApiManager to a Dagger Factory. get fetches a Retrofit from its
 * provider and passes it to the module, and the static proxy throws NullPointerException on a null
 * result; create is a static shortcut for the constructor.
 */
package ua.evretec.briztv.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ua.evretec.briztv.data.network.api.UserApiManager;

public final class NetModule_ProvideUserApiManagerFactory implements Factory<UserApiManager> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideUserApiManagerFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Caches nothing, so each call yields a new UserApiManager.
   */
  @Override
  public UserApiManager get() {
    return proxyProvideUserApiManager(module, retrofitProvider.get());
  }

  public static NetModule_ProvideUserApiManagerFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideUserApiManagerFactory(module, retrofitProvider);
  }

  public static UserApiManager proxyProvideUserApiManager(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUserApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
