package unnamed;

/** A screen that shows the fragments its own fragments open. */
public interface FragmentNavigator {

    /**
     * What requestCode and shouldPushFragment do is left to the host that implements this.
     */
    void showFragment(BaseFragment fragment, int requestCode, boolean shouldPushFragment);
}
