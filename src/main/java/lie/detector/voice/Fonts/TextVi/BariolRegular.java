/*
 * Text view that loads fon/zek4532ton_rg.ttf, the same asset BariolLight uses, in its only
 * constructor, the XML-inflation one, on every instance.
 */
package lie.detector.voice.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BariolRegular extends AppCompatTextView {

    public BariolRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fon/zek4532ton_rg.ttf");
        this.setTypeface(myTypeface);
    }

}
