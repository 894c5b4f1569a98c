/*
 * Supplies UserSettingsItem by taking AppPrefes from its provider and calling
 * UserSettingsModule.provideUserSettings. That method reads and parses the stored settings JSON.
 * The static proxy throws if the module ever returns null.
 */
package ua.evretec.briztv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.utils.AppPrefes;

public final class UserSettingsModule_ProvideUserSettingsFactory implements Factory<UserSettingsItem> {
  private final UserSettingsModule module;

  private final Provider<AppPrefes> appPrefesProvider;

  public UserSettingsModule_ProvideUserSettingsFactory(UserSettingsModule module,
      Provider<AppPrefes> appPrefesProvider) {
    this.module = module;
    this.appPrefesProvider = appPrefesProvider;
  }

  @Override
  public UserSettingsItem get() {
    // This class parses the stored settings again on every get(); the @Singleton on the module
    // method takes effect only through whatever wraps this factory.
    return proxyProvideUserSettings(module, appPrefesProvider.get());
  }

  public static UserSettingsModule_ProvideUserSettingsFactory create(UserSettingsModule module,
      Provider<AppPrefes> appPrefesProvider) {
    return new UserSettingsModule_ProvideUserSettingsFactory(module, appPrefesProvider);
  }

  public static UserSettingsItem proxyProvideUserSettings(UserSettingsModule instance,
      AppPrefes appPrefesParam) {
    return Preconditions.checkNotNull(
        instance.provideUserSettings(appPrefesParam), "Cannot return null from a non-@Nullable @Provides method");
  }
}
