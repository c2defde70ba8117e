/*
 * Button that loads the font asset "fon/deftone543 stylus.ttf" in its only constructor, the
 * XML-inflation one, so each inflated instance reads the asset again.
 */
package lie.detector.voice.Fonts.Buttons;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class Deftone extends AppCompatButton {

    public Deftone(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fon/deftone543 stylus.ttf");
        this.setTypeface(myTypeface);
    }

}
