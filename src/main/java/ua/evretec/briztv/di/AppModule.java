/*
 * Supplies app-wide singletons: the Application as the Context, preferences named "BrizTV" built
 * on that context, and one shared ChannelsManager.
 */
package ua.evretec.briztv.di;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import ua.evretec.briztv.entities.ChannelsManager;
import ua.evretec.briztv.utils.AppPrefes;

@dagger.Module
public class AppModule {

    @Provides
    @Singleton
    Context provideContext(Application app) {
        return app;
    }

    @Provides
    @Singleton
    AppPrefes provideSharedPreferences(Context context) {
        // Because the context is the Application, these preferences hold no activity and can
        // outlive every screen.
        return new AppPrefes(context, "BrizTV");
    }

    @Provides
    @Singleton
    ChannelsManager provideChannelsManager() {
        return new ChannelsManager();
    }

}
