package unnamed;

import android.os.Bundle;

/**
 * Carries a deep link ("screenId": a featured item or a My-courses sub-tab) from HomeActivity to
 * the screen that opens it, which may attach only once its tab is built.
 */
public class DeepLinkManager {

    public interface Listener {
        void onOpenScreen(String screenId);
    }

    private static DeepLinkManager instance;

    private String pendingScreenId;
    private Listener listener;

    /**
     * synchronized so that two threads making the first call share one instance.
     */
    public static synchronized DeepLinkManager getInstance() {
        if (instance == null) {
            instance = new DeepLinkManager();
        }
        return instance;
    }

    /**
     * The id is stored first so that a link arriving with no listener waits for setListener. A
     * missing "screenId" key stores null and drops any earlier pending link. data must not be
     * null.
     */
    public void openScreen(Bundle data) {
        pendingScreenId = data.getString("screenId");
        NavigationUtils.consumeDeepLink();
        deliver();
    }

    /** The screen that opens deep-linked items; it gets a link that came before it. Null detaches it. */
    public void setListener(Listener listener) {
        this.listener = listener;
        deliver();
    }

    /**
     * Clearing before the callback makes each link delivered at most once, even if onOpenScreen
     * calls openScreen or setListener again.
     */
    private void deliver() {
        if (listener != null && pendingScreenId != null) {
            String screenId = pendingScreenId;
            pendingScreenId = null;
            listener.onOpenScreen(screenId);
        }
    }
}
