package lie.detector.voice;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start, outside the default test set: starts the app as Android does, follows each
 * screen that it hands on to and prints what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        for (Activity screen = Host.start(); screen != null; screen = Host.next(screen)) {
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            printTexts(screen.getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
