/*
 * Dagger factory exposing the channels presenter as IChannelsPresenter.View. get() takes a
 * ChannelsPresenter from its provider and passes it to the module's presenterView(), which returns
 * the same object unchanged. Whether both bindings share one presenter therefore depends only on
 * what presenterProvider yields.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_implementation.presenter.ChannelsPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsPresenter;

public final class ChannelsModule_PresenterViewFactory implements Factory<IChannelsPresenter.View> {
  private final ChannelsModule module;

  private final Provider<ChannelsPresenter> presenterProvider;

  public ChannelsModule_PresenterViewFactory(
      ChannelsModule module,
      Provider<ChannelsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IChannelsPresenter.View get() {
    // No presenter is kept here; each call asks the provider again.
    return proxyPresenterView(module, presenterProvider.get());
  }

  public static ChannelsModule_PresenterViewFactory create(
      ChannelsModule module,
      Provider<ChannelsPresenter> presenterProvider) {
    return new ChannelsModule_PresenterViewFactory(module, presenterProvider);
  }

  public static IChannelsPresenter.View proxyPresenterView(ChannelsModule instance, ChannelsPresenter presenter) {
    // Throws NullPointerException if presenterView() returns null.
    return Preconditions.checkNotNull(instance.presenterView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
