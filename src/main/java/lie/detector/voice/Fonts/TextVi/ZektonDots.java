/*
 * Text view that loads the font asset fon/zekt3452ondo.ttf in its only constructor, the
 * XML-inflation one, so each inflated instance reads the asset again.
 */
package lie.detector.voice.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ZektonDots extends AppCompatTextView {

    public ZektonDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fon/zekt3452ondo.ttf");
        this.setTypeface(myTypeface);
    }

}
