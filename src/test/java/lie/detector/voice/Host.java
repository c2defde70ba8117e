package lie.detector.voice;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.internal.FacebookInitProvider;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays Android's part at the app's start where Robolectric does not: it installs the manifest's
 * provider, grants INTERNET and starts activities from the intents that the app hands on.
 */
public final class Host {

    /** Starts the app as its launcher icon does and returns the first screen. */
    public static Activity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        Robolectric.setupContentProvider(FacebookInitProvider.class, "lie.detector.voice.FacebookInitProvider");
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity that the given one asked for last, or returns null where it asked for none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : launch(intent);
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the condition holds, as the app's background work answers on it. */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            Assert.assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }
}
