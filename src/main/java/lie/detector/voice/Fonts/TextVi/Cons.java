/*
 * Text view that loads the font asset fon/RobotoCon543.ttf in its only constructor, the
 * XML-inflation one, so each inflated instance reads it again.
 */
package lie.detector.voice.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class Cons extends AppCompatTextView {

    public Cons(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fon/RobotoCon543.ttf");
        this.setTypeface(myTypeface);
    }

}
