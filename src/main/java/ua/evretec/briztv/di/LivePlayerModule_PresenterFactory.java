/*
 * Supplies LivePlayerPresenter instances by fetching the model, channels manager and user settings
 * from three providers and handing them to LivePlayerModule.presenter. get does the lookups in
 * argument order, and proxyPresenter makes the null-checked module call. Because the model comes
 * from modelProvider on each get, whether presenters share one model depends on that provider's
 * scoping.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.entities.ChannelsManager;
import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_implementation.presenter.LivePlayerPresenter;
import ua.evretec.briztv.mvp_interfaces.model.ILivePlayerModel;

public final class LivePlayerModule_PresenterFactory implements Factory<LivePlayerPresenter> {
  private final LivePlayerModule module;

  /**
   * Yields the ILivePlayerModel that LivePlayerModule.model builds, which needs the module's view
   * lifecycle.
   */
  private final Provider<ILivePlayerModel> modelProvider;

  private final Provider<ChannelsManager> channelsManagerProvider;

  /**
   * Queried last on each get, after the model and channels manager providers.
   */
  private final Provider<UserSettingsItem> userSettingsItemProvider;

  public LivePlayerModule_PresenterFactory(
      LivePlayerModule module,
      Provider<ILivePlayerModel> modelProvider,
      Provider<ChannelsManager> channelsManagerProvider,
      Provider<UserSettingsItem> userSettingsItemProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.channelsManagerProvider = channelsManagerProvider;
    this.userSettingsItemProvider = userSettingsItemProvider;
  }

  @Override
  public LivePlayerPresenter get() {
    return proxyPresenter(
        module, modelProvider.get(), channelsManagerProvider.get(), userSettingsItemProvider.get());
  }

  public static LivePlayerModule_PresenterFactory create(
      LivePlayerModule module,
      Provider<ILivePlayerModel> modelProvider,
      Provider<ChannelsManager> channelsManagerProvider,
      Provider<UserSettingsItem> userSettingsItemProvider) {
    return new LivePlayerModule_PresenterFactory(
        module, modelProvider, channelsManagerProvider, userSettingsItemProvider);
  }

  /**
   * Usable directly with resolved dependencies. A null result from the module throws
   * NullPointerException.
   */
  public static LivePlayerPresenter proxyPresenter(
      LivePlayerModule instance,
      ILivePlayerModel model,
      ChannelsManager channelsManager,
      UserSettingsItem userSettingsItem) {
    return Preconditions.checkNotNull(
        instance.presenter(model, channelsManager, userSettingsItem),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
