package unnamed;

import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import br.com.fs.fslogin.R;

/**
 * Gives the Gotham views the Gotham font, keeping the text style (bold, italic) their XML asks for.
 */
public class FontApplier {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static FontApplier instance;

    private Typeface gotham;

    public static FontApplier getInstance() {
        if (instance == null) {
            instance = new FontApplier();
        }
        return instance;
    }

    public void apply(TextView view, AttributeSet attrs) {
        if (gotham == null) {
            // Loaded once from the application context and shared by every view. Resources.getFont
            // needs API 26.
            gotham = view.getContext().getApplicationContext().getResources().getFont(R.font.gotham);
        }
        // Keeps the XML's android:textStyle (bold, italic); NORMAL when it is absent.
        view.setTypeface(gotham, attrs.getAttributeIntValue(ANDROID_NS, "textStyle", Typeface.NORMAL));
    }
}
