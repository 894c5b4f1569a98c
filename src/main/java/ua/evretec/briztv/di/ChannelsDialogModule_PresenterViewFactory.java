/*
 * Dagger factory that exposes the dialog presenter under the IChannelsDialogPresenter.View type.
 * get() obtains a ChannelsDialogPresenter from its provider and hands it to the module's
 * presenterView(), which returns that same object. Whether this view binding and the concrete
 * presenter binding share one object therefore depends only on what presenterProvider yields.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_implementation.presenter.ChannelsDialogPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsDialogPresenter;

public final class ChannelsDialogModule_PresenterViewFactory implements Factory<IChannelsDialogPresenter.View> {
  private final ChannelsDialogModule module;

  private final Provider<ChannelsDialogPresenter> presenterProvider;

  public ChannelsDialogModule_PresenterViewFactory(
      ChannelsDialogModule module,
      Provider<ChannelsDialogPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IChannelsDialogPresenter.View get() {
    // Nothing is cached here; each call asks presenterProvider again.
    return proxyPresenterView(module, presenterProvider.get());
  }

  public static ChannelsDialogModule_PresenterViewFactory create(
      ChannelsDialogModule module,
      Provider<ChannelsDialogPresenter> presenterProvider) {
    return new ChannelsDialogModule_PresenterViewFactory(module, presenterProvider);
  }

  public static IChannelsDialogPresenter.View proxyPresenterView(ChannelsDialogModule instance, ChannelsDialogPresenter presenter) {
    // Throws NullPointerException if presenterView() returns null.
    return Preconditions.checkNotNull(instance.presenterView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
