/*
 * Subcomponent that assembles the live player graph from LivePlayerModule and injects
 * LivePlayerActivity.
 */
package ua.evretec.briztv.di;

import dagger.Subcomponent;

import ua.evretec.briztv.mvp_implementation.view.LivePlayerActivity;

@LivePlayerScope
@Subcomponent(modules = LivePlayerModule.class)
public interface LivePlayerComponent extends BaseComponent {
    void inject(LivePlayerActivity activity);
}
