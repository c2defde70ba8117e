/*
 * Publishes the application through a static instance set in onCreate and lazily builds one shared
 * Volley request queue. Callers tag requests when they add them and later cancel them by tag.
 * getInstance returns null until onCreate has run.
 */
package lie.detector.voice.appliacation;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class Controoo extends MultiDexApplication {
    public static final String TAG = "Controoo";
    private static Controoo mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized Controoo getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Built on first use with the application context, so the queue outlives any activity,
            // and later calls reuse it.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads secondary dex files before onCreate runs.
        MultiDex.install(this);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // If no request was ever added, there is nothing to cancel, so this returns without
        // creating a queue.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
}
