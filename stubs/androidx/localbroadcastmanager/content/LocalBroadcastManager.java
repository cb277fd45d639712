/*
 * Stand-in for androidx's LocalBroadcastManager (not served from Maven Central): broadcasts that
 * stay in this process, delivered on the main looper to the receivers whose filter matches.
 */
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocalBroadcastManager {
  private static LocalBroadcastManager instance;
  private final Context context;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<Object[]> receivers = new ArrayList<>();

  private LocalBroadcastManager(Context context) {
    this.context = context;
  }

  public static synchronized LocalBroadcastManager getInstance(Context context) {
    // A different application context makes a new manager here, dropping every registration;
    // androidx LocalBroadcastManager creates its single instance only once.
    if (instance == null || instance.context != context.getApplicationContext()) {
      instance = new LocalBroadcastManager(context.getApplicationContext());
    }
    return instance;
  }

  public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
    receivers.add(new Object[] {receiver, filter});
  }

  public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
    receivers.removeIf(entry -> entry[0] == receiver);
  }

  /** Queues the intent for every matching receiver; returns whether any matched. */
  public synchronized boolean sendBroadcast(Intent intent) {
    List<BroadcastReceiver> matched = new ArrayList<>();
    for (Object[] entry : receivers) {
      IntentFilter filter = (IntentFilter) entry[1];
      if (filter.match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()),
          intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
        matched.add((BroadcastReceiver) entry[0]);
      }
    }
    for (BroadcastReceiver receiver : matched) {
      handler.post(() -> {
        synchronized (this) {
          if (receivers.stream().noneMatch(entry -> entry[0] == receiver)) {
            return;
          }
        }
        receiver.onReceive(context, intent);
      });
    }
    return !matched.isEmpty();
  }
}
