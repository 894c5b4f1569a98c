/*
 * Subcomponent that builds the settings screen graph from SettingsScreenModule and injects
 * SettingsScreenActivity.
 */
package ua.evretec.briztv.di;

import dagger.Subcomponent;

import ua.evretec.briztv.mvp_implementation.view.SettingsScreenActivity;

@SettingsScreenScope
@Subcomponent(modules = SettingsScreenModule.class)
public interface SettingsScreenComponent extends BaseComponent {
    void inject(SettingsScreenActivity activity);
}
