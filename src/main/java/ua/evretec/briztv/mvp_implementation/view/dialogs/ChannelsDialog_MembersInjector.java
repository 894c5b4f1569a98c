/*
 * Injects the presenter into a ChannelsDialog. Each injectMembers call takes a value from the
 * provider, so the provider's scope decides whether dialogs share a presenter.
 */
package ua.evretec.briztv.mvp_implementation.view.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsDialogPresenter;

public final class ChannelsDialog_MembersInjector implements MembersInjector<ChannelsDialog> {
  private final Provider<IChannelsDialogPresenter.View> presenterProvider;

  public ChannelsDialog_MembersInjector(Provider<IChannelsDialogPresenter.View> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelsDialog> create(
      Provider<IChannelsDialogPresenter.View> presenterProvider) {
    return new ChannelsDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelsDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ChannelsDialog instance,
      IChannelsDialogPresenter.View presenter) {
    // Writes the package-visible field directly, which is why the dialog leaves that field
    // non-private.
    instance.presenter = presenter;
  }
}
