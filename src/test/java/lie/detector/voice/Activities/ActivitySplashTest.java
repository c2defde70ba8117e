/*
 * Robolectric tests of the app's start. One checks that the Application built from the manifest is
 * the instance Controoo returns. The other starts the splash through Host and waits until its
 * image is drawn. It then checks that the splash hands on once to the detector with animation
 * turned off. The stub InterstitialAd's load always fails, so this test runs the no-ad path.
 */
package lie.detector.voice.Activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lie.detector.voice.Host;
import lie.detector.voice.R;
import lie.detector.voice.appliacation.Controoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Test
    public void theAppFromTheManifestIsControoo() {
        assertSame(RuntimeEnvironment.getApplication(), Controoo.getInstance());
    }

    @Test
    public void showsTheImageThenTheDetectorWithoutAnimationWhenTheAdFails() throws Exception {
        final Activity splash = Host.start();
        assertTrue(splash instanceof ActivitySplash);
        // Host.until runs the main looper every 10 ms for up to 10 s, since the image appears only
        // after work answered on that looper.
        Host.until(() -> ((ImageView) splash.findViewById(R.id.screen_icon)).getDrawable() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DetectorLieActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);
        // A second read giving null shows that the splash started exactly one activity.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // After the hand-off, back must leave the splash unfinished.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }
}
