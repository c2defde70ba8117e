/*
 * Text view that loads the font asset fon/atla5ntis.ttf in its only constructor, the XML-inflation
 * one, so each inflated instance reads the asset again.
 */
package lie.detector.voice.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class Released extends AppCompatTextView {

    public Released(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fon/atla5ntis.ttf");
        this.setTypeface(myTypeface);
    }

}
