/*
 * Injects the presenter into ChannelsPagerFragmentDialog. injectMembers pulls one instance from
 * the Provider on each call and writes it straight into the package-visible presenter field, so
 * the field holds whatever the Provider returned, including null.
 */
package ua.evretec.briztv.mvp_implementation.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsPresenter;

public final class ChannelsPagerFragmentDialog_MembersInjector implements MembersInjector<ChannelsPagerFragmentDialog> {

  private final Provider<IChannelsPresenter.View> presenterProvider;

  public ChannelsPagerFragmentDialog_MembersInjector(Provider<IChannelsPresenter.View> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelsPagerFragmentDialog> create(Provider<IChannelsPresenter.View> presenterProvider) {
    return new ChannelsPagerFragmentDialog_MembersInjector(presenterProvider);
  }

  @Override public void injectMembers(ChannelsPagerFragmentDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This static form sets the field from a value the caller already has, with no Provider
   * involved.
   */
  public static void injectPresenter(ChannelsPagerFragmentDialog instance, IChannelsPresenter.View presenter) {
    instance.presenter = presenter;
  }
}
