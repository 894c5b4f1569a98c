/*
 * Supplies ISettingsScreenModel instances by taking an AppPrefes from its provider and passing it
 * to SettingsScreenModule.model. get delegates to proxyModel, which makes the module call and
 * rejects null. Nothing is cached, so each get builds a new model through the module.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.mvp_interfaces.model.ISettingsScreenModel;
import ua.evretec.briztv.utils.AppPrefes;

public final class SettingsScreenModule_ModelFactory implements Factory<ISettingsScreenModel> {
  private final SettingsScreenModule module;

  private final Provider<AppPrefes> prefesProvider;

  public SettingsScreenModule_ModelFactory(
      SettingsScreenModule module, Provider<AppPrefes> prefesProvider) {
    this.module = module;
    this.prefesProvider = prefesProvider;
  }

  @Override
  public ISettingsScreenModel get() {
    return proxyModel(module, prefesProvider.get());
  }

  public static SettingsScreenModule_ModelFactory create(
      SettingsScreenModule module, Provider<AppPrefes> prefesProvider) {
    return new SettingsScreenModule_ModelFactory(module, prefesProvider);
  }

  public static ISettingsScreenModel proxyModel(SettingsScreenModule instance, AppPrefes prefes) {
    // A null model throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.model(prefes), "Cannot return null from a non-@Nullable @Provides method");
  }
}
