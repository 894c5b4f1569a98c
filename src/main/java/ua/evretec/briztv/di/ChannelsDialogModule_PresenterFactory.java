/*
 * Dagger factory for the dialog presenter binding. get() first pulls a model and a ChannelsManager
 * from their providers, then passes both to the module's presenter() through proxyPresenter, which
 * rejects a null result. This class keeps no instance, so every get() asks the providers again and
 * calls presenter() again, building a new ChannelsDialogPresenter each time.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.entities.ChannelsManager;
import ua.evretec.briztv.mvp_implementation.presenter.ChannelsDialogPresenter;
import ua.evretec.briztv.mvp_interfaces.model.IChannelsDialogModel;

public final class ChannelsDialogModule_PresenterFactory implements Factory<ChannelsDialogPresenter> {
  private final ChannelsDialogModule module;

  private final Provider<IChannelsDialogModel> modelProvider;

  private final Provider<ChannelsManager> channelsManagerProvider;

  public ChannelsDialogModule_PresenterFactory(
      ChannelsDialogModule module,
      Provider<IChannelsDialogModel> modelProvider,
      Provider<ChannelsManager> channelsManagerProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.channelsManagerProvider = channelsManagerProvider;
  }

  @Override
  public ChannelsDialogPresenter get() {
    // Arguments follow presenter()'s parameter order: model first, then ChannelsManager; both
    // providers are resolved before the module is called.
    return proxyPresenter(module, modelProvider.get(), channelsManagerProvider.get());
  }

  public static ChannelsDialogModule_PresenterFactory create(
      ChannelsDialogModule module,
      Provider<IChannelsDialogModel> modelProvider,
      Provider<ChannelsManager> channelsManagerProvider) {
    return new ChannelsDialogModule_PresenterFactory(module, modelProvider, channelsManagerProvider);
  }

  public static ChannelsDialogPresenter proxyPresenter(ChannelsDialogModule instance, IChannelsDialogModel model, ChannelsManager channelsManager) {
    // Throws NullPointerException with this message if presenter() returns null.
    return Preconditions.checkNotNull(instance.presenter(model, channelsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
