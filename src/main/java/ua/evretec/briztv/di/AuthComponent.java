/*
 * Auth-scoped subcomponent that injects AuthActivity from AuthModule and from the bindings of its
 * parent graph.
 */
package ua.evretec.briztv.di;

import dagger.Subcomponent;

import ua.evretec.briztv.mvp_implementation.view.AuthActivity;

@AuthScope
@Subcomponent( modules = {AuthModule.class} )
public interface AuthComponent extends BaseComponent {

    void inject(AuthActivity authActivity);

}
