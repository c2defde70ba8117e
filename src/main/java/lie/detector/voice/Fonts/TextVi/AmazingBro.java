/*
 * Text view that loads the font asset fon/amazin435g.ttf in its only constructor, the
 * XML-inflation one, so each inflated instance reads the asset again.
 */
package lie.detector.voice.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class AmazingBro extends AppCompatTextView {

    public AmazingBro(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fon/amazin435g.ttf");
        this.setTypeface(myTypeface);
    }

}
