/*
 * Splash-scoped subcomponent built from SplashModule; inject fills the injected members of a
 * SplashActivity.
 */
package ua.evretec.briztv.di;

import dagger.Subcomponent;

import ua.evretec.briztv.mvp_implementation.view.SplashActivity;

@SplashScope
@Subcomponent(modules = {SplashModule.class})
public interface SplashComponent extends BaseComponent {
    void inject(SplashActivity splashActivity);
}
