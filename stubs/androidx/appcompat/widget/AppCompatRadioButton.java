/*
 * Stand-in for androidx.appcompat's AppCompatRadioButton (not served from Maven Central): the platform
 * RadioButton, with the constructors the project's views call. No AppCompat tinting.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class AppCompatRadioButton extends RadioButton {
  public AppCompatRadioButton(Context context) {
    super(context);
  }

  public AppCompatRadioButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppCompatRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
