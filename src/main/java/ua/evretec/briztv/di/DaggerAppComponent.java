/*
 * Builds the application-wide object graph and opens per-screen child graphs from it. The Builder
 * collects the network module and the Application, supplies the app and user-settings modules
 * itself, and hands all four to the constructor. initialize then wires one memoizing provider per
 * shared dependency: Gson, context, preferences, authenticator, OkHttp client, Retrofit, the three
 * API managers, the channels manager and the user settings. Each plus...Component method returns
 * an inner child graph that reads these providers through the outer instance, so every screen
 * shares the network stack and settings but keeps its own model, presenter and view binding.
 * Nothing is built until an inject call first asks a child for its presenter view.
 */
package ua.evretec.briztv.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ua.evretec.briztv.data.NetModule;
import ua.evretec.briztv.data.NetModule_ProvideAutenticatorFactory;
import ua.evretec.briztv.data.NetModule_ProvideAuthApiManagerFactory;
import ua.evretec.briztv.data.NetModule_ProvideChannelsApiManagerFactory;
import ua.evretec.briztv.data.NetModule_ProvideGsonFactory;
import ua.evretec.briztv.data.NetModule_ProvideOkHttpClientFactory;
import ua.evretec.briztv.data.NetModule_ProvideRetrofitFactory;
import ua.evretec.briztv.data.NetModule_ProvideUserApiManagerFactory;
import ua.evretec.briztv.data.network.api.AuthApiManager;
import ua.evretec.briztv.data.network.api.ChannelsApiManager;
import ua.evretec.briztv.data.network.api.UserApiManager;
import ua.evretec.briztv.entities.ChannelsManager;
import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_implementation.presenter.AccountPresenter;
import ua.evretec.briztv.mvp_implementation.presenter.AuthPresenter;
import ua.evretec.briztv.mvp_implementation.presenter.ChannelsDialogPresenter;
import ua.evretec.briztv.mvp_implementation.presenter.ChannelsPresenter;
import ua.evretec.briztv.mvp_implementation.presenter.EpgListPresenter;
import ua.evretec.briztv.mvp_implementation.presenter.HomeScreenPresenter;
import ua.evretec.briztv.mvp_implementation.presenter.LivePlayerPresenter;
import ua.evretec.briztv.mvp_implementation.presenter.SettingsScreenPresenter;
import ua.evretec.briztv.mvp_implementation.presenter.SplashPresenter;
import ua.evretec.briztv.mvp_implementation.view.AccountActivity;
import ua.evretec.briztv.mvp_implementation.view.AccountActivity_MembersInjector;
import ua.evretec.briztv.mvp_implementation.view.AuthActivity;
import ua.evretec.briztv.mvp_implementation.view.AuthActivity_MembersInjector;
import ua.evretec.briztv.mvp_implementation.view.HomeScreenActivity;
import ua.evretec.briztv.mvp_implementation.view.HomeScreenActivity_MembersInjector;
import ua.evretec.briztv.mvp_implementation.view.LivePlayerActivity;
import ua.evretec.briztv.mvp_implementation.view.LivePlayerActivity_MembersInjector;
import ua.evretec.briztv.mvp_implementation.view.SettingsScreenActivity;
import ua.evretec.briztv.mvp_implementation.view.SettingsScreenActivity_MembersInjector;
import ua.evretec.briztv.mvp_implementation.view.SplashActivity;
import ua.evretec.briztv.mvp_implementation.view.SplashActivity_MembersInjector;
import ua.evretec.briztv.mvp_implementation.view.dialogs.ChannelsDialog;
import ua.evretec.briztv.mvp_implementation.view.dialogs.ChannelsDialog_MembersInjector;
import ua.evretec.briztv.mvp_implementation.view.dialogs.EpgDialog;
import ua.evretec.briztv.mvp_implementation.view.dialogs.EpgDialog_MembersInjector;
import ua.evretec.briztv.mvp_implementation.view.fragments.ChannelsPagerFragment;
import ua.evretec.briztv.mvp_implementation.view.fragments.ChannelsPagerFragmentDialog;
import ua.evretec.briztv.mvp_implementation.view.fragments.ChannelsPagerFragmentDialog_MembersInjector;
import ua.evretec.briztv.mvp_implementation.view.fragments.ChannelsPagerFragment_MembersInjector;
import ua.evretec.briztv.mvp_interfaces.model.IAccountModel;
import ua.evretec.briztv.mvp_interfaces.model.IAuthModel;
import ua.evretec.briztv.mvp_interfaces.model.IChannelsDialogModel;
import ua.evretec.briztv.mvp_interfaces.model.IChannelsModel;
import ua.evretec.briztv.mvp_interfaces.model.IEpgListModel;
import ua.evretec.briztv.mvp_interfaces.model.IHomeScreenModel;
import ua.evretec.briztv.mvp_interfaces.model.ILivePlayerModel;
import ua.evretec.briztv.mvp_interfaces.model.ISettingsScreenModel;
import ua.evretec.briztv.mvp_interfaces.model.ISplashModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IAccountPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.IAuthPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsDialogPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.IEpgListPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.IHomeScreenPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.ILivePlayerPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.ISettingsScreenPresenter;
import ua.evretec.briztv.mvp_interfaces.presenter.ISplashPresenter;
import ua.evretec.briztv.utils.AppPrefes;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field except applicationProvider is wrapped by DoubleCheck, so the first get()
   * runs the module method and every later get() on this component returns that same object.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Hands back the exact Application passed to the builder; the object already exists, so it needs
   * no memoizing.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AppPrefes> provideSharedPreferencesProvider;

  private Provider<Authenticator> provideAutenticatorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AuthApiManager> provideAuthApiManagerProvider;

  private Provider<ChannelsApiManager> provideChannelsApiManagerProvider;

  private Provider<UserApiManager> provideUserApiManagerProvider;

  private Provider<ChannelsManager> provideChannelsManagerProvider;

  private Provider<UserSettingsItem> provideUserSettingsProvider;

  /**
   * Private, so the only path in is Builder.build, which has already rejected a missing network
   * module or Application.
   */
  private DaggerAppComponent(NetModule netModuleParam, AppModule appModuleParam,
      UserSettingsModule userSettingsModuleParam, Application applicationParam) {
    initialize(netModuleParam, appModuleParam, userSettingsModuleParam, applicationParam);
  }

  /**
   * Callers must set netModule and application on the returned builder before build, or build
   * throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives provider fields that must already be assigned,
   * and reading a field before its assignment would pass null into the factory. For example,
   * preferences need the context provider, which needs the application provider, so those three
   * lines must keep this order.
   */
  private void initialize(final NetModule netModuleParam, final AppModule appModuleParam,
      final UserSettingsModule userSettingsModuleParam, final Application applicationParam) {
    // Gson has no inputs from the graph, so it can be wired first; it is consumed by Retrofit
    // further down.
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The context is derived from the Application and is then the only input of the preferences
    // provider below.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideContextProvider));
    // The authenticator reads from the shared preferences, so one preferences instance backs both
    // authentication and the HTTP client.
    this.provideAutenticatorProvider = DoubleCheck.provider(NetModule_ProvideAutenticatorFactory.create(netModuleParam, provideSharedPreferencesProvider));
    // The client takes the authenticator and the preferences, and Retrofit below takes this client
    // plus Gson; a single client is therefore used by every API call.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModuleParam, provideAutenticatorProvider, provideSharedPreferencesProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam, provideGsonProvider, provideOkHttpClientProvider));
    // The three API managers are all created from the same Retrofit provider, so they share one
    // client, one authenticator and one Gson converter.
    this.provideAuthApiManagerProvider =
        DoubleCheck.provider(NetModule_ProvideAuthApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
    this.provideChannelsApiManagerProvider =
        DoubleCheck.provider(NetModule_ProvideChannelsApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
    this.provideUserApiManagerProvider =
        DoubleCheck.provider(NetModule_ProvideUserApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
    // The channels manager takes nothing from the graph; being memoized here, the home, channels,
    // channels-dialog and live-player presenters all receive the same object.
    this.provideChannelsManagerProvider =
        DoubleCheck.provider(AppModule_ProvideChannelsManagerFactory.create(appModuleParam));
    // User settings are built from the shared preferences and reach the settings, splash,
    // live-player and home presenters as one instance.
    this.provideUserSettingsProvider =
        DoubleCheck.provider(UserSettingsModule_ProvideUserSettingsFactory.create(userSettingsModuleParam, provideSharedPreferencesProvider));
  }

  /**
   * Each plus method rejects a null module with checkNotNull and returns a new child; calling it
   * twice yields two independent children with separate models and presenters, while the parent's
   * providers stay shared.
   */
  public AuthComponent plusAuthComponent(ua.evretec.briztv.di.AuthModule authModule) {
    Preconditions.checkNotNull(authModule);
    return new AuthComponentImpl(authModule);
  }

  public HomeScreenComponent plusHomeScreenComponent(
      ua.evretec.briztv.di.HomeScreenModule homeScreenModule) {
    Preconditions.checkNotNull(homeScreenModule);
    return new HomeScreenComponentImpl(homeScreenModule);
  }

  public ChannelsComponent plusChannelsComponent(
      ua.evretec.briztv.di.ChannelsModule channelsModule) {
    Preconditions.checkNotNull(channelsModule);
    return new ChannelsComponentImpl(channelsModule);
  }

  public ChannelsDialogComponent plusChannelsDialogComponent(
      ua.evretec.briztv.di.ChannelsDialogModule channelsDialogModule) {
    Preconditions.checkNotNull(channelsDialogModule);
    return new ChannelsDialogComponentImpl(channelsDialogModule);
  }

  public LivePlayerComponent plusLivePlayerComponent(
      ua.evretec.briztv.di.LivePlayerModule livePlayerModule) {
    Preconditions.checkNotNull(livePlayerModule);
    return new LivePlayerComponentImpl(livePlayerModule);
  }

  public EpgListComponent plusEpgListComponent(ua.evretec.briztv.di.EpgListModule epgListModule) {
    Preconditions.checkNotNull(epgListModule);
    return new EpgListComponentImpl(epgListModule);
  }

  public SplashComponent plusSplashComponent(ua.evretec.briztv.di.SplashModule splashModule) {
    Preconditions.checkNotNull(splashModule);
    return new SplashComponentImpl(splashModule);
  }

  public SettingsScreenComponent plusSettingsScreenComponent(
      ua.evretec.briztv.di.SettingsScreenModule settingsScreenModule) {
    Preconditions.checkNotNull(settingsScreenModule);
    return new SettingsScreenComponentImpl(settingsScreenModule);
  }

  public AccountComponent plusAccountComponent(ua.evretec.briztv.di.AccountModule accountModule) {
    Preconditions.checkNotNull(accountModule);
    return new AccountComponentImpl(accountModule);
  }

  /**
   * Holds the four inputs until build; only the network module and the Application can be set from
   * outside.
   */
  private static final class Builder implements AppComponent.Builder {
    private NetModule netModule;

    private AppModule appModule;

    private UserSettingsModule userSettingsModule;

    private Application application;

    /**
     * Rejects null immediately, so a missing Application surfaces at the call site rather than at
     * build.
     */
    public Builder application(Application applicationBuilder) {
      this.application = Preconditions.checkNotNull(applicationBuilder);
      return this;
    }

    public Builder netModule(NetModule netModuleParam) {
      this.netModule = Preconditions.checkNotNull(netModuleParam);
      return this;
    }

    /**
     * Validates the two required inputs and fills in the other two; checkBuilderRequirement throws
     * IllegalStateException naming the class when a required input was never set.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      // The builder has no setters for the app and user-settings modules, so these defaults are
      // always the ones used.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (userSettingsModule == null) {
        this.userSettingsModule = new UserSettingsModule();
      }
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(netModule,  appModule,  userSettingsModule,  application);
    }
  }

  /**
   * Declared as an inner class so its providers can read the parent's shared providers through
   * DaggerAppComponent.this.
   */
  private final class AccountComponentImpl implements AccountComponent {
    /**
     * These three providers are memoized per child instance, so one child builds at most one
     * model, one presenter and one view binding.
     */
    private Provider<IAccountModel> modelProvider;

    private Provider<AccountPresenter> presenterProvider;

    private Provider<IAccountPresenter.View> presenterViewProvider;

    private AccountComponentImpl(AccountModule accountModuleParam) {
      initialize(accountModuleParam);
    }

    /**
     * Model, then presenter, then view binding: each provider is passed to the next, so this order
     * must be kept. The account model draws on the user API manager and the shared preferences.
     */
    private void initialize(final AccountModule accountModuleParam) {
      this.modelProvider =
          DoubleCheck.provider(AccountModule_ModelFactory.create(accountModuleParam, DaggerAppComponent.this.provideUserApiManagerProvider, DaggerAppComponent.this.provideSharedPreferencesProvider));
      this.presenterProvider =
          DoubleCheck.provider(AccountModule_PresenterFactory.create(accountModuleParam, modelProvider));
      this.presenterViewProvider =
          DoubleCheck.provider(AccountModule_PresenterViewFactory.create(accountModuleParam, presenterProvider));
    }

    /**
     * Writes the presenter into the activity; injecting again through the same child hands over
     * the same presenter.
     */
    public void inject(AccountActivity accountActivity) {
      injectAccountActivity(accountActivity);
    }

    private AccountActivity injectAccountActivity(AccountActivity instance) {
      AccountActivity_MembersInjector.injectPresenter(instance, presenterViewProvider.get());
      return instance;
    }
  }

  /**
   * Child graph for the settings screen; it uses no API manager, only preferences and the shared
   * user settings.
   */
  private final class SettingsScreenComponentImpl implements SettingsScreenComponent {
    private Provider<ISettingsScreenModel> modelProvider;

    private Provider<SettingsScreenPresenter> presenterProvider;

    private Provider<ISettingsScreenPresenter.View> presenterViewProvider;

    private SettingsScreenComponentImpl(SettingsScreenModule settingsScreenModuleParam) {
      initialize(settingsScreenModuleParam);
    }

    private void initialize(final SettingsScreenModule settingsScreenModuleParam) {
      // The model needs only the shared preferences, while the presenter below also receives the
      // app-wide user settings.
      this.modelProvider =
          DoubleCheck.provider(SettingsScreenModule_ModelFactory.create(settingsScreenModuleParam, DaggerAppComponent.this.provideSharedPreferencesProvider));
      this.presenterProvider =
          DoubleCheck.provider(SettingsScreenModule_PresenterFactory.create(settingsScreenModuleParam, modelProvider, DaggerAppComponent.this.provideUserSettingsProvider));
      this.presenterViewProvider =
          DoubleCheck.provider(SettingsScreenModule_PresenterViewFactory.create(settingsScreenModuleParam, presenterProvider));
    }

    public void inject(SettingsScreenActivity settingsScreenActivity) {
      injectSettingsScreenActivity(settingsScreenActivity);
    }

    private SettingsScreenActivity injectSettingsScreenActivity(SettingsScreenActivity instance) {
      SettingsScreenActivity_MembersInjector.injectPresenter(instance, presenterViewProvider.get());
      return instance;
    }
  }

  /**
   * Child graph for the splash screen, built on the authentication API and the shared user
   * settings.
   */
  private final class SplashComponentImpl implements SplashComponent {
    private Provider<ISplashModel> modelProvider;

    private Provider<SplashPresenter> presenterProvider;

    private Provider<ISplashPresenter.View> presenterViewProvider;

    private SplashComponentImpl(SplashModule splashModuleParam) {
      initialize(splashModuleParam);
    }

    private void initialize(final SplashModule splashModuleParam) {
      // The splash model uses the auth API manager, and through it the common Retrofit client and
      // authenticator.
      this.modelProvider =
          DoubleCheck.provider(SplashModule_ModelFactory.create(splashModuleParam, DaggerAppComponent.this.provideAuthApiManagerProvider));
      this.presenterProvider =
          DoubleCheck.provider(SplashModule_PresenterFactory.create(splashModuleParam, modelProvider, DaggerAppComponent.this.provideUserSettingsProvider));
      this.presenterViewProvider =
          DoubleCheck.provider(SplashModule_PresenterViewFactory.create(splashModuleParam, presenterProvider));
    }

    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, presenterViewProvider.get());
      return instance;
    }
  }

  /**
   * Child graph backing EpgDialog; its module's model method reads the dialog view's lifecycle
   * when the model is first requested, which happens during inject.
   */
  private final class EpgListComponentImpl implements EpgListComponent {
    private Provider<IEpgListModel> modelProvider;

    private Provider<EpgListPresenter> presenterProvider;

    private Provider<IEpgListPresenter.View> presenterViewProvider;

    private EpgListComponentImpl(EpgListModule epgListModuleParam) {
      initialize(epgListModuleParam);
    }

    private void initialize(final EpgListModule epgListModuleParam) {
      // The EPG model receives the channels API manager and the shared preferences.
      this.modelProvider =
          DoubleCheck.provider(EpgListModule_ModelFactory.create(epgListModuleParam, DaggerAppComponent.this.provideChannelsApiManagerProvider, DaggerAppComponent.this.provideSharedPreferencesProvider));
      this.presenterProvider =
          DoubleCheck.provider(EpgListModule_PresenterFactory.create(epgListModuleParam, modelProvider));
      this.presenterViewProvider =
          DoubleCheck.provider(EpgListModule_PresenterViewFactory.create(epgListModuleParam, presenterProvider));
    }

    public void inject(EpgDialog epgDialog) {
      injectEpgDialog(epgDialog);
    }

    private EpgDialog injectEpgDialog(EpgDialog instance) {
      EpgDialog_MembersInjector.injectPresenter(instance, presenterViewProvider.get());
      return instance;
    }
  }

  /**
   * Child graph for the live player, whose presenter receives both app-wide objects: the channels
   * manager and the user settings.
   */
  private final class LivePlayerComponentImpl implements LivePlayerComponent {
    private Provider<ILivePlayerModel> modelProvider;

    private Provider<LivePlayerPresenter> presenterProvider;

    private Provider<ILivePlayerPresenter.View> presenterViewProvider;

    private LivePlayerComponentImpl(LivePlayerModule livePlayerModuleParam) {
      initialize(livePlayerModuleParam);
    }

    private void initialize(final LivePlayerModule livePlayerModuleParam) {
      this.modelProvider =
          DoubleCheck.provider(LivePlayerModule_ModelFactory.create(livePlayerModuleParam, DaggerAppComponent.this.provideChannelsApiManagerProvider, DaggerAppComponent.this.provideSharedPreferencesProvider));
      // The presenter takes the local model plus the shared channels manager and user settings, so
      // changes it makes to those objects are visible to other screens.
      this.presenterProvider =
          DoubleCheck.provider(LivePlayerModule_PresenterFactory.create(livePlayerModuleParam, modelProvider, DaggerAppComponent.this.provideChannelsManagerProvider, DaggerAppComponent.this.provideUserSettingsProvider));
      this.presenterViewProvider =
          DoubleCheck.provider(LivePlayerModule_PresenterViewFactory.create(livePlayerModuleParam, presenterProvider));
    }

    public void inject(LivePlayerActivity activity) {
      injectLivePlayerActivity(activity);
    }

    private LivePlayerActivity injectLivePlayerActivity(LivePlayerActivity instance) {
      LivePlayerActivity_MembersInjector.injectPresenter(instance, presenterViewProvider.get());
      return instance;
    }
  }

  /**
   * Child graph for the channels dialog; its model needs nothing from the parent, only the
   * presenter reaches the shared channels manager.
   */
  private final class ChannelsDialogComponentImpl implements ChannelsDialogComponent {
    private Provider<IChannelsDialogModel> modelProvider;

    private Provider<ChannelsDialogPresenter> presenterProvider;

    private Provider<IChannelsDialogPresenter.View> presenterViewProvider;

    private ChannelsDialogComponentImpl(ChannelsDialogModule channelsDialogModuleParam) {
      initialize(channelsDialogModuleParam);
    }

    private void initialize(final ChannelsDialogModule channelsDialogModuleParam) {
      this.modelProvider =
          DoubleCheck.provider(ChannelsDialogModule_ModelFactory.create(channelsDialogModuleParam));
      this.presenterProvider =
          DoubleCheck.provider(ChannelsDialogModule_PresenterFactory.create(channelsDialogModuleParam, modelProvider, DaggerAppComponent.this.provideChannelsManagerProvider));
      this.presenterViewProvider =
          DoubleCheck.provider(ChannelsDialogModule_PresenterViewFactory.create(channelsDialogModuleParam, presenterProvider));
    }

    public void inject(ChannelsDialog channelsDialog) {
      injectChannelsDialog(channelsDialog);
    }

    private ChannelsDialog injectChannelsDialog(ChannelsDialog instance) {
      ChannelsDialog_MembersInjector.injectPresenter(instance, presenterViewProvider.get());
      return instance;
    }
  }

  /**
   * Child graph serving two fragment types from one set of providers.
   */
  private final class ChannelsComponentImpl implements ChannelsComponent {
    private Provider<IChannelsModel> modelProvider;

    private Provider<ChannelsPresenter> presenterProvider;

    private Provider<IChannelsPresenter.View> presenterViewProvider;

    private ChannelsComponentImpl(ChannelsModule channelsModuleParam) {
      initialize(channelsModuleParam);
    }

    private void initialize(final ChannelsModule channelsModuleParam) {
      this.modelProvider =
          DoubleCheck.provider(ChannelsModule_ModelFactory.create(channelsModuleParam, DaggerAppComponent.this.provideChannelsApiManagerProvider));
      this.presenterProvider =
          DoubleCheck.provider(ChannelsModule_PresenterFactory.create(channelsModuleParam, modelProvider, DaggerAppComponent.this.provideChannelsManagerProvider));
      this.presenterViewProvider =
          DoubleCheck.provider(ChannelsModule_PresenterViewFactory.create(channelsModuleParam, presenterProvider));
    }

    /**
     * Both inject overloads read the same memoized presenterViewProvider, so a dialog fragment and
     * a pager fragment injected through one child instance receive the same presenter.
     */
    public void inject(ChannelsPagerFragmentDialog channelsPagerFragmentDialog) {
      injectChannelsPagerFragmentDialog(channelsPagerFragmentDialog);
    }

    public void inject(ChannelsPagerFragment channelsPagerFragment) {
      injectChannelsPagerFragment(channelsPagerFragment);
    }

    private ChannelsPagerFragmentDialog injectChannelsPagerFragmentDialog(
        ChannelsPagerFragmentDialog instance) {
      ChannelsPagerFragmentDialog_MembersInjector.injectPresenter(instance, presenterViewProvider.get());
      return instance;
    }

    private ChannelsPagerFragment injectChannelsPagerFragment(ChannelsPagerFragment instance) {
      ChannelsPagerFragment_MembersInjector.injectPresenter(instance, presenterViewProvider.get());
      return instance;
    }
  }

  /**
   * Child graph for the home screen, which draws on the widest set of shared objects.
   */
  private final class HomeScreenComponentImpl implements HomeScreenComponent {
    private Provider<IHomeScreenModel> modelProvider;

    private Provider<HomeScreenPresenter> presenterProvider;

    private Provider<IHomeScreenPresenter.View> presenterViewProvider;

    private HomeScreenComponentImpl(HomeScreenModule homeScreenModuleParam) {
      initialize(homeScreenModuleParam);
    }

    private void initialize(final HomeScreenModule homeScreenModuleParam) {
      // The home model takes both the channels and the user API managers plus preferences; the
      // presenter then adds the channels manager and user settings.
      this.modelProvider =
          DoubleCheck.provider(HomeScreenModule_ModelFactory.create(homeScreenModuleParam, DaggerAppComponent.this.provideChannelsApiManagerProvider, DaggerAppComponent.this.provideUserApiManagerProvider, DaggerAppComponent.this.provideSharedPreferencesProvider));
      this.presenterProvider =
          DoubleCheck.provider(HomeScreenModule_PresenterFactory.create(homeScreenModuleParam, modelProvider, DaggerAppComponent.this.provideChannelsManagerProvider, DaggerAppComponent.this.provideUserSettingsProvider));
      this.presenterViewProvider =
          DoubleCheck.provider(HomeScreenModule_PresenterViewFactory.create(homeScreenModuleParam, presenterProvider));
    }

    public void inject(HomeScreenActivity channelsActivity) {
      injectHomeScreenActivity(channelsActivity);
    }

    private HomeScreenActivity injectHomeScreenActivity(HomeScreenActivity instance) {
      HomeScreenActivity_MembersInjector.injectPresenter(instance, presenterViewProvider.get());
      return instance;
    }
  }

  /**
   * Child graph for the login screen.
   */
  private final class AuthComponentImpl implements AuthComponent {
    private Provider<IAuthModel> modelProvider;

    private Provider<AuthPresenter> presenterProvider;

    private Provider<IAuthPresenter.View> presenterViewProvider;

    private AuthComponentImpl(AuthModule authModuleParam) {
      initialize(authModuleParam);
    }

    private void initialize(final AuthModule authModuleParam) {
      // The auth model uses the auth API manager and the preferences; the preferences are the same
      // instance the authenticator reads.
      this.modelProvider =
          DoubleCheck.provider(AuthModule_ModelFactory.create(authModuleParam, DaggerAppComponent.this.provideAuthApiManagerProvider, DaggerAppComponent.this.provideSharedPreferencesProvider));
      this.presenterProvider = DoubleCheck.provider(AuthModule_PresenterFactory.create(authModuleParam, modelProvider));
      this.presenterViewProvider =
          DoubleCheck.provider(AuthModule_PresenterViewFactory.create(authModuleParam, presenterProvider));
    }

    public void inject(AuthActivity authActivity) {
      injectAuthActivity(authActivity);
    }

    private AuthActivity injectAuthActivity(AuthActivity instance) {
      AuthActivity_MembersInjector.injectPresenter(instance, presenterViewProvider.get());
      return instance;
    }
  }
}
