/* Stand-in for Firebase's FirebaseMessagingService (Firebase push is not rebuilt): a plain service that receives new push tokens. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

  /**
   * Gives null here; Firebase's service returns its own binder.
   */
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onNewToken(String token) {
  }
}
