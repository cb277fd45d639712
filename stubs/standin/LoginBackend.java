/*
 * Stand-in for the login/provisioning backend and for Firebase's token service (not rebuilt). A PIN
 * request opens a transaction and sends a 6-digit PIN through the SMS stand-in; the right PIN within
 * the transaction's time gives a custom token, which the Firebase stand-in trades for an ID token
 * whose claims carry the phone number and the ext refs provisioned so far; a trial records an ext
 * ref for each vendor of the product, as do the trial web pages; the merge web page gives a custom
 * token for a landline. A carrier's app with a known client's credentials gets a custom token for its
 * line. Times, texts, vendors, clients and pages come from login.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class LoginBackend {
  private static final SecureRandom RANDOM = new SecureRandom();

  private static final class Transaction {
    String msisdn;
    String pin;
    long expiresAt;
  }

  private final StandInServer server;
  private final Map<String, Transaction> transactions = new HashMap<>();
  /** Per phone number: its claims ("extref" and "extref_fixo" objects). */
  private final Map<String, JsonObject> users = new HashMap<>();
  private final Map<String, String> customTokens = new HashMap<>();
  private final Map<String, String> refreshTokens = new HashMap<>();
  private final Map<String, String> idTokens = new HashMap<>();

  private LoginBackend(StandInServer server) {
    this.server = server;
  }

  static void register(StandInServer server) {
    LoginBackend backend = new LoginBackend(server);
    server.route("POST", "/api/login/pin/request", backend::requestPin);
    server.route("POST", "/api/login/pin/resend", backend::resendPin);
    server.route("POST", "/api/login/pin/validate", backend::validatePin);
    server.route("POST", "/api/login/trial", backend::trial);
    server.route("POST", "/api/login/carrier/token", backend::carrierToken);
    server.route("GET", "/api/login/web/{carrier}/{product}/{page}", backend::page);
    server.route("POST", "/api/firebase/signInWithCustomToken", backend::signIn);
    server.route("POST", "/api/firebase/token", backend::refresh);
  }

  private JsonObject data() {
    return server.data("login");
  }

  private static StandInServer.Reply fail(int status, String error) {
    JsonObject body = StandInServer.error(error);
    body.addProperty("error", error);
    return new StandInServer.Reply(status, body);
  }

  private Object requestPin(StandInServer.Request request) {
    JsonObject body = request.json();
    String msisdn = body.has("msisdn") ? body.get("msisdn").getAsString() : "";
    if (!msisdn.matches(data().get("msisdn_pattern").getAsString())) {
      return fail(400, "invalid_msisdn");
    }
    Transaction transaction = new Transaction();
    transaction.msisdn = msisdn;
    String id = UUID.randomUUID().toString();
    transactions.put(id, transaction);
    return sendPin(id, transaction, body);
  }

  private Object resendPin(StandInServer.Request request) {
    JsonObject body = request.json();
    String id = body.has("transaction_id") ? body.get("transaction_id").getAsString() : "";
    Transaction transaction = transactions.get(id);
    if (transaction == null) {
      return fail(404, "invalid_transaction");
    }
    return sendPin(id, transaction, body);
  }

  private Object sendPin(String id, Transaction transaction, JsonObject body) {
    transaction.pin = String.format("%06d", RANDOM.nextInt(1000000));
    transaction.expiresAt = System.currentTimeMillis() + data().get("pin_ttl_seconds").getAsLong() * 1000;
    String hash = body.has("smshash") ? body.get("smshash").getAsString() : "";
    SmsNetwork.send(transaction.msisdn, String.format(data().get("sms_text").getAsString(), transaction.pin, hash));
    JsonObject answer = new JsonObject();
    answer.addProperty("transaction_id", id);
    return answer;
  }

  private Object validatePin(StandInServer.Request request) {
    JsonObject body = request.json();
    String id = body.has("transaction_id") ? body.get("transaction_id").getAsString() : "";
    Transaction transaction = transactions.get(id);
    if (transaction == null) {
      return fail(404, "invalid_transaction");
    }
    if (System.currentTimeMillis() > transaction.expiresAt) {
      return fail(410, "expired_transaction");
    }
    if (!body.has("pincode") || !transaction.pin.equals(body.get("pincode").getAsString())) {
      return fail(422, "invalid_pincode");
    }
    transactions.remove(id);
    JsonObject answer = new JsonObject();
    answer.addProperty("custom_token", customToken(transaction.msisdn));
    return answer;
  }

  /** A custom token for the number's user, who is made if new. */
  private String customToken(String msisdn) {
    users.computeIfAbsent(msisdn, key -> {
      JsonObject claims = new JsonObject();
      claims.add("extref", new JsonObject());
      claims.add("extref_fixo", new JsonObject());
      return claims;
    });
    String token = UUID.randomUUID().toString();
    customTokens.put(token, msisdn);
    return token;
  }

  private Object trial(StandInServer.Request request) {
    String authorization = request.headers.getOrDefault("authorization", "");
    String msisdn = idTokens.get(authorization.replaceFirst("^Bearer ", ""));
    if (msisdn == null) {
      return fail(401, "unauthorized");
    }
    JsonObject body = request.json();
    boolean landline = body.has("landline") && body.get("landline").getAsBoolean();
    String first = provision(msisdn, request.headers.getOrDefault("product", ""), landline);
    if (first == null) {
      return fail(400, "no_trial_for_product");
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("extref", first);
    return answer;
  }

  /** Records an ext ref for each vendor of the product; the first one, or null when the product has no trial. */
  private String provision(String msisdn, String product, boolean landline) {
    JsonArray vendors = data().getAsJsonObject("vendors").getAsJsonArray(product);
    if (vendors == null) {
      return null;
    }
    JsonObject extRefs = users.get(msisdn).getAsJsonObject(landline ? "extref_fixo" : "extref");
    String first = null;
    for (JsonElement vendor : vendors) {
      if (!extRefs.has(vendor.getAsString())) {
        extRefs.addProperty(vendor.getAsString(), UUID.randomUUID().toString());
      }
      first = first == null ? extRefs.get(vendor.getAsString()).getAsString() : first;
    }
    if (extRefs.has("learning")) {
      LearningBackend.provision(server, extRefs.get("learning").getAsString(), msisdn);
    }
    return first;
  }

  /** A custom token for the carrier app's line, when the client's id, secret and carrier token are known. */
  private Object carrierToken(StandInServer.Request request) {
    JsonObject body = request.json();
    String msisdn = body.has("msisdn") ? body.get("msisdn").getAsString() : "";
    JsonObject client = new JsonObject();
    for (String key : new String[] {"client_id", "client_secret", "carrier_token"}) {
      client.add(key, body.get(key));
    }
    if (!data().getAsJsonArray("carrier_clients").contains(client)) {
      return fail(401, "unknown_client");
    }
    if (!msisdn.matches(data().get("msisdn_pattern").getAsString())) {
      return fail(400, "invalid_msisdn");
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("custom_token", customToken(msisdn));
    return answer;
  }

  /**
   * A web page. The trial pages (of an ID token) provision its user once the user accepts, the
   * merge page signs up the landline the user gives; then each leads to its "_finished" page.
   */
  private Object page(StandInServer.Request request) {
    String name = request.params.get("page");
    JsonElement page = data().getAsJsonObject("pages").get(name);
    if (page == null) {
      return new StandInServer.Reply(404, "", "text/html");
    }
    String token = request.query.getOrDefault("token", "");
    if (name.equals("trial") || name.equals("trial_landline")) {
      String msisdn = idTokens.get(token);
      if (msisdn == null) {
        return fail(401, "unauthorized");
      }
      if (request.query.containsKey("accept")) {
        return provision(msisdn, request.params.get("product"), name.equals("trial_landline")) == null
            ? fail(400, "no_trial_for_product") : redirect(name + "_finished");
      }
    } else if (name.equals("merge") && request.query.containsKey("msisdn")) {
      String msisdn = data().get("country_code").getAsString() + request.query.get("msisdn").replaceAll("\\D", "");
      return msisdn.matches(data().get("msisdn_pattern").getAsString())
          ? redirect("merge_finished?custom_token=" + customToken(msisdn)) : fail(400, "invalid_msisdn");
    }
    return new StandInServer.Reply(200, String.format(page.getAsString(), token), "text/html");
  }

  private static StandInServer.Reply redirect(String location) {
    StandInServer.Reply reply = new StandInServer.Reply(302, "", "text/html");
    reply.headers.put("Location", location);
    return reply;
  }

  private Object signIn(StandInServer.Request request) {
    String msisdn = customTokens.remove(request.json().get("token").getAsString());
    if (msisdn == null) {
      return fail(400, "INVALID_CUSTOM_TOKEN");
    }
    String refreshToken = UUID.randomUUID().toString();
    refreshTokens.put(refreshToken, msisdn);
    JsonObject answer = new JsonObject();
    answer.addProperty("idToken", idToken(msisdn));
    answer.addProperty("refreshToken", refreshToken);
    return answer;
  }

  private Object refresh(StandInServer.Request request) {
    String msisdn = refreshTokens.get(request.json().get("refreshToken").getAsString());
    if (msisdn == null || !users.containsKey(msisdn)) {
      return fail(400, "USER_NOT_FOUND");
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("idToken", idToken(msisdn));
    return answer;
  }

  /** An unsigned JWT with the user's current claims. */
  private String idToken(String msisdn) {
    JsonObject claims = users.get(msisdn).deepCopy();
    claims.addProperty("user_id", msisdn);
    claims.addProperty("phone_number", "+" + msisdn);
    claims.addProperty("iat", System.currentTimeMillis() / 1000);
    Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
    String token = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
        + "." + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8))
        + "." + encoder.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    idTokens.put(token, msisdn);
    return token;
  }
}
