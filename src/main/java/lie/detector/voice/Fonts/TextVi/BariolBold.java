/*
 * Text view that loads the font asset fon/Roboto-Regu645lar.ttf in its only constructor, the
 * XML-inflation one, so each inflated instance reads the asset again.
 */
package lie.detector.voice.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BariolBold extends AppCompatTextView {

    public BariolBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fon/Roboto-Regu645lar.ttf");
        this.setTypeface(myTypeface);
    }

}
