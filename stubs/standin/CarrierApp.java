/*
 * Stand-in for a carrier's own app installed beside this one (not rebuilt): its token-provider
 * activity. Asked with client_id, client_secret and carrier_token, it asks the login stand-in
 * server for a custom token for the line of this device's SIM and returns it as custom_token with
 * RESULT_OK; when the server refuses, it cancels. Its package (packageInfo(), with the signing
 * certificate) holds this activity (COMPONENT), which answers ACTION; the device installs it.
 */
package standin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class CarrierApp extends Activity {
  public static final String ACTION = "standin.carrier.GET_CUSTOM_TOKEN";
  public static final ComponentName COMPONENT = new ComponentName("standin.carrier", CarrierApp.class.getName());
  /** The line of the SIM in this device. */
  public static String line = "5511987654321";

  public static PackageInfo packageInfo() {
    PackageInfo info = new PackageInfo();
    info.packageName = COMPONENT.getPackageName();
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = info.packageName;
    info.signatures = new Signature[] {new Signature("stand-in carrier app signing certificate".getBytes(StandardCharsets.UTF_8))};
    return info;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    JsonObject body = new JsonObject();
    for (String key : new String[] {"client_id", "client_secret", "carrier_token"}) {
      body.addProperty(key, getIntent().getStringExtra(key));
    }
    body.addProperty("msisdn", line);
    String url = getString(getResources().getIdentifier("fslogin_api_url", "string", getPackageName())) + "carrier/token";
    new Thread(() -> {
      String token = null;
      try {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
          out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (http.getResponseCode() == 200) {
          token = JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8))
              .getAsJsonObject().get("custom_token").getAsString();
        }
      } catch (Exception ignored) {
      }
      Intent result = token == null ? null : new Intent().putExtra("custom_token", token);
      runOnUiThread(() -> {
        setResult(result == null ? RESULT_CANCELED : RESULT_OK, result);
        finish();
      });
    }).start();
  }
}
