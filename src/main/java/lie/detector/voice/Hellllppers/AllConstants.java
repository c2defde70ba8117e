/*
 * Holds app-wide constants: SCANNING_INTERVAL (3900 ms) is the scan delay, TAG also names the
 * share dialog fragment, and APP_URL is the store link that sharing sends.
 */
package lie.detector.voice.Hellllppers;

import lie.detector.voice.Activities.DetectorLieActivity;

public class AllConstants {
    /**
     * Shared log tag, taken from the activity's simple class name.
     */
    public static final String TAG = DetectorLieActivity.class.getSimpleName();
    public static final int REQUEST_CODE = 0;
    public static final int SCANNING_INTERVAL = 3900;
    public static final int SCANNING_INTERVAL_LONG = 4000;
    public static final int REQUEST_WRITE_STORAGE = 112;
    public static final String APP_URL = "https://play.google.com/store/apps/details?id=lie.detector.voice";
}
