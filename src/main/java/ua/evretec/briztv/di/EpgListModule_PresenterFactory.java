/*
 * Supplies EpgListPresenter instances for injection by fetching an IEpgListModel from its provider
 * and handing it to EpgListModule.presenter. No result is kept, so each get call asks the model
 * provider again and invokes the module method anew.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_implementation.presenter.EpgListPresenter;
import ua.evretec.briztv.mvp_interfaces.model.IEpgListModel;

public final class EpgListModule_PresenterFactory implements Factory<EpgListPresenter> {
  private final EpgListModule module;

  private final Provider<IEpgListModel> modelProvider;

  public EpgListModule_PresenterFactory(
      EpgListModule module, Provider<IEpgListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EpgListPresenter get() {
    return proxyPresenter(module, modelProvider.get());
  }

  public static EpgListModule_PresenterFactory create(
      EpgListModule module, Provider<IEpgListModel> modelProvider) {
    return new EpgListModule_PresenterFactory(module, modelProvider);
  }

  public static EpgListPresenter proxyPresenter(EpgListModule instance, IEpgListModel model) {
    // A null presenter from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.presenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
