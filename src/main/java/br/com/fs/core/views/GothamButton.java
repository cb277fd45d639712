/*
 * A button whose constructors that receive XML attributes pass the view and those attributes to
 * the FontApplier singleton after the superclass has processed them; the Context-only constructor
 * skips that call.
 */
package br.com.fs.core.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.FontApplier;

public class GothamButton extends AppCompatButton {
    public GothamButton(Context context) {
        super(context);
    }

    public GothamButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontApplier.getInstance().apply(this, attrs);
    }

    public GothamButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontApplier.getInstance().apply(this, attrs);
    }
}
