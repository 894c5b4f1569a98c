/*
 * Supplies IEpgListModel instances by pulling a ChannelsApiManager and an AppPrefes from their
 * providers and passing them to EpgListModule.model. get resolves the two dependencies and hands
 * them to proxyModel, which calls the module and rejects a null result. Nothing is cached here, so
 * each get call runs the module method again.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.data.network.api.ChannelsApiManager;
import ua.evretec.briztv.mvp_interfaces.model.IEpgListModel;
import ua.evretec.briztv.utils.AppPrefes;

public final class EpgListModule_ModelFactory implements Factory<IEpgListModel> {
  private final EpgListModule module;

  private final Provider<ChannelsApiManager> channelsApiManagerProvider;

  private final Provider<AppPrefes> sharedPreferencesProvider;

  public EpgListModule_ModelFactory(
      EpgListModule module,
      Provider<ChannelsApiManager> channelsApiManagerProvider,
      Provider<AppPrefes> sharedPreferencesProvider) {
    this.module = module;
    this.channelsApiManagerProvider = channelsApiManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IEpgListModel get() {
    // Java evaluates arguments left to right, so on every call the channels provider is queried
    // before the preferences provider.
    return proxyModel(
        module, channelsApiManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static EpgListModule_ModelFactory create(
      EpgListModule module,
      Provider<ChannelsApiManager> channelsApiManagerProvider,
      Provider<AppPrefes> sharedPreferencesProvider) {
    return new EpgListModule_ModelFactory(
        module, channelsApiManagerProvider, sharedPreferencesProvider);
  }

  public static IEpgListModel proxyModel(
      EpgListModule instance,
      ChannelsApiManager channelsApiManager,
      AppPrefes sharedPreferences) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        instance.model(channelsApiManager, sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
