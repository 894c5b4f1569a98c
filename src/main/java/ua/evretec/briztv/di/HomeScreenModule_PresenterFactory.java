/*
 * Supplies HomeScreenPresenter instances by pulling the model, channels manager and user settings
 * from their providers and passing them to HomeScreenModule.presenter. get performs the lookups,
 * and proxyPresenter makes the module call and checks for null. Each get call asks the model
 * provider again, so if that provider is unscoped the presenter gets a fresh model every time.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.entities.ChannelsManager;
import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_implementation.presenter.HomeScreenPresenter;
import ua.evretec.briztv.mvp_interfaces.model.IHomeScreenModel;

public final class HomeScreenModule_PresenterFactory implements Factory<HomeScreenPresenter> {
  private final HomeScreenModule module;

  /**
   * On each get this is queried first, before the channels manager and user settings providers,
   * because arguments are evaluated left to right.
   */
  private final Provider<IHomeScreenModel> modelProvider;

  private final Provider<ChannelsManager> channelsManagerProvider;

  private final Provider<UserSettingsItem> userSettingsItemProvider;

  public HomeScreenModule_PresenterFactory(
      HomeScreenModule module,
      Provider<IHomeScreenModel> modelProvider,
      Provider<ChannelsManager> channelsManagerProvider,
      Provider<UserSettingsItem> userSettingsItemProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.channelsManagerProvider = channelsManagerProvider;
    this.userSettingsItemProvider = userSettingsItemProvider;
  }

  @Override
  public HomeScreenPresenter get() {
    return proxyPresenter(
        module, modelProvider.get(), channelsManagerProvider.get(), userSettingsItemProvider.get());
  }

  public static HomeScreenModule_PresenterFactory create(
      HomeScreenModule module,
      Provider<IHomeScreenModel> modelProvider,
      Provider<ChannelsManager> channelsManagerProvider,
      Provider<UserSettingsItem> userSettingsItemProvider) {
    return new HomeScreenModule_PresenterFactory(
        module, modelProvider, channelsManagerProvider, userSettingsItemProvider);
  }

  /**
   * Static, so callers holding already-resolved dependencies can build a presenter without
   * providers. It fails with NullPointerException if the module returns null.
   */
  public static HomeScreenPresenter proxyPresenter(
      HomeScreenModule instance,
      IHomeScreenModel model,
      ChannelsManager channelsManager,
      UserSettingsItem userSettingsItem) {
    return Preconditions.checkNotNull(
        instance.presenter(model, channelsManager, userSettingsItem),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
