/*
 * Stand-in for androidx's CardView (not served from Maven Central): a FrameLayout; the card look
 * comes from the layout's background.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
  public CardView(Context context) {
    super(context);
  }

  public CardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
