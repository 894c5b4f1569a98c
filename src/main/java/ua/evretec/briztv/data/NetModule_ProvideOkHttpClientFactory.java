/*
 * Adapts NetModule.provideOkHttpClient to a Dagger Factory. get fetches an Authenticator and an
 * AppPrefes from their providers, in that order, and passes both to the module; the static proxy
 * throws NullPointerException if the module returns null. create is a static shortcut for the
 * constructor.
 */
package ua.evretec.briztv.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

import ua.evretec.briztv.utils.AppPrefes;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<AppPrefes> preferencesProvider;

  public NetModule_ProvideOkHttpClientFactory(
      NetModule module, Provider<Authenticator> authenticatorProvider,
      Provider<AppPrefes> preferencesProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Caches nothing: each call asks both providers again and builds a new OkHttpClient, so sharing
   * one client depends on how the caller holds this factory.
   */
  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module, authenticatorProvider.get(), preferencesProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(
      NetModule module, Provider<Authenticator> authenticatorProvider,
      Provider<AppPrefes> preferencesProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, authenticatorProvider, preferencesProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetModule instance,
      Authenticator authenticator, AppPrefes preferences) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(authenticator, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
