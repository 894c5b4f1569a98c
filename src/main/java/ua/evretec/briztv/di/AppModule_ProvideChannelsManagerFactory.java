/*
 * Yields a ChannelsManager by calling AppModule.provideChannelsManager, which creates a new one
 * each time get() runs. This class never reuses an instance itself.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.evretec.briztv.entities.ChannelsManager;

public final class AppModule_ProvideChannelsManagerFactory implements Factory<ChannelsManager> {
  private final AppModule module;

  public AppModule_ProvideChannelsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ChannelsManager get() {
    return proxyProvideChannelsManager(module);
  }

  public static AppModule_ProvideChannelsManagerFactory create(AppModule module) {
    return new AppModule_ProvideChannelsManagerFactory(module);
  }

  public static ChannelsManager proxyProvideChannelsManager(AppModule instance) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChannelsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
