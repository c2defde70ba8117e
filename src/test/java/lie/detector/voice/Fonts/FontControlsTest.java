/*
 * Checks that each custom Button and TextView class named in a table gets a typeface from an asset
 * file when it is built by the inflater with no XML attributes. Robolectric's ShadowTypeface
 * records the family name a typeface was made from. That name is the asset path, and the test
 * compares it with the expected one.
 */
package lie.detector.voice.Fonts;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FontControlsTest {

    @Test
    public void eachControlInflatedFromXmlCarriesItsAssetFont() throws Exception {
        // Each row pairs a class name under lie.detector.voice.Fonts with its expected file under
        // the fon asset folder; several classes share one file.
        String[][] controls = {
                {"Buttons.AmazingBro", "amazin435g.ttf"},
                {"Buttons.Deftone", "deftone543 stylus.ttf"},
                {"Buttons.Released", "atla5ntis.ttf"},
                {"Buttons.ZektonRegular", "Roboto-Bold453.ttf"},
                {"TextVi.AmazingBro", "amazin435g.ttf"},
                {"TextVi.BariolBold", "Roboto-Regu645lar.ttf"},
                {"TextVi.BariolLight", "zek4532ton_rg.ttf"},
                {"TextVi.BariolRegular", "zek4532ton_rg.ttf"},
                {"TextVi.Cons", "RobotoCon543.ttf"},
                {"TextVi.Released", "atla5ntis.ttf"},
                {"TextVi.SuperMario", "welb345ro.ttf"},
                {"TextVi.ZektonDots", "zekt3452ondo.ttf"},
        };
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // The attribute set is empty, so the font must come from the class itself, not from
        // attributes.
        AttributeSet xml = Robolectric.buildAttributeSet().build();
        for (String[] control : controls) {
            // createView loads the class by its full name and calls its (Context, AttributeSet)
            // constructor; a null prefix uses the name as given.
            TextView view = (TextView) inflater.createView("lie.detector.voice.Fonts." + control[0], null, xml);
            ShadowTypeface font = Shadow.extract(view.getTypeface());
            // The row's class name is the failure message, so a failing assertion names its
            // control.
            assertEquals(control[0], "fon/" + control[1], font.getFontDescription().getFamilyName());
        }
    }
}
