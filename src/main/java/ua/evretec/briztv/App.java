/*
 * Builds the app's dependency graph once in onCreate, with the network module pointed at
 * SERVER_URL, and keeps it in a ComponentsHolder that other code reaches through
 * getComponentsHolder.
 */
package ua.evretec.briztv;

import androidx.multidex.MultiDexApplication;

import ua.evretec.briztv.data.NetModule;
import ua.evretec.briztv.data.NetworkConstants;
import ua.evretec.briztv.di.AppComponent;
import ua.evretec.briztv.di.ComponentsHolder;
import ua.evretec.briztv.di.DaggerAppComponent;

public class App extends MultiDexApplication {

  private ComponentsHolder componentsHolder;

  @Override
  public void onCreate() {
    super.onCreate();

    AppComponent appComponent = DaggerAppComponent.builder()
        .application(this)
        .netModule(new NetModule(NetworkConstants.SERVER_URL))
        .build();

    componentsHolder = new ComponentsHolder(appComponent);
  }

  /**
   * Returns null if called before onCreate has run.
   */
  public ComponentsHolder getComponentsHolder() {
    return componentsHolder;
  }
}
