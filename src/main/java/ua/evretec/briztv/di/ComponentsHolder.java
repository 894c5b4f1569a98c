/*
 * Caches per-screen Dagger subcomponents by name, all created from one shared AppComponent. Each
 * get...ByName method returns the cached component if the name is present; otherwise it builds a
 * new one from a module wrapping the given view, stores it under that name and returns it. All
 * kinds share one map, so a name must not be reused across screen types. cleanComponents drops an
 * entry so the next lookup under that name builds a fresh component.
 */
package ua.evretec.briztv.di;

import java.util.HashMap;

import ua.evretec.briztv.mvp_interfaces.view.IAccountView;
import ua.evretec.briztv.mvp_interfaces.view.IAuthView;
import ua.evretec.briztv.mvp_interfaces.view.IChannelsDialogView;
import ua.evretec.briztv.mvp_interfaces.view.IChannelsView;
import ua.evretec.briztv.mvp_interfaces.view.IEpgListView;
import ua.evretec.briztv.mvp_interfaces.view.IHomeScreenView;
import ua.evretec.briztv.mvp_interfaces.view.ILivePlayerView;
import ua.evretec.briztv.mvp_interfaces.view.ISettingsScreenView;
import ua.evretec.briztv.mvp_interfaces.view.ISplashView;

public class ComponentsHolder {

    /**
     * Parent for every subcomponent; each miss calls one of its plus... methods.
     */
    private AppComponent appComponent;
    /**
     * One map for all component kinds, keyed by caller-chosen name; lookups cast values back to
     * the type the getter returns.
     */
    private HashMap<String, BaseComponent> components;


    public ComponentsHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
        components = new HashMap<>();
    }


    /**
     * On a hit the view argument is ignored: if "auth" was stored with view A, a later call with
     * view B returns the component built around A. If the name was stored by another getter, the
     * cast throws ClassCastException.
     */
    public AuthComponent getAuthComponentByName(String componentName, IAuthView view) {
        if (components != null && components.containsKey(componentName)) {
            return (AuthComponent) components.get(componentName);
        } else {
            // Each miss creates a new AuthModule, so the new subcomponent is bound to this call's
            // view.
            AuthComponent component = appComponent.plusAuthComponent(new AuthModule(view));
            components.put(componentName, component);
            return component;
        }
    }

    /**
     * Same lookup-or-create rule as the auth getter, applied to the home screen component and
     * HomeScreenModule.
     */
    public HomeScreenComponent getHomeScreenComponentByName(String componentName, IHomeScreenView view) {
        if (components != null && components.containsKey(componentName)) {
            return (HomeScreenComponent) components.get(componentName);
        } else {
            HomeScreenComponent component = appComponent.plusHomeScreenComponent(new HomeScreenModule(view));
            components.put(componentName, component);
            return component;
        }
    }

    /**
     * On a miss a new ChannelsModule wraps the view, so the cached component's scoped presenter
     * and model stay tied to the first view given under this name until it is cleaned.
     */
    public ChannelsComponent getChannelsComponentByName(String componentName, IChannelsView view) {
        if (components != null && components.containsKey(componentName)) {
            return (ChannelsComponent) components.get(componentName);
        } else {
            ChannelsComponent component = appComponent.plusChannelsComponent(new ChannelsModule(view));
            components.put(componentName, component);
            return component;
        }
    }

    /**
     * Same as the channels getter but for the dialog; its scoped model holds the lifecycle of the
     * view from the first call under this name.
     */
    public ChannelsDialogComponent getChannelsDialogComponentByName(String componentName, IChannelsDialogView view) {
        if (components != null && components.containsKey(componentName)) {
            return (ChannelsDialogComponent) components.get(componentName);
        } else {
            ChannelsDialogComponent component = appComponent.plusChannelsDialogComponent(new ChannelsDialogModule(view));
            components.put(componentName, component);
            return component;
        }
    }

    /**
     * Lookup-or-create for the live player component; the view is used only on a miss.
     */
    public LivePlayerComponent getLivePlayerComponentByName(String componentName, ILivePlayerView view) {
        if (components != null && components.containsKey(componentName)) {
            return (LivePlayerComponent) components.get(componentName);
        } else {
            LivePlayerComponent component = appComponent.plusLivePlayerComponent(new LivePlayerModule(view));
            components.put(componentName, component);
            return component;
        }
    }

    /**
     * Lookup-or-create for the EPG list component; the view is used only on a miss.
     */
    public EpgListComponent getEpgListComponentByName(String componentName, IEpgListView view) {
        if (components != null && components.containsKey(componentName)) {
            return (EpgListComponent) components.get(componentName);
        } else {
            EpgListComponent component = appComponent.plusEpgListComponent(new EpgListModule(view));
            components.put(componentName, component);
            return component;
        }
    }

    /**
     * Lookup-or-create for the splash component, built around SplashModule on a miss.
     */
    public SplashComponent getSplashComponentByName(String componentName, ISplashView view) {
        if (components != null && components.containsKey(componentName)) {
            return (SplashComponent) components.get(componentName);
        } else {
            SplashComponent component = appComponent.plusSplashComponent(new SplashModule(view));
            components.put(componentName, component);
            return component;
        }
    }

    /**
     * Lookup-or-create for the settings screen component, built around SettingsScreenModule on a
     * miss.
     */
    public SettingsScreenComponent getSettingsScreenComponentByName(String componentName, ISettingsScreenView view) {
        if (components != null && components.containsKey(componentName)) {
            return (SettingsScreenComponent) components.get(componentName);
        } else {
            SettingsScreenComponent component = appComponent.plusSettingsScreenComponent(new SettingsScreenModule(view));
            components.put(componentName, component);
            return component;
        }
    }

    /**
     * Lookup-or-create for the account component, built around AccountModule on a miss.
     */
    public AccountComponent getAccountComponentByName(String componentName, IAccountView view) {
        if (components != null && components.containsKey(componentName)) {
            return (AccountComponent) components.get(componentName);
        } else {
            AccountComponent component = appComponent.plusAccountComponent(new AccountModule(view));
            components.put(componentName, component);
            return component;
        }
    }

    /**
     * Returns the parent passed to the constructor; it is not stored in the map and
     * cleanComponents cannot remove it.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }


    /**
     * Removing an absent name does nothing. After removal, the next getter call with that name
     * builds a new component around the view passed at that time.
     */
    public void cleanComponents(String componentName) {
        if (components != null)
            components.remove(componentName);
    }

}
