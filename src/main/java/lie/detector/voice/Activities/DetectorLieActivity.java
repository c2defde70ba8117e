/*
 * Runs the detector screen. A scan click shows the scanning text and disables the button, then
 * posts a delayed task on the main-thread handler. That task picks truth or lie and turns the
 * button back on. The share button opens the share dialog under the shared tag.
 */
package lie.detector.voice.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

import lie.detector.voice.Frag.FragmentShareDialog;
import lie.detector.voice.Hellllppers.AllConstants;
import lie.detector.voice.R;

/**
 * The voice lie detector simulator: a scan shows a random verdict, truth or lie, after a fixed
 * interval.
 */
public class DetectorLieActivity extends AppCompatActivity {
    private Button scanButton;
    private Button shareButton;
    private TextView resultText;
    /**
     * Built with no looper argument, so it binds to the looper of the thread that creates the
     * activity, the main one, and posted tasks may touch views.
     */
    private final Handler handler = new Handler();
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detector_lie);
        scanButton = findViewById(R.id.scan_button);
        shareButton = findViewById(R.id.share_button);
        resultText = findViewById(R.id.result_text);

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button stays disabled until the verdict shows, so scans never overlap.
                scanButton.setEnabled(false);
                resultText.setText(R.string.scanning);
                // The delay is AllConstants.SCANNING_INTERVAL, 3900 ms, counted from the click.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // nextBoolean gives true and false with equal odds; true shows the truth
                        // text.
                        resultText.setText(random.nextBoolean() ? R.string.verdict_truth : R.string.verdict_lie);
                        scanButton.setEnabled(true);
                    }
                }, AllConstants.SCANNING_INTERVAL);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Added under AllConstants.TAG, so findFragmentByTag can find the dialog again, as
                // the share test does.
                new FragmentShareDialog().show(getSupportFragmentManager(), AllConstants.TAG);
            }
        });
    }
}
