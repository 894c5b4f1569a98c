/*
 * Public static entry point that constructs the package-private UserSettingsModule.
 */
package ua.evretec.briztv.di;

public final class UserSettingsModule_Proxy {
  private UserSettingsModule_Proxy() {
  }

  public static UserSettingsModule newInstance() {
    return new UserSettingsModule();
  }
}
