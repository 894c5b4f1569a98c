/*
 * Dagger factory for AppPrefes that depends on the Context binding. get first asks its provider
 * for a Context, then passes it to AppModule.provideSharedPreferences through the static
 * proxyProvideSharedPreferences, which throws a NullPointerException with the shown message
 * instead of returning null. The constructor and create only store the module and the provider, so
 * no preferences object exists until get runs.
 */
package ua.evretec.briztv.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.utils.AppPrefes;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<AppPrefes> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPrefes get() {
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static AppPrefes proxyProvideSharedPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
