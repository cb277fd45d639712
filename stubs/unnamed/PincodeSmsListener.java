/*
 * Stand-in for the SMS Retriever (Play services are not rebuilt): while an activity is registered,
 * a message from the SMS stand-in that carries one of this app's hashes hands its 6-digit code to
 * the callback on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.SmsNetwork;

public final class PincodeSmsListener {
  public static final PincodeSmsListener INSTANCE = new PincodeSmsListener();

  public interface Callback {
    void onPincodeReceived(String pincode);
  }

  private static final Pattern CODE = Pattern.compile("\\b(\\d{6})\\b");
  private final Map<Activity, SmsNetwork.Receiver> receivers = new HashMap<>();

  private static final long SMS_DELAY_MS = 1000;

  private PincodeSmsListener() {
  }

  public synchronized void register(Activity activity, final Callback callback) {
    unregister(activity);
    final List<String> hashes = new AppSignatureHelper(activity).getAppSignatures();
    final Handler main = new Handler(Looper.getMainLooper());
    SmsNetwork.Receiver receiver = text -> {
      Matcher code = CODE.matcher(text);
      if (hashes.stream().anyMatch(text::contains) && code.find()) {
        // The message reaches the phone a moment after the request that sent it has been answered.
        main.postDelayed(() -> callback.onPincodeReceived(code.group(1)), SMS_DELAY_MS);
      }
    };
    receivers.put(activity, receiver);
    SmsNetwork.register(receiver);
  }

  public synchronized void unregister(Activity activity) {
    SmsNetwork.Receiver receiver = receivers.remove(activity);
    if (receiver != null) {
      SmsNetwork.unregister(receiver);
    }
  }
}
