/*
 * Adds no behaviour to TextView. The three constructors let it be created from code or from layout
 * XML, with or without a default style attribute.
 */
package customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The app's text view, used in layouts. */
public class FSTextView extends TextView {
  public FSTextView(Context context) {
    super(context);
  }

  public FSTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
