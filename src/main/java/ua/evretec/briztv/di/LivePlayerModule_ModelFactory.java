/*
 * Supplies ILivePlayerModel instances by resolving a ChannelsApiManager and an AppPrefes from
 * their providers and passing them to LivePlayerModule.model. proxyModel performs the module call
 * and rejects null, and get feeds it fresh lookups. No instance is retained, so repeated get calls
 * build the model again each time.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.data.network.api.ChannelsApiManager;
import ua.evretec.briztv.mvp_interfaces.model.ILivePlayerModel;
import ua.evretec.briztv.utils.AppPrefes;

public final class LivePlayerModule_ModelFactory implements Factory<ILivePlayerModel> {
  private final LivePlayerModule module;

  private final Provider<ChannelsApiManager> channelsApiManagerProvider;

  private final Provider<AppPrefes> sharedPreferencesProvider;

  public LivePlayerModule_ModelFactory(
      LivePlayerModule module,
      Provider<ChannelsApiManager> channelsApiManagerProvider,
      Provider<AppPrefes> sharedPreferencesProvider) {
    this.module = module;
    this.channelsApiManagerProvider = channelsApiManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ILivePlayerModel get() {
    // The channels provider is queried before the preferences provider.
    return proxyModel(
        module, channelsApiManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static LivePlayerModule_ModelFactory create(
      LivePlayerModule module,
      Provider<ChannelsApiManager> channelsApiManagerProvider,
      Provider<AppPrefes> sharedPreferencesProvider) {
    return new LivePlayerModule_ModelFactory(
        module, channelsApiManagerProvider, sharedPreferencesProvider);
  }

  public static ILivePlayerModel proxyModel(
      LivePlayerModule instance,
      ChannelsApiManager channelsApiManager,
      AppPrefes sharedPreferences) {
    // A null from the module method throws NullPointerException carrying this message rather than
    // being injected.
    return Preconditions.checkNotNull(
        instance.model(channelsApiManager, sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
