package yml.fs.com.learningapp.customnotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fans each broadcast out to the statically registered listeners, which persist across receiver
 * instances.
 */
public class CustomNotificationReciever extends BroadcastReceiver {

    public static interface CustomNotificationListener {
        void onNotification(Intent intent);
    }

    /**
     * Shared by every instance and created on the first addListener call; stays null until then.
     */
    private static CopyOnWriteArrayList<CustomNotificationListener> listeners;

    @Override
    public void onReceive(Context context, Intent intent) {
        notifyListeners(intent);
    }

    /**
     * Goes over the listeners as they were when delivery began, so one may be added or removed
     * meanwhile.
     */
    private void notifyListeners(Intent intent) {
        if (listeners != null) {
            for (CustomNotificationListener listener : listeners) {
                listener.onNotification(intent);
            }
        }
    }

    /**
     * Adds a listener to this receiver
     *
     * @param listener Listener to add
     */
    public static synchronized void addListener(CustomNotificationListener listener) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        // Duplicates are allowed; a listener added twice is called twice per broadcast.
        listeners.add(listener);
    }

    /**
     * Removes a listener from this receiver
     *
     * @param listener Listener to remove
     */
    public static synchronized void removeListener(CustomNotificationListener listener) {
        if (listeners != null) {
            // remove drops only the first matching entry.
            listeners.remove(listener);
        }
    }
}
