/*
 * Declares a child graph under EpgListScope that supplies an EpgDialog's presenter.
 */
package ua.evretec.briztv.di;

import dagger.Subcomponent;

import ua.evretec.briztv.mvp_implementation.view.dialogs.EpgDialog;

@EpgListScope
@Subcomponent(modules = {EpgListModule.class})
public interface EpgListComponent extends BaseComponent {
    void inject(EpgDialog epgDialog);
}
