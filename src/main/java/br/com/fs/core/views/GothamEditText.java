/*
 * An AppCompat edit text that, when built with attributes, hands itself and them to
 * FontApplier.getInstance() once the superclass constructor has run; when built from a Context
 * alone, it never calls FontApplier.
 */
package br.com.fs.core.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.FontApplier;

public class GothamEditText extends AppCompatEditText {
    public GothamEditText(Context context) {
        super(context);
    }

    public GothamEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontApplier.getInstance().apply(this, attrs);
    }

    public GothamEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontApplier.getInstance().apply(this, attrs);
    }
}
