/*
 * Supplies the IEpgListPresenter.View binding by taking an EpgListPresenter from its provider and
 * passing it through EpgListModule.presenterView. The presenter provider is consulted on each get,
 * so whether the view and presenter bindings share one object depends on how that provider is
 * scoped.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_implementation.presenter.EpgListPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.IEpgListPresenter;

public final class EpgListModule_PresenterViewFactory implements Factory<IEpgListPresenter.View> {
  private final EpgListModule module;

  private final Provider<EpgListPresenter> presenterProvider;

  public EpgListModule_PresenterViewFactory(
      EpgListModule module, Provider<EpgListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IEpgListPresenter.View get() {
    return proxyPresenterView(module, presenterProvider.get());
  }

  public static EpgListModule_PresenterViewFactory create(
      EpgListModule module, Provider<EpgListPresenter> presenterProvider) {
    return new EpgListModule_PresenterViewFactory(module, presenterProvider);
  }

  public static IEpgListPresenter.View proxyPresenterView(
      EpgListModule instance, EpgListPresenter presenter) {
    // A null return from presenterView throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.presenterView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
