package yml.fs.com.learningapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import unnamed.NetworkUtils;

import yml.fs.com.learningapp.application.LearningApp;

/**
 * Simple broadcast receiver to notify the listeners whenever the network state changes
 */
public class NetworkStateReceiver extends BroadcastReceiver {

  /**
   * A listener that handles the network state changed event
   */
  public interface NetworkStateListener {

    /**
     * Invoked whenever the network state changes
     *
     * @param isConnected Tells whether there is connectivity
     */
    void onNetworkStateChanged(boolean isConnected);
  }

  /**
   * Created lazily on the first addListener call, so it stays null until then and notifyListeners
   * does nothing.
   */
  private static ArrayList<NetworkStateListener> listeners;

  /**
   * {@inheritDoc}
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    // Reads connectivity from the application context rather than the broadcast's extras, so
    // listeners get the current state.
    final boolean isConnected = NetworkUtils.isConnected(LearningApp.getInstance());
    notifyListeners(isConnected);
  }

  /**
   * Notifies all the registered listeners about the network state
   *
   * @param isConnected Tells if the network is connected or not
   */
  private void notifyListeners(final boolean isConnected) {
    if (listeners != null) {
      // Iterates without the class lock, so a listener that adds or removes a listener during this
      // call changes the list mid-loop.
      for (final NetworkStateListener listener : listeners) {
        listener.onNetworkStateChanged(isConnected);
      }
    }
  }

  /**
   * Adds a NetworkStateListener to listen to network state changes
   *
   * @param listener The listener to be added
   */
  public static synchronized void addListener(
      final NetworkStateListener listener) {
    if (listeners == null) {
      listeners = new ArrayList<NetworkStateListener>();
    }
    // Duplicates are kept, so a listener added twice is notified twice per change.
    listeners.add(listener);
  }

  /**
   * Remove a NetworkStateListener from listening to network state changes
   *
   * @param listener The listener to be removed
   */
  public static synchronized void removeListener(
      final NetworkStateListener listener) {
    if (listeners != null) {
      listeners.remove(listener);
    }
  }
}
