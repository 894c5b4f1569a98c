/*
 * Adapts NetModule.provideAutenticator to a Dagger Factory. get pulls an AppPrefes from its
 * provider and hands it to the module, and the static proxy throws NullPointerException if the
 * module returns null; create is a static shortcut for the constructor.
 */
package ua.evretec.briztv.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;

import ua.evretec.briztv.utils.AppPrefes;

public final class NetModule_ProvideAutenticatorFactory implements Factory<Authenticator> {
  private final NetModule module;

  private final Provider<AppPrefes> sharedPreferencesProvider;

  public NetModule_ProvideAutenticatorFactory(
      NetModule module, Provider<AppPrefes> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Nothing is cached here, so each call runs the module method again and builds a new
   * Authenticator.
   */
  @Override
  public Authenticator get() {
    return proxyProvideAutenticator(module, sharedPreferencesProvider.get());
  }

  public static NetModule_ProvideAutenticatorFactory create(
      NetModule module, Provider<AppPrefes> sharedPreferencesProvider) {
    return new NetModule_ProvideAutenticatorFactory(module, sharedPreferencesProvider);
  }

  public static Authenticator proxyProvideAutenticator(NetModule instance, AppPrefes sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideAutenticator(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
