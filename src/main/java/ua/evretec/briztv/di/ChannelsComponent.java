/*
 * Channels-scoped subcomponent with two inject methods, one for ChannelsPagerFragment and one for
 * ChannelsPagerFragmentDialog. Both are filled from ChannelsModule and the parent graph.
 */
package ua.evretec.briztv.di;

import dagger.Subcomponent;

import ua.evretec.briztv.mvp_implementation.view.fragments.ChannelsPagerFragment;
import ua.evretec.briztv.mvp_implementation.view.fragments.ChannelsPagerFragmentDialog;

@ChannelsScope
@Subcomponent( modules = {ChannelsModule.class} )
public interface ChannelsComponent extends BaseComponent {

    void inject(ChannelsPagerFragment channelsPagerFragment);

    void inject(ChannelsPagerFragmentDialog channelsPagerFragmentDialog);

}
