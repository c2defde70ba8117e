/*
 * Text view that loads the font asset fon/welb345ro.ttf in its only constructor, the XML-inflation
 * one, so each inflated instance reads the asset again.
 */
package lie.detector.voice.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class SuperMario extends AppCompatTextView {

    public SuperMario(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fon/welb345ro.ttf");
        this.setTypeface(myTypeface);
    }

}
