/*
 * Stand-in for the NPS survey API (not the real one): keeps each answer the survey sends, through the
 * plain or the BFF path, and lists them back.
 */
package standin;

import com.google.gson.JsonArray;

final class NpsBackend {
  private NpsBackend() {
  }

  static void register(StandInServer server) {
    JsonArray answers = new JsonArray();
    StandInServer.Handler store = request -> {
      answers.add(request.json());
      return new StandInServer.Reply(201, "");
    };
    server.route("POST", "/api/nps/answers", store);
    server.route("POST", "/api/bff/nps/answers", store);
    server.route("GET", "/api/nps/answers", request -> answers);
  }
}
