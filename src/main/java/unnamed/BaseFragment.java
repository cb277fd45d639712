package unnamed;

import android.app.Fragment;

/** Base of the app's fragments: a tag for the host's transactions and a back-press hook. */
public class BaseFragment extends Fragment {
  /**
   * The framework recreates fragments through this public no-argument constructor.
   */
  public BaseFragment() {
  }

  public String getFragmentTag() {
    // Two fragments of the same class share this tag.
    return getClass().getSimpleName();
  }

  /** Returns true when the fragment handled the back press itself. */
  public boolean handleBackPressed() {
    return false;
  }
}
