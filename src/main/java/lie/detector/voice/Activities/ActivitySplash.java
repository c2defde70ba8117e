/*
 * Shows a full-screen splash image while an interstitial ad loads, then opens DetectorLieActivity
 * once the ad is closed or fails to load. The ad listener drives navigation. The interstitial
 * field also acts as a flag: nulling it stops onAdLoaded from showing the ad and stops onRestart
 * from requesting another one.
 */
package lie.detector.voice.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import lie.detector.voice.Hellllppers.AllConstants;
import lie.detector.voice.R;

public class ActivitySplash extends AppCompatActivity {
    private ImageView splashImage;
    private ProgressBar progressBar;
    private ProgressBar progressBarTwo;
    private InterstitialAd interstitialAd;
    /**
     * Application ID passed to MobileAds.initialize in LongOperation.onPreExecute.
     */
    private String appID = "ca-app-pub-0000000000000000~0000000000";

    /**
     * Static handle to the most recently created splash instance, assigned at the end of onCreate.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splashtr);

        if(getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        // execute() runs onPreExecute synchronously on this thread, so the ads SDK is initialized
        // before adMob() below builds and loads the interstitial.
        new LongOperation().execute();
        adMob();
        splashImage = findViewById(R.id.screen_icon);
        Glide.with(this).load(R.drawable.unti).into(splashImage);
        activity = this;
    }

    private class LongOperation extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            MobileAds.initialize(ActivitySplash.this, appID);
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Builds a fresh interstitial with the ad unit ID from resources, starts loading it and
     * attaches the listener; onCreate calls it, and onRestart calls it again.
     */
    private void adMob() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.splash_reklama_id33));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdClosed() {
                // The detector screen opens for a result without animation, and the splash is not
                // finished.
                Intent intent = new Intent(ActivitySplash.this, DetectorLieActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivityForResult(intent, AllConstants.REQUEST_CODE);
                ActivitySplash.this.overridePendingTransition(0, 0);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Clearing the field before navigating means onRestart will not request another ad
                // after a failed load.
                interstitialAd = null;
                Intent intent = new Intent(ActivitySplash.this, DetectorLieActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivityForResult(intent, AllConstants.REQUEST_CODE);
                ActivitySplash.this.overridePendingTransition(0, 0);
            }
            @Override
            public void onAdLeftApplication() {
                interstitialAd = null;
            }
            @Override
            public void onAdLoaded() {
                // The check skips showing once a failure or app-leave callback has cleared the
                // field; the image is hidden first so it doesn't remain behind the ad.
                if(interstitialAd != null){
                    splashImage.setVisibility(View.INVISIBLE);
                    interstitialAd.show();
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back here loads a new ad, and closing it opens the detector screen again.
        if(interstitialAd != null){
            adMob();
        }
    }

    /**
     * Empty override without super, so the back key does nothing on the splash.
     */
    @Override
    public void onBackPressed() {

    }
}
