/*
 * Dagger factory for the channels model binding: get() takes a ChannelsApiManager from its
 * provider and passes it to the module's model(), which pairs it with the view's lifecycle. A
 * provider is needed here, unlike the dialog model factory, because model() has an injected
 * parameter.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.data.network.api.ChannelsApiManager;
import ua.evretec.briztv.mvp_interfaces.model.IChannelsModel;

public final class ChannelsModule_ModelFactory implements Factory<IChannelsModel> {
  private final ChannelsModule module;

  private final Provider<ChannelsApiManager> apiManagerProvider;

  public ChannelsModule_ModelFactory(
      ChannelsModule module,
      Provider<ChannelsApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public IChannelsModel get() {
    // The API manager is fetched on every call and nothing is kept, so each get() calls model()
    // again and yields a fresh ChannelsModel.
    return proxyModel(module, apiManagerProvider.get());
  }

  public static ChannelsModule_ModelFactory create(
      ChannelsModule module,
      Provider<ChannelsApiManager> apiManagerProvider) {
    return new ChannelsModule_ModelFactory(module, apiManagerProvider);
  }

  public static IChannelsModel proxyModel(ChannelsModule instance, ChannelsApiManager apiManager) {
    // Throws NullPointerException with this message if model() returns null, since the binding is
    // not @Nullable.
    return Preconditions.checkNotNull(instance.model(apiManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
