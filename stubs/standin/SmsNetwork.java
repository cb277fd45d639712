/*
 * Stand-in for the phone network's SMS delivery (not rebuilt): the login backend stand-in sends its
 * PIN messages here; this device gets every message, and the last one to each number is kept.
 */
package standin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SmsNetwork {
  public interface Receiver {
    void onMessage(String text);
  }

  private static final Map<String, String> LAST = new HashMap<>();
  private static final List<Receiver> RECEIVERS = new CopyOnWriteArrayList<>();

  private SmsNetwork() {
  }

  public static void send(String msisdn, String text) {
    synchronized (LAST) {
      LAST.put(msisdn, text);
    }
    for (Receiver receiver : RECEIVERS) {
      receiver.onMessage(text);
    }
  }

  public static String lastMessageTo(String msisdn) {
    synchronized (LAST) {
      return LAST.get(msisdn);
    }
  }

  public static void register(Receiver receiver) {
    RECEIVERS.add(receiver);
  }

  public static void unregister(Receiver receiver) {
    RECEIVERS.remove(receiver);
  }
}
