/*
 * Adapts NetModule.provideChannelsApiManager to a Dagger Factory. get takes a Retrofit from its
 * provider and passes it to the module method, and the static proxy throws NullPointerException if
 * that method returns null; create is a static shortcut for the constructor.
 */
package ua.evretec.briztv.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ua.evretec.briztv.data.network.api.ChannelsApiManager;

public final class NetModule_ProvideChannelsApiManagerFactory implements Factory<ChannelsApiManager> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideChannelsApiManagerFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Caches nothing, so each call builds another ChannelsApiManager.
   */
  @Override
  public ChannelsApiManager get() {
    return proxyProvideChannelsApiManager(module, retrofitProvider.get());
  }

  public static NetModule_ProvideChannelsApiManagerFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideChannelsApiManagerFactory(module, retrofitProvider);
  }

  public static ChannelsApiManager proxyProvideChannelsApiManager(NetModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideChannelsApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
