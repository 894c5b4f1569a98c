/*
 * Supplies IHomeScreenModel instances from HomeScreenModule.model, feeding it a
 * ChannelsApiManager, a UserApiManager and an AppPrefes fetched from three providers. get resolves
 * the dependencies and delegates to proxyModel, which invokes the module and refuses a null
 * result. The factory caches nothing, so each get builds a new model through the module.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.data.network.api.ChannelsApiManager;
import ua.evretec.briztv.data.network.api.UserApiManager;
import ua.evretec.briztv.mvp_interfaces.model.IHomeScreenModel;
import ua.evretec.briztv.utils.AppPrefes;

public final class HomeScreenModule_ModelFactory implements Factory<IHomeScreenModel> {
  /**
   * The module holds the view whose lifecycle the model receives, so one factory is tied to that
   * one view.
   */
  private final HomeScreenModule module;

  private final Provider<ChannelsApiManager> channelsApiManagerProvider;

  private final Provider<UserApiManager> userApiManagerProvider;

  private final Provider<AppPrefes> sharedPreferencesProvider;

  public HomeScreenModule_ModelFactory(
      HomeScreenModule module,
      Provider<ChannelsApiManager> channelsApiManagerProvider,
      Provider<UserApiManager> userApiManagerProvider,
      Provider<AppPrefes> sharedPreferencesProvider) {
    this.module = module;
    this.channelsApiManagerProvider = channelsApiManagerProvider;
    this.userApiManagerProvider = userApiManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IHomeScreenModel get() {
    // Providers are queried in argument order: channels, then user, then preferences.
    return proxyModel(
        module,
        channelsApiManagerProvider.get(),
        userApiManagerProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static HomeScreenModule_ModelFactory create(
      HomeScreenModule module,
      Provider<ChannelsApiManager> channelsApiManagerProvider,
      Provider<UserApiManager> userApiManagerProvider,
      Provider<AppPrefes> sharedPreferencesProvider) {
    return new HomeScreenModule_ModelFactory(
        module, channelsApiManagerProvider, userApiManagerProvider, sharedPreferencesProvider);
  }

  public static IHomeScreenModel proxyModel(
      HomeScreenModule instance,
      ChannelsApiManager channelsApiManager,
      UserApiManager userApiManager,
      AppPrefes sharedPreferences) {
    // A null model from the module surfaces here as NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.model(channelsApiManager, userApiManager, sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
