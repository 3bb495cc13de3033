/*
 * Robolectric tests that run the application's startup, activity lifecycle, low-memory, terminate
 * and database-generation paths, and check the results through log lines, files on disk and
 * preference values. The logged helper counts the log entries under a tag whose message contains a
 * given text, which is how calls into the analytics and push SDK classes are observed.
 */
package com.cylelix.lom;

import static org.junit.Assert.*;

import android.app.Activity;
import android.net.Uri;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.utils.preferences.PreferencesUtils;
import com.cylelix.lom.wsTom.*;
import com.facebook.drawee.backends.pipeline.Fresco;
import java.io.File;
import okhttp3.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LOMCoreApplicationTest
{
    /**
     * Robolectric has already run this application's onCreate before each test, so an explicit
     * onCreate call runs startup a second time.
     */
    private final LOMCoreApplication app = (LOMCoreApplication) RuntimeEnvironment.getApplication();

    private static long logged(String tag, String text)
    {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
    }

    @Test
    public void startRunsOnCreateToItsEnd()
    {
        assertSame(app, LOMCoreApplication.get());
        com.google.firebase.FirebaseApp.getInstance();
        // Dropping the query from the cache key shows that the image pipeline was set up with
        // CustomCacheKeyFactory.
        assertEquals("https://cdn.localhost/a.jpg", Fresco.getImagePipeline().getCacheKeyFactory().getEncodedCacheKey(null, Uri.parse("https://cdn.localhost/a.jpg?token=1"), null).getUriString());
        // Runs the push registration callback that was posted to the main looper, so the single
        // expected log line gets written.
        ShadowLooper.idleMainLooper();
        assertEquals(1, logged("LOM.Pushwoosh", "registered for push"));
    }

    @Test
    public void startDeletesTemporaryFolders() throws Exception
    {
        // One marker file goes into each of these four folders, and the test expects onCreate to
        // remove every one.
        File[] folders = {app.getExternalFilesDir("tempFolder"), app.getExternalFilesDir("Movies"), app.getExternalFilesDir("Pictures"), app.getExternalCacheDir()};
        for (File folder : folders) new File(folder, "f").createNewFile();
        app.onCreate();
        for (File folder : folders) assertFalse(new File(folder, "f").exists());
    }

    @Test
    public void upgradeRunsThePlatformMigrationOncePerVersion() throws Exception
    {
        PreferencesUtils.setInt("APPVERSION", 24);
        PreferencesUtils.setInt("MIGRATED_APPVERSION", 24);
        File realm = new File(app.getFilesDir(), "default.realm");
        // The loop expects the first onCreate to delete the recreated realm file and the second to
        // leave it, so the migration runs only once for the version onCreate stores.
        for (boolean migrated : new boolean[] {true, false})
        {
            realm.createNewFile();
            app.onCreate();
            assertEquals(migrated, !realm.exists());
        }
    }

    @Test
    public void openingAnActivityTracksForegroundOnceForEachStrategy()
    {
        app.updateApplicationConfigurationDependantClasses();
        Robolectric.buildActivity(Activity.class).setup();
        // Each of the four analytics SDKs must log exactly one foreground event after a single
        // activity is set up.
        for (String sdk : new String[] {"FirebaseAnalytics", "FirebaseCrashlytics", "GoogleAnalytics", "AppEventsLogger"})
            assertEquals(sdk, 1, logged(sdk, "ApplicationGoesToForeground"));
    }

    @Test
    public void retrofitProvidersFollowTheZoneAndAuthenticateOnce() throws Exception
    {
        app.updateApplicationConfigurationDependantClasses();
        // With no zone stored yet, the base URL comes from the server_url resource.
        assertEquals(app.getString(R.string.server_url), RetrofitProvider.INSTANCE.getRetrofit().baseUrl().toString());
        // Captured from the client built before the zone changes; it reads the token only when
        // authenticate is called, so the token stored below is the one expected.
        Authenticator authenticator = ((OkHttpClient) RetrofitProviderGsonOAuth2Authenticator.INSTANCE.getRetrofit().callFactory()).authenticator();
        // A bare 401 with no prior response, the case of a first challenge.
        Response unauthorized = new Response.Builder().request(new Request.Builder().url("http://localhost/").build()).protocol(Protocol.HTTP_1_1).code(401).message("").build();
        PreferencesUtils.setString("ZONE", "http://zone.localhost/");
        PreferencesUtils.setString("ACCESS_TOKEN", "t0k3n");
        // Running startup again is expected to apply the new zone and token to all three
        // providers.
        app.onCreate();
        for (RetrofitProvider provider : new RetrofitProvider[] {RetrofitProvider.INSTANCE, RetrofitProviderGson.INSTANCE, RetrofitProviderGsonOAuth2Authenticator.INSTANCE})
            assertEquals("http://zone.localhost/", provider.getRetrofit().baseUrl().toString());
        assertEquals("Bearer t0k3n", authenticator.authenticate(null, unauthorized).header("Authorization"));
        // A response that carries a prior response counts as an earlier retry, so the
        // authenticator must return null instead of retrying.
        assertNull(authenticator.authenticate(null, unauthorized.newBuilder().priorResponse(unauthorized).build()));
    }

    @Test
    public void lowMemoryReleasesSoundsAndTerminateClosesTheRealm()
    {
        app.onLowMemory();
        // Reads the private soundPool field, which release sets to null.
        assertNull(ReflectionHelpers.getField(SoundEffectManager.INSTANCE, "soundPool"));
        app.onTerminate();
        // closeRealm clears the static handle, so a null here shows that terminate closed the
        // realm.
        assertNull(RealmManager.getRealm());
    }

    @Test
    public void databaseGenerationWritesTheRealmCopy()
    {
        // Called through reflection, which works whatever the method's visibility.
        ReflectionHelpers.callInstanceMethod(app, "generateDatabase");
        assertEquals(1, logged("LOM.LOMCoreApplication", "Database generation was successful"));
        // The copy must exist as a plain file in the external files directory.
        assertTrue(new File(app.getExternalFilesDir(null), "default.realm").isFile());
    }
}
