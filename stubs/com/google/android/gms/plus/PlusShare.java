// Stand-in for Google+ sharing, which no registry serves: builds the ACTION_SEND intent from what the
// caller gives.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class PlusShare {
    private static final String EXTRA_CONTENT_URL = "content_url";

    public static class Builder {
        /**
         * This stub's intent names no target app; Google's builder aims it at Google+ app.
         */
        private final Intent intent = new Intent(Intent.ACTION_SEND);

        public Builder(Activity activity) {
        }

        public Builder setType(String type) {
            intent.setType(type);
            return this;
        }

        public Builder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public Builder setContentUrl(Uri uri) {
            intent.putExtra(EXTRA_CONTENT_URL, uri);
            return this;
        }

        public Intent getIntent() {
            return intent;
        }
    }
}
