/*
 * Account-scoped subcomponent that fills AccountActivity's injected fields from AccountModule and
 * from the bindings of its parent graph.
 */
package ua.evretec.briztv.di;

import dagger.Subcomponent;

import ua.evretec.briztv.mvp_implementation.view.AccountActivity;

@AccountScope
@Subcomponent(modules = { AccountModule.class } )
public interface AccountComponent extends BaseComponent {

    void inject(AccountActivity accountActivity);

}
