package br.com.fs.fslogin.utils;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.EditText;

/** A field that shows its characters spaced apart and gives them back without the spaces. */
public class SpacedEditText extends EditText {

    public SpacedEditText(Context context) {
        super(context);
    }

    public SpacedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpacedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only ordinary spaces are removed: "1 2 3 4" gives "1234". The result is a new copy without
     * spans, so editing it does not change the field.
     */
    public Editable getUnspacedText() {
        return new SpannableStringBuilder(getText().toString().replace(" ", ""));
    }
}
