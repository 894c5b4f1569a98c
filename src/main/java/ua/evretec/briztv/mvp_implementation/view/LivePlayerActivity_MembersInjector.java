/*
 * Dagger members injector for LivePlayerActivity: injectMembers takes one presenter from the
 * provider and passes it to the static injectPresenter, which assigns the activity's presenter
 * field directly. Because of that direct assignment, the field has to stay non-private and in this
 * package.
 */
package ua.evretec.briztv.mvp_implementation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_interfaces.presenter.ILivePlayerPresenter;

/**
 * Sets a live player activity's presenter field from the provider.
 */
public final class LivePlayerActivity_MembersInjector implements MembersInjector<LivePlayerActivity> {
  private final Provider<ILivePlayerPresenter.View> presenterProvider;

  public LivePlayerActivity_MembersInjector(Provider<ILivePlayerPresenter.View> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LivePlayerActivity> create(
      Provider<ILivePlayerPresenter.View> presenterProvider) {
    return new LivePlayerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LivePlayerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LivePlayerActivity instance,
      ILivePlayerPresenter.View presenter) {
    instance.presenter = presenter;
  }
}
