/*
 * Supplies SettingsScreenPresenter instances for injection. It takes a model and a user settings
 * object from their providers and passes both to the module's presenter method. This class keeps
 * no instance of its own, so each get() asks both providers again and calls the module again. The
 * static proxy throws a NullPointerException with the @Provides message if the module returns
 * null.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_implementation.presenter.SettingsScreenPresenter;
import ua.evretec.briztv.mvp_interfaces.model.ISettingsScreenModel;

public final class SettingsScreenModule_PresenterFactory implements Factory<SettingsScreenPresenter> {
  private final SettingsScreenModule module;

  private final Provider<ISettingsScreenModel> modelProvider;

  private final Provider<UserSettingsItem> userSettingsItemProvider;

  public SettingsScreenModule_PresenterFactory(
      SettingsScreenModule module,
      Provider<ISettingsScreenModel> modelProvider,
      Provider<UserSettingsItem> userSettingsItemProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.userSettingsItemProvider = userSettingsItemProvider;
  }

  @Override
  public SettingsScreenPresenter get() {
    // The model is resolved before the settings item, which matches the parameter order of
    // SettingsScreenModule.presenter.
    return proxyPresenter(module, modelProvider.get(), userSettingsItemProvider.get());
  }

  public static SettingsScreenModule_PresenterFactory create(
      SettingsScreenModule module,
      Provider<ISettingsScreenModel> modelProvider,
      Provider<UserSettingsItem> userSettingsItemProvider) {
    return new SettingsScreenModule_PresenterFactory(module, modelProvider, userSettingsItemProvider);
  }

  public static SettingsScreenPresenter proxyPresenter(SettingsScreenModule instance,
      ISettingsScreenModel model, UserSettingsItem userSettingsItem) {
    // checkNotNull makes a null from the module fail here, before it can reach an injected field.
    return Preconditions.checkNotNull(
        instance.presenter(model, userSettingsItem), "Cannot return null from a non-@Nullable @Provides method");
  }
}
