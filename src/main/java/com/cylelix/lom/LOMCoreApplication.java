/*
 * Bootstraps the app process in onCreate. It first sets up the security provider, preferences,
 * login, Realm, file utilities, the server connection, logging, the card factory and the unlock,
 * block and browser action registries, then branches on the build type. A POPULATE build deletes
 * and regenerates the Realm database and stops there. Any other build registers colors, starts
 * Firebase, analytics, nearables and sound effects, runs the version-upgrade and
 * platform-migration checks, and configures Fresco and Pushwoosh. The static instance exposes the
 * Application through get(), and the class listens to ApplicationStateTracker so foreground
 * transitions are tracked as analytics events.
 */
package com.cylelix.lom;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.FirebaseApp;
import com.nicolasgoutaland.colorUtils.ColorUtils;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.exception.PushwooshException;
import com.cylelix.framework.utils.FileUtils;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.SessionDataManager;
import com.cylelix.lom.data.blockUtils.BlocksActionsManager;
import com.cylelix.lom.data.blockUtils.actions.OpenDocumentBlockAction;
import com.cylelix.lom.data.blockUtils.actions.OpenURLBlockAction;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.players.browser.BrowserActionsManager;
import com.cylelix.lom.players.browser.actions.AutoLoginBrowserAction;
import com.cylelix.lom.players.browser.actions.CloseBrowserAction;
import com.cylelix.lom.players.browser.actions.EmailConfirmationBrowserAction;
import com.cylelix.lom.players.browser.actions.OpenURLBrowserAction;
import com.cylelix.lom.players.browser.actions.OpenURLDeeplinkBrowserAction;
import com.cylelix.lom.players.browser.actions.PluginScreeenTakePictureBrowserAction;
import com.cylelix.lom.players.browser.actions.RefreshProfileBrowserAction;
import com.cylelix.lom.players.browser.actions.SamlLogoutBrowserAction;
import com.cylelix.lom.players.browser.actions.SendMailBrowserAction;
import com.cylelix.lom.players.browser.actions.ShowTosBrowserAction;
import com.cylelix.lom.players.browser.actions.TosAcceptedBrowserAction;
import com.cylelix.lom.players.browser.actions.TosDeclinedBrowserAction;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.utils.ApplicationStateTracker;
import com.cylelix.lom.utils.DebugUtils;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.LoginManager;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.analytics.strategies.EventsTrackingManagerStrategyCrashlytics;
import com.cylelix.lom.utils.analytics.strategies.EventsTrackingManagerStrategyFacebook;
import com.cylelix.lom.utils.analytics.strategies.EventsTrackingManagerStrategyFirebase;
import com.cylelix.lom.utils.analytics.strategies.EventsTrackingManagerStrategyGoogleAnalytics;
import com.cylelix.lom.utils.configuration.StyleManager;
import com.cylelix.lom.utils.databaseGeneration.DatabaseGeneration;
import com.cylelix.lom.utils.factories.CardFragmentFactory;
import com.cylelix.lom.utils.fresco.CustomCacheKeyFactory;
import com.cylelix.lom.utils.instances.InstancesManager;
import com.cylelix.lom.utils.nearables.NearablesManager;
import com.cylelix.lom.utils.platformMigration.PlatformMigrationManager;
import com.cylelix.lom.utils.preferences.PreferencesUtils;
import com.cylelix.lom.utils.typefaces.TypefacesManager;
import com.cylelix.lom.utils.unlockConditions.UnlockConditionManager;
import com.cylelix.lom.utils.unlockConditions.strategies.date.UnlockConditionManagerStrategyDate;
import com.cylelix.lom.utils.unlockConditions.strategies.demo.UnlockConditionManagerStrategyDemo;
import com.cylelix.lom.utils.unlockConditions.strategies.live.UnlockConditionManagerStrategyLiveSession;
import com.cylelix.lom.utils.unlockConditions.strategies.nearable.UnlockConditionManagerStrategyNearable;
import com.cylelix.lom.utils.unlockConditions.strategies.pinCode.UnlockConditionManagerStrategyPin;
import com.cylelix.lom.utils.unlockConditions.strategies.regular.UnlockConditionManagerStrategyDefault;
import com.cylelix.lom.wsTom.OkHttpProvider;
import com.cylelix.lom.wsTom.RetrofitProvider;
import com.cylelix.lom.wsTom.RetrofitProviderGson;
import com.cylelix.lom.wsTom.RetrofitProviderGsonOAuth2Authenticator;

import io.realm.Realm;

import java.io.File;

import rx_activity_result2.RxActivityResult;

public class LOMCoreApplication extends Application implements ApplicationStateTracker.Listener
{
    /**
     * Assigned in the constructor, so get() returns null only before the platform has created this
     * Application; it is typed as Application, so callers that need LOMCoreApplication members
     * must cast.
     */
    private static Application instance;
    private ApplicationStateTracker applicationStateTracker;
    public static Runnable launchRunnable;

    public static Application get()
    {
        return instance;
    }

    public LOMCoreApplication()
    {
        instance = this;
    }

    @Override
    public void onCreate()
    {
        // Runs before ServerConnection, Firebase and the OkHttp clients are set up, so any
        // connection they open uses the provider installed here.
        installMissingTLSSupport();
        // The tracker receives this object as its listener, which is how
        // onApplicationGoesToForeground below gets called.
        applicationStateTracker = new ApplicationStateTracker(this);
        RxActivityResult.register(this);

        // Runs before anything else in onCreate writes files, so leftovers from the previous run
        // are removed first.
        cleanupTemporaryFiles();
        DebugUtils.INSTANCE.clearDebugFolder(this);
        PreferencesUtils.initialize(getApplicationContext());
        LoginManager.sharedInstance().initialize();
        RealmManager.initialize(this);
        FileUtils.sharedInstance().initialize(this);
        ServerConnection.initialize(this);

        LogUtils.configure(getString(R.string.app_name_override), false);

        CardFragmentFactory.initialize(this);

        // These three registrations happen before the build-type branch, so they run in every
        // build, POPULATE included.
        registerUnlockConditionStrategies();
        registerBlockActions();
        registerBrowserActions();

        // Realm must be initialized before RealmManager.openRealm can open an instance, so these
        // two calls cannot be swapped.
        Realm.init(this);
        RealmManager.openRealm();
        // Initialized before the branch because getColorVariables below reads the color variables
        // loaded here.
        StyleManager.initialize(this);
        TypefacesManager.initialize(this);

        // A POPULATE build skips Firebase, analytics, nearables, sound effects, the upgrade check,
        // Fresco and push registration entirely.
        if (BuildType.currentBuildType() == BuildType.POPULATE)
        {
            generateDatabase();
        }
        else
        {
            // The name "clear" is registered as transparent alongside the style's own color
            // variables.
            ColorUtils.registerColor("clear", Color.TRANSPARENT);
            ColorUtils.registerColors(StyleManager.sharedInstance().getColorVariables());

            // Firebase is initialized before configureAnalytics registers the Firebase tracking
            // strategy.
            FirebaseApp.initializeApp(this);

            // Reloading runs only when a zone was already set, so on a launch with no zone this
            // step is skipped.
            if (InstancesManager.sharedInstance().zoneAlreadySet())
                InstancesManager.sharedInstance().reloadConfigurationDependantClasses();

            configureAnalytics(this);
            NearablesManager.initialize(this);
            SoundEffectManager.sharedInstance().initialize();

            // The stored version code is compared and updated before the platform migration runs.
            checkForApplicationUpgrade();
            PlatformMigrationManager.executeMigrationIfNeeded();

            configureFresco(this);
            configurePushwoosh();
        }

        // The superclass call comes last, after all of the setup above.
        super.onCreate();
    }

    @Override
    public void onLowMemory()
    {
        // Sound effects are released and the drawable cache is cleared to give memory back when
        // the system is low.
        SoundEffectManager.sharedInstance().release();
        DrawableUtils.clearDrawableCache();
        super.onLowMemory();
    }

    @Override
    public void onTerminate()
    {
        SoundEffectManager.sharedInstance().release();
        // The Realm opened in onCreate is closed here, after sound effects are released.
        RealmManager.closeRealm();
        super.onTerminate();
    }

    ///////////////////
    // region Listener
    ///////////////////

    @Override
    public void onApplicationStarted()
    {

    }

    @Override
    public void onApplicationGoesToForeground()
    {
        // The only listener callback with a body; each return to the foreground logs one analytics
        // event.
        EventsTrackingManager.trackEvent("ApplicationGoesToForeground", "Application");
    }

    @Override
    public void onApplicationGoesToBackground()
    {

    }

    @Override
    public void onApplicationFinished()
    {

    }

    ///////////////////
    // region Migration
    ///////////////////

    private void migrateAssetsDataFiles()
    {

    }

    ///////////////////
    // region Getters
    ///////////////////

    public ApplicationStateTracker getApplicationStateTracker()
    {
        return applicationStateTracker;
    }

    ///////////////////
    // region Instances
    ///////////////////

    public void updateApplicationConfigurationDependantClasses()
    {
        // Repeats the same analytics setup that onCreate runs, then resets the session
        // configuration and has each of the three Retrofit providers update its server.
        configureAnalytics(this);
        SessionDataManager.resetConfiguration();

        RetrofitProvider.INSTANCE.updateRetrofitServer();
        RetrofitProviderGson.INSTANCE.updateRetrofitServer();
        RetrofitProviderGsonOAuth2Authenticator.INSTANCE.updateRetrofitServer();
    }

    ///////////////////
    // region Configure
    ///////////////////

    private void installMissingTLSSupport()
    {
        try
        {
            ProviderInstaller.installIfNeeded(this);
        }
        catch (GooglePlayServicesRepairableException e)
        {
            // A repairable Play services error shows the user a system notification; a
            // not-available error is caught with no action, and startup continues either way.
            GoogleApiAvailability.getInstance().showErrorNotification(this, e.getConnectionStatusCode());
        }
        catch (GooglePlayServicesNotAvailableException e) {}
    }

    private void generateDatabase()
    {
        // Realm was already opened in onCreate, so it is deleted and reopened to give generation
        // an empty database.
        RealmManager.deleteRealm();
        RealmManager.openRealm();
        // The result is only logged; startup continues whether generation succeeded or failed.
        if (DatabaseGeneration.generateDatabase(this)) LogUtils.d(getClass().getSimpleName(), "Database generation was successful \\o/");
        else LogUtils.e(getClass().getSimpleName(), "Errors occurred during database generation");
    }

    public void configureFresco(Context context)
    {
        // Fresco's image pipeline loads through an OkHttp client obtained from OkHttpProvider, and
        // CustomCacheKeyFactory takes the place of the default cache-key scheme.
        Fresco.initialize(context, OkHttpImagePipelineConfigFactory.newBuilder(context, OkHttpProvider.INSTANCE.configureForFresco(OkHttpProvider.INSTANCE.safeOkHttpClientBuilder())).setCacheKeyFactory(new CustomCacheKeyFactory()).build());
        // Fresco log messages below ERROR level are suppressed.
        FLog.setMinimumLoggingLevel(FLog.ERROR);
    }

    public void configureAnalytics(Context context)
    {
        // All four strategies are registered before initializeStrategies runs, so each of them is
        // initialized with the given context in that single call.
        ActivitiesTracker.INSTANCE.initializeTracker(context);
        EventsTrackingManager.registerStrategy(EventsTrackingManagerStrategyCrashlytics.INSTANCE);
        EventsTrackingManager.registerStrategy(EventsTrackingManagerStrategyFacebook.INSTANCE);
        EventsTrackingManager.registerStrategy(EventsTrackingManagerStrategyGoogleAnalytics.INSTANCE);
        EventsTrackingManager.registerStrategy(EventsTrackingManagerStrategyFirebase.INSTANCE);
        EventsTrackingManager.initializeStrategies(context);
        EventsTrackingManager.updateInstallationUUID();
    }

    private void registerBlockActions()
    {
        BlocksActionsManager.INSTANCE.registerAction(new OpenURLBlockAction());
        BlocksActionsManager.INSTANCE.registerAction(new OpenDocumentBlockAction());
    }

    private void registerBrowserActions()
    {
        // Only the two URL-opening actions receive the Application context; the remaining ten
        // actions are built without one.
        BrowserActionsManager.sharedInstance().registerAction(new OpenURLBrowserAction(this));
        BrowserActionsManager.sharedInstance().registerAction(new OpenURLDeeplinkBrowserAction(this));
        BrowserActionsManager.sharedInstance().registerAction(new SendMailBrowserAction());
        BrowserActionsManager.sharedInstance().registerAction(new AutoLoginBrowserAction());
        BrowserActionsManager.sharedInstance().registerAction(new RefreshProfileBrowserAction());
        BrowserActionsManager.sharedInstance().registerAction(new CloseBrowserAction());
        BrowserActionsManager.sharedInstance().registerAction(new SamlLogoutBrowserAction());
        BrowserActionsManager.sharedInstance().registerAction(new ShowTosBrowserAction());
        BrowserActionsManager.sharedInstance().registerAction(new TosAcceptedBrowserAction());
        BrowserActionsManager.sharedInstance().registerAction(new TosDeclinedBrowserAction());
        BrowserActionsManager.sharedInstance().registerAction(new EmailConfirmationBrowserAction());
        BrowserActionsManager.sharedInstance().registerAction(new PluginScreeenTakePictureBrowserAction());
    }

    private void registerUnlockConditionStrategies()
    {
        // Six strategies are registered, one per unlock-condition type imported above.
        UnlockConditionManager.registerStrategy(new UnlockConditionManagerStrategyDefault());
        UnlockConditionManager.registerStrategy(new UnlockConditionManagerStrategyDate());
        UnlockConditionManager.registerStrategy(new UnlockConditionManagerStrategyNearable());
        UnlockConditionManager.registerStrategy(new UnlockConditionManagerStrategyPin());
        UnlockConditionManager.registerStrategy(new UnlockConditionManagerStrategyLiveSession());
        UnlockConditionManager.registerStrategy(new UnlockConditionManagerStrategyDemo());
    }

    private void cleanupTemporaryFiles()
    {
        // getExternalFilesDir and getExternalCacheDir return null when shared storage is
        // unavailable, which is why each folder is null-checked before it is deleted.
        File tempFolder = getExternalFilesDir("tempFolder");
        if (tempFolder != null && tempFolder.exists()) FileUtils.deleteFile(tempFolder);

        File moviesFolder = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (moviesFolder != null && moviesFolder.exists()) FileUtils.deleteFile(moviesFolder);

        File picturesFolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (picturesFolder != null && picturesFolder.exists()) FileUtils.deleteFile(picturesFolder);

        // The whole external cache directory is deleted, along with the temp, Movies and Pictures
        // folders under the app's external files directory.
        File cacheFolder = getExternalCacheDir();
        if (cacheFolder != null && cacheFolder.exists()) FileUtils.deleteFile(cacheFolder);
    }

    private void configurePushwoosh()
    {
        // Only register for push notifications when a Pushwoosh app id is configured
        if (!TextUtils.isEmpty(getString(R.string.pushwoosh_app_id)))
        {
            Pushwoosh.getInstance().registerForPushNotifications(result -> {
                // The callback reports either success, carrying the registration data, or failure,
                // carrying a PushwooshException.
                if (result.isSuccess())
                {
                    LogUtils.d("Pushwoosh", "Application registered for push notifications: "+ result.getData());
                }
                else
                {
                    // On failure the message is logged and the stack trace is printed;
                    // registration is not retried here.
                    PushwooshException exception = result.getException();
                    LogUtils.e("Pushwoosh", "Error while registering to push: "+ exception.getMessage());
                    exception.printStackTrace();
                }
            });
        }
    }

    // endregion

    ///////////////////////
    // region Upgrade
    ///////////////////////

    private void checkForApplicationUpgrade()
    {
        // The last seen version code lives under the key APPVERSION in the default shared
        // preferences.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // When the key is absent, as on a first install, the stored value defaults to 0.
        int storedAppVersionCode = sharedPreferences.getInt("APPVERSION", 0);
        // Example: on a first install the stored value is 0 and VERSION_CODE is 25, so
        // onApplicationUpgrade(0, 25) runs. On the next launch 25 equals 25, and the call is
        // skipped.
        if (BuildConfig.VERSION_CODE != storedAppVersionCode) onApplicationUpgrade(storedAppVersionCode, BuildConfig.VERSION_CODE);
        // The current version code is written on every launch, so an upgrade is reported at most
        // once per version change.
        sharedPreferences.edit().putInt("APPVERSION", BuildConfig.VERSION_CODE).apply();
    }

    private void onApplicationUpgrade(int oldAppVersionCode, int newAppVersionCode)
    {
        // POPULATE builds return before any migration step runs.
        if (BuildType.currentBuildType() == BuildType.POPULATE) return;
        migrateAssetsDataFiles();
    }

    // endregion
}
