/*
 * Supplies the splash screen's presenter through a Provider. injectMembers takes one instance from
 * the provider per call and passes it to injectPresenter, which writes the activity's presenter
 * field directly.
 */
package ua.evretec.briztv.mvp_implementation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_interfaces.presenter.ISplashPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ISplashPresenter.View> presenterProvider;

  public SplashActivity_MembersInjector(Provider<ISplashPresenter.View> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ISplashPresenter.View> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, ISplashPresenter.View presenter) {
    // The field is assigned as is, so a null from the provider leaves getPresenter returning null,
    // which the activity's null checks handle.
    instance.presenter = presenter;
  }
}
