/*
 * Application-wide singleton graph built from the app, network and user-settings modules. The
 * caller must bind the Application and supply a NetModule before build(). Each plus method opens a
 * screen subcomponent whose module carries that screen's view.
 */
package ua.evretec.briztv.di;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import ua.evretec.briztv.data.NetModule;

@Singleton
@Component(modules = {AppModule.class, NetModule.class, UserSettingsModule.class})
public interface AppComponent {

    @Component.Builder
    interface Builder {
        /**
         * The Application bound here is the object AppModule returns as the Context.
         */
        @BindsInstance
        Builder application(Application applicationBind);

        /**
         * NetModule is passed in by the caller, while AppModule and UserSettingsModule are not set
         * through this builder.
         */
        Builder netModule(NetModule netModule);

        AppComponent build();
    }

    // Each subcomponent opened here can use this graph's singletons, such as AppPrefes, alongside
    // its own scoped bindings.
    SplashComponent plusSplashComponent(SplashModule splashModule);

    AuthComponent plusAuthComponent(AuthModule authModule);

    HomeScreenComponent plusHomeScreenComponent(HomeScreenModule homeScreenModule);

    ChannelsComponent plusChannelsComponent(ChannelsModule channelsModule);

    LivePlayerComponent plusLivePlayerComponent(LivePlayerModule livePlayerModule);

    EpgListComponent plusEpgListComponent(EpgListModule epgListModule);

    AccountComponent plusAccountComponent(AccountModule accountModule);

    SettingsScreenComponent plusSettingsScreenComponent(SettingsScreenModule settingsScreenModule);

    ChannelsDialogComponent plusChannelsDialogComponent(ChannelsDialogModule channelsDialogModule);

}
