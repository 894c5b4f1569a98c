/*
 * Injects the presenter into ChannelsPagerFragment. It keeps the Provider it was created with. On
 * each injectMembers call it fetches one presenter and assigns it directly to the fragment's
 * package-visible field. The static injectPresenter skips the Provider and sets a given value.
 */
package ua.evretec.briztv.mvp_implementation.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsPresenter;

public final class ChannelsPagerFragment_MembersInjector implements MembersInjector<ChannelsPagerFragment> {

  private final Provider<IChannelsPresenter.View> presenterProvider;

  public ChannelsPagerFragment_MembersInjector(Provider<IChannelsPresenter.View> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelsPagerFragment> create(Provider<IChannelsPresenter.View> presenterProvider) {
    return new ChannelsPagerFragment_MembersInjector(presenterProvider);
  }

  @Override public void injectMembers(ChannelsPagerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChannelsPagerFragment instance, IChannelsPresenter.View presenter) {
    instance.presenter = presenter;
  }
}
