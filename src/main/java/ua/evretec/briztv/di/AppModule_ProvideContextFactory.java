/*
 * Dagger factory that derives a Context from the Application. Each get takes the application from
 * its provider and passes it to the module's provideContext through the static
 * proxyProvideContext. That method turns a null result into a NullPointerException with the shown
 * message. The constructor and create only store the module and the provider.
 */
package ua.evretec.briztv.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module, appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context proxyProvideContext(AppModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
