/*
 * Subcomponent under its own dialog scope that injects ChannelsDialog from ChannelsDialogModule
 * and from the parent graph.
 */
package ua.evretec.briztv.di;

import dagger.Subcomponent;

import ua.evretec.briztv.mvp_implementation.view.dialogs.ChannelsDialog;

@ChannelsDialogScope
@Subcomponent( modules = {ChannelsDialogModule.class} )
public interface ChannelsDialogComponent extends BaseComponent {

    void inject(ChannelsDialog channelsDialog);

}
