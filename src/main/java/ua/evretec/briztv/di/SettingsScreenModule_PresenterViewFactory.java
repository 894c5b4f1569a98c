/*
 * Supplies the ISettingsScreenPresenter.View binding. It takes the presenter from its provider and
 * hands it to the module's presenterView method, which picks the object that serves the
 * view-facing interface. A null from that method fails at once through Preconditions.checkNotNull.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_implementation.presenter.SettingsScreenPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.ISettingsScreenPresenter;

public final class SettingsScreenModule_PresenterViewFactory implements Factory<ISettingsScreenPresenter.View> {
  private final SettingsScreenModule module;

  private final Provider<SettingsScreenPresenter> presenterProvider;

  public SettingsScreenModule_PresenterViewFactory(SettingsScreenModule module,
      Provider<SettingsScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISettingsScreenPresenter.View get() {
    // The presenter is resolved first, so the view binding gets whatever instance the presenter
    // provider yields, including a scoped one if that provider caches.
    return proxyPresenterView(module, presenterProvider.get());
  }

  public static SettingsScreenModule_PresenterViewFactory create(
      SettingsScreenModule module, Provider<SettingsScreenPresenter> presenterProvider) {
    return new SettingsScreenModule_PresenterViewFactory(module, presenterProvider);
  }

  public static ISettingsScreenPresenter.View proxyPresenterView(SettingsScreenModule instance,
      SettingsScreenPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.presenterView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
