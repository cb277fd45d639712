/*
 * A text view that lets FontApplier.getInstance() style it from the same attributes the superclass
 * has just consumed, in both attribute-taking constructors; creating one with just a Context skips
 * FontApplier.
 */
package br.com.fs.core.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.FontApplier;

public class GothamTextView extends AppCompatTextView {
    public GothamTextView(Context context) {
        super(context);
    }

    public GothamTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontApplier.getInstance().apply(this, attrs);
    }

    public GothamTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontApplier.getInstance().apply(this, attrs);
    }
}
