/*
 * Clicks the detector's scan button 40 times and steps the main looper by hand. Each time it
 * checks that the scanning text shows at once and the button stays disabled 1 ms short of
 * SCANNING_INTERVAL. It then checks the button is enabled again exactly at that interval. Across
 * all runs, both verdict texts must turn up.
 */
package lie.detector.voice.Activities;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import lie.detector.voice.Hellllppers.AllConstants;
import lie.detector.voice.Host;
import lie.detector.voice.R;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetectorLieActivityTest {

    @Test
    public void aScanShowsScanningThenARandomVerdictAfterTheInterval() throws Exception {
        // Host.start returns the splash, and next launches the detector that the splash asked for.
        Activity detector = Host.next(Host.start());
        Button scan = detector.findViewById(R.id.scan_button);
        TextView result = detector.findViewById(R.id.result_text);
        Set<String> verdicts = new HashSet<>();
        // At equal odds, 40 scans miss one verdict with chance 2 × 0.5^40, about 1.8e-12.
        for (int i = 0; i < 40; i++) {
            scan.performClick();
            assertEquals(detector.getString(R.string.scanning), result.getText().toString());
            // 3899 ms of looper time is one short of the delay, so the posted task must not have
            // run yet.
            shadowOf(getMainLooper()).idleFor(AllConstants.SCANNING_INTERVAL - 1, MILLISECONDS);
            assertFalse(scan.isEnabled());
            // The last millisecond reaches 3900 ms and runs the task.
            shadowOf(getMainLooper()).idleFor(1, MILLISECONDS);
            assertTrue(scan.isEnabled());
            verdicts.add(result.getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList(detector.getString(R.string.verdict_truth),
                detector.getString(R.string.verdict_lie))), verdicts);
    }
}
