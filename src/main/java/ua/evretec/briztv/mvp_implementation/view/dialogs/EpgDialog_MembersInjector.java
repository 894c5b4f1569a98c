/*
 * Injects the presenter into an EpgDialog. Each injectMembers call takes a value from the provider
 * and writes the dialog's package-visible field directly.
 */
package ua.evretec.briztv.mvp_implementation.view.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_interfaces.presenter.IEpgListPresenter;

public final class EpgDialog_MembersInjector implements MembersInjector<EpgDialog> {
  private final Provider<IEpgListPresenter.View> presenterProvider;

  public EpgDialog_MembersInjector(Provider<IEpgListPresenter.View> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EpgDialog> create(
      Provider<IEpgListPresenter.View> presenterProvider) {
    return new EpgDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EpgDialog instance) {
    // The provider is asked once per injected dialog.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EpgDialog instance, IEpgListPresenter.View presenter) {
    instance.presenter = presenter;
  }
}
