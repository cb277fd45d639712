/*
 * Stand-in for androidx.appcompat's AppCompatButton (not served from Maven Central): the platform
 * Button, with the constructors the project's views call. No AppCompat tinting.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppCompatButton extends Button {
  public AppCompatButton(Context context) {
    super(context);
  }

  public AppCompatButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
