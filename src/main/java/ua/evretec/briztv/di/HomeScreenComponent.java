/*
 * Subcomponent that assembles the home screen graph from HomeScreenModule and injects
 * HomeScreenActivity.
 */
package ua.evretec.briztv.di;

import dagger.Subcomponent;

import ua.evretec.briztv.mvp_implementation.view.HomeScreenActivity;

@HomeScreenScope
@Subcomponent(modules = HomeScreenModule.class)
public interface HomeScreenComponent extends BaseComponent {
    void inject(HomeScreenActivity activity);
}
