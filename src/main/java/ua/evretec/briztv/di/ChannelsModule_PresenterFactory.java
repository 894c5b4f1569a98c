/*
 * Dagger factory for the channels presenter binding. On each get() it resolves a model and a
 * ChannelsManager from their providers, in that order, and passes them to the module's presenter()
 * through proxyPresenter, which rejects a null result. No instance is stored here, so repeated
 * get() calls resolve the providers and call presenter() anew each time.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.entities.ChannelsManager;
import ua.evretec.briztv.mvp_implementation.presenter.ChannelsPresenter;
import ua.evretec.briztv.mvp_interfaces.model.IChannelsModel;

public final class ChannelsModule_PresenterFactory implements Factory<ChannelsPresenter> {
  private final ChannelsModule module;

  private final Provider<IChannelsModel> modelProvider;

  private final Provider<ChannelsManager> channelsManagerProvider;

  public ChannelsModule_PresenterFactory(
      ChannelsModule module,
      Provider<IChannelsModel> modelProvider,
      Provider<ChannelsManager> channelsManagerProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.channelsManagerProvider = channelsManagerProvider;
  }

  @Override
  public ChannelsPresenter get() {
    // The order of arguments matches presenter(model, channelsManager); swapping providers would
    // not compile, since their types differ.
    return proxyPresenter(module, modelProvider.get(), channelsManagerProvider.get());
  }

  public static ChannelsModule_PresenterFactory create(
      ChannelsModule module,
      Provider<IChannelsModel> modelProvider,
      Provider<ChannelsManager> channelsManagerProvider) {
    return new ChannelsModule_PresenterFactory(module, modelProvider, channelsManagerProvider);
  }

  public static ChannelsPresenter proxyPresenter(ChannelsModule instance, IChannelsModel model, ChannelsManager channelsManager) {
    // Throws NullPointerException if presenter() returns null.
    return Preconditions.checkNotNull(instance.presenter(model, channelsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
