/*
 * Tests the share dialog as a user reaches it from the detector screen. Setup clicks share and
 * finds the dialog by AllConstants.TAG. Each test taps one of the four share buttons and checks
 * that the dialog is gone. It then reads the intent the detector was asked to start. Facebook and
 * Google+ leave through startActivityForResult, while Twitter and the fourth button use a plain
 * startActivity.
 */
package lie.detector.voice.Frag;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;

import com.facebook.FacebookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lie.detector.voice.Hellllppers.AllConstants;
import lie.detector.voice.Host;
import lie.detector.voice.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentShareDialogTest {

    private AppCompatActivity detector;
    private DialogFragment dialog;

    /** Opens the dialog from the detector screen's share control, as a user does. */
    @Before
    public void openFromTheDetector() throws Exception {
        // The cast holds because DetectorLieActivity extends AppCompatActivity, whose support
        // fragment manager holds the dialog.
        detector = (AppCompatActivity) Host.next(Host.start());
        detector.findViewById(R.id.share_button).performClick();
        // Showing a DialogFragment commits its transaction later, so the looper must run before
        // findFragmentByTag can see it.
        shadowOf(getMainLooper()).idle();
        dialog = (DialogFragment) detector.getSupportFragmentManager().findFragmentByTag(AllConstants.TAG);
        assertTrue(dialog.getDialog().isShowing());
    }

    /**
     * Shared by all tests: it clicks a view inside the dialog, runs the looper so posted work and
     * the dismissal finish, then requires the fragment to be removed.
     */
    private void tap(int button) {
        dialog.getDialog().findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void facebookShowsItsLinkShareForTheStorePage() {
        tap(R.id.share_button_facebook);
        // This share is started for a result, so it is read from the for-result record. Its link
        // lies somewhere in the extras, so the test searches their string form.
        Intent intent = shadowOf(detector).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(String.valueOf(intent.getExtras()).contains(AllConstants.APP_URL));
    }

    @Test
    public void twitterOpensTheComposerWithTheTextAndLink() {
        tap(R.id.share_button_twitter);
        Uri composer = shadowOf(detector).getNextStartedActivity().getData();
        // The composer link comes from the TweetComposer stub, which puts the text and the link
        // into separate query parameters.
        assertTrue(composer.getQueryParameter("text").startsWith("I love this Lie Detector Voice Simulator app!"));
        assertEquals(AllConstants.APP_URL, composer.getQueryParameter("url"));
    }

    @Test
    public void googlePlusStartsItsShareIntentForAResult() {
        tap(R.id.share_button_google_plus);
        Intent intent = shadowOf(detector).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).startsWith("I love this Lie Detector Voice Simulator app!"));
        // The PlusShare stub stores the link as a Uri extra under content_url, so a parsed Uri is
        // the expected value.
        assertEquals(Uri.parse(AllConstants.APP_URL), intent.getParcelableExtra("content_url"));
    }

    @Test
    public void theFourthOpensTheSystemChooserWithTheStoreLink() {
        tap(R.id.share_button_all);
        Intent chooser = shadowOf(detector).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT, and its text must end with
        // the store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(AllConstants.APP_URL));
    }
}
