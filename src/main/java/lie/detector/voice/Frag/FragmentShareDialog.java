/*
 * A title-less dialog fragment that offers four ways to share the app's store link: the Facebook
 * share dialog, the Twitter composer, a Google+ share intent and the system chooser. onCreateView
 * prepares the window and initializes the Facebook SDK. It then inflates the layout, binds the
 * buttons, attaches their listeners and reads the dialog height, which onResume applies to the
 * window. Each button closes the dialog and hides the fragment before it opens its share UI.
 * Activity results go to the Facebook callback manager, and dismissals go to the host activity
 * when it listens for them.
 */
package lie.detector.voice.Frag;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.plus.PlusShare;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

import lie.detector.voice.Hellllppers.AllConstants;
import lie.detector.voice.R;

public class FragmentShareDialog extends DialogFragment {

    /**
     * Created with this fragment as host, so its results come back through this fragment's
     * onActivityResult.
     */
    private ShareDialog shareDialog;
    /**
     * Created in facebookSDKInitialize; it receives every result forwarded from onActivityResult.
     */
    private CallbackManager callbackManager;

    private ImageView share_button_facebook;
    private ImageView shareButtonGooglePlus;
    private ImageView shareButtonTwitter;
    private ImageView share_button_all;
    private Button cancel_share_button;
    /**
     * Set on each Twitter tap. If building the URL throws, it keeps its earlier value, which is
     * null on the first tap, and that value goes to the composer.
     */
    private URL shareUrl;
    private TextView share_text;
    /**
     * Pixel height read from a dimension resource in onCreateView and applied to the window in
     * onResume.
     */
    private int dialogHeight;
    private Window window;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        window = getDialog().getWindow();
        // requestFeature must run before the dialog's content is set, so it is called here rather
        // than later.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Runs before the ShareDialog is created below, since the Facebook classes need the SDK
        // initialized.
        facebookSDKInitialize();
        View view = inflater.inflate(R.layout.dialog_fragmewr435ent_layout, container, false);
        // init must run before onClickMethods, because the listeners are attached to the views
        // that init binds.
        init(view);
        onClickMethods();
        dialogHeight = getResources().getDimensionPixelSize(R.dimen.dialog_height43);
        shareDialog = new ShareDialog(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after DialogFragment has shown the dialog in onStart, so the full
        // width and fixed height apply to the visible window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        window.setGravity(Gravity.CENTER);
    }

    protected void facebookSDKInitialize() {
        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
    }

    /**
     * All four handlers close the dialog and hide the fragment first, then use getActivity() to
     * build or launch the share.
     */
    private void onClickMethods() {
        share_button_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
                hideDialogFragment();
                String packageName= getActivity().getPackageName();
                // When the Facebook dialog can't show link content, the tap only closes the
                // dialog. The link is the Play Store page for the package name, so a name x.y
                // gives details?id=x.y.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent linkContent = new ShareLinkContent.Builder()
                            .setQuote("Lie Detector Voice Simulator - Android Apps on Google Play")
                            .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                            .setShareHashtag(new ShareHashtag.Builder().setHashtag("#LieDetector").build())
                            .build();
                    shareDialog.show(linkContent);
                }
            }
        });
        shareButtonTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
                hideDialogFragment();
                String packageName= getActivity().getPackageName();
                try {
                    shareUrl = new URL("https://play.google.com/store/apps/details?id=" + packageName);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Opens the Twitter composer with the fixed text and shareUrl attached.
                new TweetComposer.Builder(getActivity())
                        .text("I love this Lie Detector Voice Simulator app! You have to try it! \n #fingerliedetector")
                        .url(shareUrl)
                        .show();
            }
        });
        shareButtonGooglePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
                hideDialogFragment();
                String packageName= getActivity().getPackageName();
                // Builds a plain-text Google+ share intent with the same store link as the
                // Facebook branch.
                Intent shareIntent = new PlusShare.Builder(getActivity())
                        .setType("text/plain")
                        .setText("I love this Lie Detector Voice Simulator app! You have to try it! \n #fingerliedetector")
                        .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                        .getIntent();
                // The result comes back through onActivityResult below.
                startActivityForResult(shareIntent, AllConstants.REQUEST_CODE);
            }
        });
        share_button_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
                hideDialogFragment();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The store link here is the fixed APP_URL rather than built from getPackageName().
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Lie Detector Voice Simulator - Android Apps on Google Play \n #fingerliedetector " + "\n" + AllConstants.APP_URL);
                sendIntent.setType("text/plain");
                // createChooser shows the app picker with this title on every tap instead of using
                // a default app.
                startActivity(Intent.createChooser(sendIntent, "Share link using"));
            }
        });
    }

    /**
     * Hides this fragment through the host's support fragment manager. commit() is asynchronous
     * and throws if it is called after the activity has saved its state.
     */
    public void hideDialogFragment() {
        getActivity().getSupportFragmentManager().beginTransaction().hide(this).commit();
    }

    /**
     * Binds the four share image views by ID.
     */
    private void init(View view) {
        share_button_facebook = view.findViewById(R.id.share_button_facebook);
        share_button_all = view.findViewById(R.id.share_button_all);
        shareButtonGooglePlus = view.findViewById(R.id.share_button_google_plus);
        shareButtonTwitter = view.findViewById(R.id.share_button_twitter);
        Typeface.createFromAsset(getActivity().getAssets(), "fon/Roboto-Regu645lar.ttf");
        Typeface.createFromAsset(getActivity().getAssets(), "fon/Roboto-Me546dium.ttf");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the Facebook callback manager gets the result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        final FragmentActivity activity = getActivity();
        // The dismissal is passed on only when the host activity implements OnDismissListener. A
        // detached fragment's null activity fails the instanceof test, so nothing is called.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }

}
