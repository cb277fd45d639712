/*
 * A radio button that forwards itself and its inflation attributes to the shared FontApplier after
 * AppCompatRadioButton has initialised; only the two constructors taking an AttributeSet do this,
 * and the Context-only one leaves styling to the superclass.
 */
package br.com.fs.core.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import unnamed.FontApplier;

public class GothamRadioButton extends AppCompatRadioButton {
    public GothamRadioButton(Context context) {
        super(context);
    }

    public GothamRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontApplier.getInstance().apply(this, attrs);
    }

    public GothamRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontApplier.getInstance().apply(this, attrs);
    }
}
