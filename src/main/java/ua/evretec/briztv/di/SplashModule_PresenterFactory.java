/*
 * Supplies SplashPresenter by pulling an ISplashModel and a UserSettingsItem from their providers
 * and passing them to SplashModule.presenter. That method wires in the view the module was
 * constructed with. This class itself caches nothing, so any single-instance behaviour comes from
 * the scope applied around it. A null result is rejected through Preconditions.checkNotNull.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_implementation.presenter.SplashPresenter;
import ua.evretec.briztv.mvp_interfaces.model.ISplashModel;

public final class SplashModule_PresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<ISplashModel> modelProvider;

  private final Provider<UserSettingsItem> userSettingsItemProvider;

  public SplashModule_PresenterFactory(
      SplashModule module,
      Provider<ISplashModel> modelProvider,
      Provider<UserSettingsItem> userSettingsItemProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.userSettingsItemProvider = userSettingsItemProvider;
  }

  @Override
  public SplashPresenter get() {
    // Both providers are asked on every get(): the model first, then the settings item, in the
    // same order as the module method's parameters.
    return proxyPresenter(module, modelProvider.get(), userSettingsItemProvider.get());
  }

  public static SplashModule_PresenterFactory create(
      SplashModule module,
      Provider<ISplashModel> modelProvider,
      Provider<UserSettingsItem> userSettingsItemProvider) {
    return new SplashModule_PresenterFactory(module, modelProvider, userSettingsItemProvider);
  }

  public static SplashPresenter proxyPresenter(SplashModule instance, ISplashModel modelParam,
      UserSettingsItem userSettingsItemParam) {
    return Preconditions.checkNotNull(
        instance.presenter(modelParam, userSettingsItemParam), "Cannot return null from a non-@Nullable @Provides method");
  }
}
