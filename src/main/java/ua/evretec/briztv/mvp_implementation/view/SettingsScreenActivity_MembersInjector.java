/*
 * Supplies the settings screen's presenter through a Provider. injectMembers takes one instance
 * from the provider on every call and hands it to injectPresenter, which assigns the activity's
 * presenter field directly, so that field cannot be private.
 */
package ua.evretec.briztv.mvp_implementation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_interfaces.presenter.ISettingsScreenPresenter;

public final class SettingsScreenActivity_MembersInjector implements MembersInjector<SettingsScreenActivity> {
  private final Provider<ISettingsScreenPresenter.View> presenterProvider;

  public SettingsScreenActivity_MembersInjector(
      Provider<ISettingsScreenPresenter.View> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsScreenActivity> create(
      Provider<ISettingsScreenPresenter.View> presenterProvider) {
    return new SettingsScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsScreenActivity instance) {
    // Whether repeated injections share one presenter depends on the scope behind the provider,
    // not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsScreenActivity instance,
      ISettingsScreenPresenter.View presenter) {
    instance.presenter = presenter;
  }
}
