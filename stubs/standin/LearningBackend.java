/*
 * Stand-in for the learning API (not the real backend): routes of unnamed.ApiService under /api/,
 * served from learning.json and from what the app sent before. The user is the one the "userId"
 * header names; an unknown or missing user gets 401 (an expired session).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LearningBackend {
  private static final String P = "/api/";
  private final JsonObject db;

  private LearningBackend(JsonObject db) {
    this.db = db;
  }

  public static void register(StandInServer server) {
    LearningBackend b = new LearningBackend(server.data("learning"));
    server.route("GET", P + "user/profile", r -> b.user(r, u -> b.profile(u)));
    server.route("POST", P + "user/profile", r -> b.user(r, u -> {
      JsonObject edit = r.json();
      for (String key : new String[] {"firstName", "lastName", "email"}) {
        if (edit.has(key)) {
          u.getAsJsonObject("profile").add(key, edit.get(key));
        }
      }
      return b.profile(u);
    }));
    server.route("POST", P + "user/notification", r -> b.user(r, u -> {
      u.add("notificationId", r.json().get("notificationId"));
      return success("notification registered");
    }));
    server.route("POST", P + "user/settings", r -> b.user(r, u -> {
      u.getAsJsonObject("profile").add("pushNotificationStatus", r.json().get("pushNotification"));
      return success("settings updated");
    }));
    server.route("GET", P + "user/courses", r -> b.user(r, b::myCourses));
    server.route("GET", P + "user/courses/enrolled", r -> b.user(r, u -> b.userList(u, "enrolled", "userEnrolledCourses")));
    server.route("GET", P + "user/courses/saved", r -> b.user(r, u -> b.userList(u, "saved", "userSavedCourses")));
    server.route("GET", P + "user/courses/completed", r -> b.user(r, u -> b.userList(u, "completed", "userCompletedCourses")));
    server.route("GET", P + "user/badges", r -> b.user(r, u -> {
      JsonArray badges = new JsonArray();
      for (JsonElement e : b.db.getAsJsonArray("badges")) {
        JsonObject badge = e.getAsJsonObject().deepCopy();
        JsonElement achieved = u.getAsJsonObject("badges").get(badge.get("badgeId").getAsString());
        badge.addProperty("isAchieved", achieved != null);
        badge.addProperty("isHidden", false);
        badge.add("lastUpdatedTime", achieved);
        badges.add(badge);
      }
      return data(badges);
    }));
    server.route("GET", P + "user/certificates/{id}", r -> b.user(r, u -> {
      for (JsonElement c : u.getAsJsonArray("certificates")) {
        if (c.getAsJsonObject().get("certificateId").getAsString().equals(r.params.get("id"))) {
          return data(c);
        }
      }
      return new StandInServer.Reply(404, StandInServer.error("no certificate " + r.params.get("id")));
    }));
    server.route("GET", P + "courses/featured", r -> b.user(r, u -> {
      JsonObject details = new JsonObject();
      details.add("featuredCourses", b.summaries(u, b.db.getAsJsonArray("featured")));
      return data(details);
    }));
    server.route("GET", P + "courses/popular", r -> b.user(r, u -> {
      JsonArray courses = b.summaries(u, b.db.getAsJsonArray("popular"));
      for (int i = 0; i < courses.size(); i++) {
        JsonObject c = courses.get(i).getAsJsonObject();
        c.addProperty("weight", courses.size() - i);
        c.add("videosCount", c.get("numberOfVideos"));
        c.add("quizzesCount", c.get("numberOfQuizzes"));
      }
      JsonObject details = new JsonObject();
      details.add("mostPopularCourses", courses);
      return data(details);
    }));
    server.route("GET", P + "courses/recommended", r -> b.user(r, u -> {
      JsonArray ids = new JsonArray();
      for (JsonElement c : b.db.getAsJsonArray("courses")) {
        if (u.getAsJsonArray("interests").contains(c.getAsJsonObject().get("interestId"))) {
          ids.add(c.getAsJsonObject().get("courseId"));
        }
      }
      JsonArray bundles = new JsonArray();
      for (JsonElement e : b.db.getAsJsonArray("bundles")) {
        JsonObject bundle = b.bundle(u, e.getAsJsonObject());
        bundle.add("enrollCount", bundle.get("bundleEnrollCount"));
        bundles.add(bundle);
      }
      JsonObject details = new JsonObject();
      details.add("mostRecomendedCourses", b.summaries(u, ids));
      details.add("mostRecomendedBundles", bundles);
      return data(details);
    }));
    server.route("GET", P + "courses/{id}", r -> b.user(r, u -> b.courseDetails(u, b.course(r.params.get("id")))));
    server.route("GET", P + "courses/{id}/quizzes", r -> b.user(r, u -> {
      JsonObject c = b.course(r.params.get("id"));
      JsonArray questions = new JsonArray();
      for (JsonElement e : c.getAsJsonArray("quizzes")) {
        JsonObject q = e.getAsJsonObject().deepCopy();
        q.add("userAnswer", u.getAsJsonObject("quizAnswers").get(q.get("questionId").getAsString()));
        questions.add(q);
      }
      JsonObject quizData = new JsonObject();
      quizData.add("courseDetailsId", c.get("courseDetailsId"));
      quizData.add("quizInfo", questions);
      return data(quizData);
    }));
    server.route("GET", P + "courses/{id}/downloads", r -> b.user(r, u -> {
      JsonArray urls = new JsonArray();
      for (JsonObject v : b.videos(b.course(r.params.get("id")))) {
        if (b.mayWatch(u, v)) {
          urls.add(videoUrl(v));
        }
      }
      return data(urls);
    }));
    server.route("GET", P + "videos/{id}/download", r -> b.user(r, u -> {
      for (JsonElement c : b.db.getAsJsonArray("courses")) {
        for (JsonObject v : b.videos(c.getAsJsonObject())) {
          if (v.get("videoId").getAsString().equals(r.params.get("id"))) {
            return b.mayWatch(u, v) ? data(videoUrl(v))
                : new StandInServer.Reply(403, StandInServer.error("subscription required"));
          }
        }
      }
      return new StandInServer.Reply(404, StandInServer.error("no video " + r.params.get("id")));
    }));
    // The video file a download URL names (the system DownloadManager sends no user): videoSize bytes.
    server.route("GET", P + "media/{file}", r -> {
      for (JsonElement c : b.db.getAsJsonArray("courses")) {
        for (JsonObject v : b.videos(c.getAsJsonObject())) {
          if (v.get("downloadUrl").getAsString().endsWith("/media/" + r.params.get("file"))) {
            return new StandInServer.Reply(200, new byte[v.get("videoSize").getAsInt()], "video/mp4");
          }
        }
      }
      return new StandInServer.Reply(404, StandInServer.error("no file " + r.params.get("file")));
    });
    server.route("POST", P + "courses/enroll", r -> b.user(r, u -> {
      JsonObject c = b.course(r.json().get("courseDetailsId").getAsString());
      String id = c.get("courseId").getAsString();
      JsonObject enrolled = u.getAsJsonObject("enrolled");
      if (!enrolled.has(id)) {
        JsonObject status = new JsonObject();
        status.addProperty("userCourseStatusId", enrolled.size() + 1);
        status.addProperty("lastUpdatedTimestamp", System.currentTimeMillis());
        status.addProperty("courseStartedTime", System.currentTimeMillis());
        enrolled.add(id, status);
        c.addProperty("enrollCount", c.get("enrollCount").getAsLong() + 1);
        if (!u.getAsJsonObject("badges").has("3")) {
          u.getAsJsonObject("badges").addProperty("3", System.currentTimeMillis());
        }
      }
      JsonObject userEnrolled = new JsonObject();
      userEnrolled.addProperty("userCourseStatusId", enrolled.getAsJsonObject(id).get("userCourseStatusId").getAsString());
      return data(userEnrolled);
    }));
    server.route("POST", P + "courses/save", r -> b.user(r, u -> {
      JsonObject body = r.json();
      String id = b.course(body.get("courseDetailsId").getAsString()).get("courseId").getAsString();
      JsonObject saved = u.getAsJsonObject("saved");
      if (body.get("isSaved").getAsBoolean()) {
        JsonObject status = new JsonObject();
        status.addProperty("userCourseStatusId", saved.size() + 1);
        status.addProperty("lastUpdatedTimestamp", System.currentTimeMillis());
        saved.add(id, status);
      } else {
        saved.remove(id);
      }
      JsonObject reply = success(body.get("isSaved").getAsBoolean() ? "saved" : "removed");
      reply.addProperty("userSavedCourseId", saved.has(id) ? saved.getAsJsonObject(id).get("userCourseStatusId").getAsInt() : 0);
      return data(reply);
    }));
    server.route("POST", P + "courses/rate", r -> b.user(r, u -> {
      JsonObject body = r.json();
      JsonObject c = b.course(body.get("courseDetailsId").getAsString());
      u.getAsJsonObject("ratings").add(c.get("courseId").getAsString(), body.get("rating"));
      JsonObject rating = new JsonObject();
      rating.addProperty("courseRating", b.rating(c));
      return data(rating);
    }));
    server.route("POST", P + "courses/quiz", r -> b.user(r, u -> {
      JsonObject body = r.json();
      for (JsonElement chapter : body.getAsJsonArray("courseUpdateData")) {
        for (JsonElement quiz : chapter.getAsJsonObject().getAsJsonArray("quizUpdateInfo")) {
          for (JsonElement answer : quiz.getAsJsonObject().getAsJsonArray("userAnsweredQuestions")) {
            u.getAsJsonObject("quizAnswers").add(answer.getAsJsonObject().get("questionId").getAsString(),
                answer.getAsJsonObject().get("userAnswer"));
          }
        }
      }
      return b.courseUpdated(u, b.course(body.get("courseDetailsId").getAsString()));
    }));
    server.route("POST", P + "courses/video", r -> b.user(r, u -> {
      JsonObject body = r.json();
      JsonObject progress = u.getAsJsonObject("progress");
      for (JsonElement chapter : body.getAsJsonArray("courseUpdateData")) {
        for (JsonElement e : chapter.getAsJsonObject().getAsJsonArray("videoUpdateInfo")) {
          JsonObject video = e.getAsJsonObject();
          keepHotspots(u, video);
          String id = video.get("videoId").getAsString();
          double watched = video.get("videoLengthWatched").getAsDouble();
          if (!progress.has(id) || progress.get(id).getAsDouble() < watched) {
            progress.addProperty(id, watched);
          }
        }
      }
      return b.courseUpdated(u, b.course(body.get("courseDetailsId").getAsString()));
    }));
    server.route("GET", P + "bundles/{id}", r -> b.user(r, u -> {
      JsonObject bundle = b.bundleById(r.params.get("id"));
      JsonArray courses = new JsonArray();
      for (JsonElement id : bundle.getAsJsonArray("courseIds")) {
        JsonObject c = b.summary(u, b.course(id.getAsString()));
        JsonObject info = new JsonObject();
        info.add("courseId", c.get("courseId"));
        info.addProperty("courseDuration", c.get("courseDuration").getAsLong());
        for (String key : new String[] {"courseName", "courseAuthor", "courseImageDetails", "interestCourseId", "isEnrolled"}) {
          info.add(key, c.get(key));
        }
        JsonObject status = new JsonObject();
        status.add("courseCompletionStatus", c.get("courseCompletionStatus"));
        status.add("isEnrolled", c.get("isEnrolled"));
        status.add("isCourseSaved", c.get("isCourseSaved"));
        info.add("userCourseStatus", status);
        courses.add(info);
      }
      JsonObject userStatus = new JsonObject();
      userStatus.addProperty("isBundleEnrolled", u.getAsJsonObject("enrolledBundles").has(r.params.get("id")));
      userStatus.addProperty("isBundleSaved", u.getAsJsonObject("savedBundles").has(r.params.get("id")));
      JsonObject detail = new JsonObject();
      detail.add("bundleDetails", b.bundle(u, bundle));
      detail.add("coursesInfo", courses);
      detail.add("userBundleStatus", userStatus);
      return data(detail);
    }));
    server.route("POST", P + "bundles/save", r -> b.user(r, u -> {
      JsonObject body = r.json();
      String id = b.bundleById(body.get("bundleId").getAsString()).get("bundleId").getAsString();
      JsonObject saved = u.getAsJsonObject("savedBundles");
      if (body.get("isSaved").getAsBoolean()) {
        saved.addProperty(id, System.currentTimeMillis());
      } else {
        saved.remove(id);
      }
      JsonObject reply = new JsonObject();
      reply.addProperty("userBundleStatusId", saved.has(id) ? Long.parseLong(id) : 0);
      return data(reply);
    }));
    server.route("POST", P + "bundles/{id}/enroll", r -> b.user(r, u -> {
      JsonObject bundle = b.bundleById(r.params.get("id"));
      String id = bundle.get("bundleId").getAsString();
      JsonObject enrolled = u.getAsJsonObject("enrolledBundles");
      if (!enrolled.has(id)) {
        enrolled.addProperty(id, System.currentTimeMillis());
        bundle.addProperty("bundleEnrollCount", bundle.get("bundleEnrollCount").getAsLong() + 1);
      }
      JsonObject reply = new JsonObject();
      reply.addProperty("userBundleStatusId", Long.parseLong(id));
      return data(reply);
    }));
    server.route("POST", P + "bundles/{id}/rate", r -> b.user(r, u -> {
      JsonObject bundle = b.bundleById(r.params.get("id"));
      u.getAsJsonObject("bundleRatings").addProperty(bundle.get("bundleId").getAsString(), Integer.parseInt(r.query.get("rating")));
      JsonObject reply = new JsonObject();
      reply.addProperty("bundleRating", b.bundleRating(bundle));
      return data(reply);
    }));
    server.route("GET", P + "categories/{id}/courses", r -> b.user(r, u -> {
      for (JsonElement e : b.db.getAsJsonArray("interests")) {
        JsonObject interest = e.getAsJsonObject();
        if (interest.get("interestId").getAsString().equals(r.params.get("id"))) {
          JsonArray courses = new JsonArray();
          for (JsonElement c : b.db.getAsJsonArray("courses")) {
            if (c.getAsJsonObject().get("interestId").equals(interest.get("interestId"))) {
              courses.add(b.summary(u, c.getAsJsonObject()));
            }
          }
          JsonObject category = interest.deepCopy();
          category.add("coursesList", courses);
          return data(category);
        }
      }
      return new StandInServer.Reply(404, StandInServer.error("no category " + r.params.get("id")));
    }));
    server.route("GET", P + "pages/{name}", r -> b.db.getAsJsonObject("pages").has(r.params.get("name"))
        ? new StandInServer.Reply(200, b.db.getAsJsonObject("pages").get(r.params.get("name")).getAsString(), "text/html; charset=utf-8")
        : new StandInServer.Reply(404, StandInServer.error("no page " + r.params.get("name"))));
    server.route("GET", "/nps/", r -> new StandInServer.Reply(200, b.db.getAsJsonObject("pages").get("nps").getAsString(),
        "text/html; charset=utf-8"));
    server.route("GET", P + "interests", r -> b.user(r, b::interests));
    server.route("POST", P + "interests", r -> b.user(r, u -> {
      JsonObject body = r.json();
      JsonArray mine = u.getAsJsonArray("interests");
      if (body.has("removeInterests")) {
        for (JsonElement id : body.getAsJsonArray("removeInterests")) {
          mine.remove(id);
        }
      }
      if (body.has("addInterests")) {
        for (JsonElement id : body.getAsJsonArray("addInterests")) {
          if (!mine.contains(id)) {
            mine.add(id);
          }
        }
      }
      return b.interests(u);
    }));
    server.route("GET", P + "goals", r -> b.user(r, b::goals));
    server.route("POST", P + "goals", r -> b.user(r, u -> {
      JsonArray mine = new JsonArray();
      mine.add(r.json().get("goalId"));
      u.add("goals", mine);
      return b.goals(u);
    }));
    server.route("GET", P + "nps", r -> b.user(r, u -> data(u.get("nps"))));
    server.route("POST", P + "nps", r -> b.user(r, u -> {
      u.add("nps", r.json());
      return data(u.get("nps"));
    }));
    server.route("POST", P + "nps/rating", r -> b.user(r, u -> {
      u.getAsJsonArray("npsRatings").add(r.json());
      JsonObject reply = success("thank you");
      reply.addProperty("nextSurveyDate", System.currentTimeMillis() + 90L * 24 * 3600 * 1000);
      return data(reply);
    }));
  }

  /** Opens the learning account that a provisioning names: a new user with this phone number. */
  static void provision(StandInServer server, String userId, String msisdn) {
    JsonObject data = server.data("learning");
    if (!data.getAsJsonObject("users").has(userId)) {
      JsonObject user = data.getAsJsonObject("newUser").deepCopy();
      user.getAsJsonObject("profile").addProperty("mobileNumber", msisdn);
      data.getAsJsonObject("users").add(userId, user);
    }
  }

  private interface UserHandler {
    Object handle(JsonObject user) throws Exception;
  }

  private Object user(StandInServer.Request r, UserHandler handler) throws Exception {
    String id = r.headers.get("userid");
    JsonObject users = db.getAsJsonObject("users");
    if (id == null || !users.has(id)) {
      return new StandInServer.Reply(401, StandInServer.error("session expired"));
    }
    return handler.handle(users.getAsJsonObject(id));
  }

  private static JsonObject data(JsonElement value) {
    JsonObject envelope = new JsonObject();
    envelope.add("data", value);
    JsonObject otherInfo = new JsonObject();
    otherInfo.addProperty("currentTimestamp", System.currentTimeMillis());
    envelope.add("otherInfo", otherInfo);
    return envelope;
  }

  private static JsonObject success(String message) {
    JsonObject reply = new JsonObject();
    reply.addProperty("successMessage", message);
    return reply;
  }

  private JsonObject profile(JsonObject u) {
    JsonObject profile = u.getAsJsonObject("profile").deepCopy();
    JsonObject certificates = new JsonObject();
    certificates.add("courseCertificateData", u.get("certificates"));
    certificates.add("bundleCertificateData", bundleCertificates(u, null));
    profile.add("certificatesList", certificates);
    JsonObject capability = db.getAsJsonObject("capability").deepCopy();
    capability.addProperty("serverTimeStamp", System.currentTimeMillis());
    profile.add("subscriptionValues", capability);
    return data(profile);
  }

  private JsonObject course(String id) {
    for (JsonElement e : db.getAsJsonArray("courses")) {
      JsonObject c = e.getAsJsonObject();
      if (c.get("courseId").getAsString().equals(id) || c.get("courseDetailsId").getAsString().equals(id)) {
        return c;
      }
    }
    throw new IllegalArgumentException("no course " + id);
  }

  private JsonObject bundleById(String id) {
    for (JsonElement e : db.getAsJsonArray("bundles")) {
      if (e.getAsJsonObject().get("bundleId").getAsString().equals(id)) {
        return e.getAsJsonObject();
      }
    }
    throw new IllegalArgumentException("no bundle " + id);
  }

  private Iterable<JsonObject> videos(JsonObject c) {
    List<JsonObject> videos = new ArrayList<>();
    for (JsonElement chapter : c.getAsJsonArray("chapters_info")) {
      for (JsonElement v : chapter.getAsJsonObject().getAsJsonArray("chapterVideos")) {
        videos.add(v.getAsJsonObject());
      }
    }
    return videos;
  }

  /** Paid videos need a paid subscription; the stand-in grants none. */
  private boolean mayWatch(JsonObject u, JsonObject video) {
    return !video.get("isPaid").getAsBoolean()
        || "PAID".equals(u.getAsJsonObject("profile").get("subscriptionStatus").getAsString());
  }

  private static JsonObject videoUrl(JsonObject v) {
    JsonObject url = new JsonObject();
    for (String key : new String[] {"videoId", "downloadUrl", "videoSize"}) {
      url.add(key, v.get(key));
    }
    return url;
  }

  /** Share of the course's videos fully watched and quiz questions answered, 0 to 100. */
  private double completion(JsonObject u, JsonObject c) {
    int done = 0;
    int total = 0;
    for (JsonObject v : videos(c)) {
      total++;
      JsonElement watched = u.getAsJsonObject("progress").get(v.get("videoId").getAsString());
      if (watched != null && watched.getAsDouble() >= v.get("videoDuration").getAsDouble()) {
        done++;
      }
    }
    for (JsonElement q : c.getAsJsonArray("quizzes")) {
      total++;
      if (u.getAsJsonObject("quizAnswers").has(q.getAsJsonObject().get("questionId").getAsString())) {
        done++;
      }
    }
    return total == 0 ? 0 : 100.0 * done / total;
  }

  private double rating(JsonObject c) {
    double sum = c.get("courseRating").getAsDouble();
    int count = 1;
    for (Map.Entry<String, JsonElement> user : db.getAsJsonObject("users").entrySet()) {
      JsonElement rating = user.getValue().getAsJsonObject().getAsJsonObject("ratings").get(c.get("courseId").getAsString());
      if (rating != null) {
        sum += rating.getAsDouble();
        count++;
      }
    }
    return sum / count;
  }

  private double bundleRating(JsonObject bundle) {
    double sum = bundle.get("bundleRating").getAsDouble();
    int count = 1;
    for (Map.Entry<String, JsonElement> user : db.getAsJsonObject("users").entrySet()) {
      JsonElement rating = user.getValue().getAsJsonObject().getAsJsonObject("bundleRatings").get(bundle.get("bundleId").getAsString());
      if (rating != null) {
        sum += rating.getAsDouble();
        count++;
      }
    }
    return sum / count;
  }

  /** The course as lists show it, with this user's state. */
  private JsonObject summary(JsonObject u, JsonObject c) {
    JsonObject s = c.deepCopy();
    s.remove("chapters_info");
    s.remove("quizzes");
    String id = c.get("courseId").getAsString();
    JsonObject enrolled = u.getAsJsonObject("enrolled").getAsJsonObject(id);
    s.addProperty("isEnrolled", enrolled != null);
    s.addProperty("isCourseSaved", u.getAsJsonObject("saved").has(id));
    s.addProperty("isRated", u.getAsJsonObject("ratings").has(id));
    s.addProperty("courseRating", rating(c));
    s.addProperty("courseCompletionStatus", completion(u, c));
    s.add("courseStartedTime", enrolled == null ? null : enrolled.get("courseStartedTime"));
    for (JsonElement interest : db.getAsJsonArray("interests")) {
      if (interest.getAsJsonObject().get("interestId").equals(c.get("interestId"))) {
        s.add("interestImageUrl", interest.getAsJsonObject().get("imageUrl"));
      }
    }
    return s;
  }

  private JsonArray summaries(JsonObject u, JsonArray ids) {
    JsonArray list = new JsonArray();
    for (JsonElement id : ids) {
      list.add(summary(u, course(id.getAsString())));
    }
    return list;
  }

  private JsonObject bundle(JsonObject u, JsonObject bundle) {
    JsonObject b = bundle.deepCopy();
    b.addProperty("isSaved", u.getAsJsonObject("savedBundles").has(bundle.get("bundleId").getAsString()));
    b.addProperty("isEnrolled", u.getAsJsonObject("enrolledBundles").has(bundle.get("bundleId").getAsString()));
    b.addProperty("isRated", u.getAsJsonObject("bundleRatings").has(bundle.get("bundleId").getAsString()));
    b.addProperty("bundleRating", bundleRating(bundle));
    return b;
  }

  /** A user's course list (enrolled, saved or completed) under the key the app reads. */
  private JsonObject userList(JsonObject u, String list, String key) {
    JsonArray courses = new JsonArray();
    for (Map.Entry<String, JsonElement> e : u.getAsJsonObject(list).entrySet()) {
      JsonObject c = summary(u, course(e.getKey()));
      for (Map.Entry<String, JsonElement> status : e.getValue().getAsJsonObject().entrySet()) {
        c.add(status.getKey(), status.getValue());
      }
      courses.add(c);
    }
    JsonObject listData = new JsonObject();
    listData.add(key, courses);
    return data(listData);
  }

  private JsonObject myCourses(JsonObject u) {
    JsonObject info = new JsonObject();
    JsonArray enrolled = new JsonArray();
    JsonArray saved = new JsonArray();
    JsonArray completed = new JsonArray();
    JsonArray courseInfo = new JsonArray();
    for (JsonElement e : db.getAsJsonArray("courses")) {
      JsonObject c = e.getAsJsonObject();
      String id = c.get("courseId").getAsString();
      JsonObject s = summary(u, c);
      if (u.getAsJsonObject("enrolled").has(id)) {
        JsonObject item = u.getAsJsonObject("enrolled").getAsJsonObject(id).deepCopy();
        item.add("courseId", c.get("courseDetailsId"));
        item.add("courseCompletionStatus", s.get("courseCompletionStatus"));
        enrolled.add(item);
      }
      if (u.getAsJsonObject("saved").has(id)) {
        JsonObject item = u.getAsJsonObject("saved").getAsJsonObject(id).deepCopy();
        item.addProperty("courseId", id);
        saved.add(item);
      }
      if (u.getAsJsonObject("completed").has(id)) {
        JsonObject item = u.getAsJsonObject("completed").getAsJsonObject(id).deepCopy();
        item.addProperty("courseId", id);
        completed.add(item);
      }
      if (s.get("isEnrolled").getAsBoolean() || s.get("isCourseSaved").getAsBoolean()) {
        courseInfo.add(s);
      }
    }
    JsonArray enrolledBundles = new JsonArray();
    for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("enrolledBundles").entrySet()) {
      JsonObject item = new JsonObject();
      item.addProperty("bundleId", Long.parseLong(e.getKey()));
      item.add("lastUpdatedTimestamp", e.getValue());
      item.addProperty("userBundleStatusId", Long.parseLong(e.getKey()));
      enrolledBundles.add(item);
    }
    JsonArray savedBundles = new JsonArray();
    for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("savedBundles").entrySet()) {
      JsonObject item = new JsonObject();
      item.addProperty("bundleId", Long.parseLong(e.getKey()));
      item.add("lastUpdatedTimestamp", e.getValue());
      item.addProperty("userBundleStatusId", Long.parseLong(e.getKey()));
      savedBundles.add(item);
    }
    info.add("enrolledCourses", enrolled);
    info.add("savedCourses", saved);
    info.add("completedCourses", completed);
    info.add("savedBundles", savedBundles);
    info.add("enrolledBundles", enrolledBundles);
    JsonArray completedBundles = new JsonArray();
    for (JsonElement e : bundleCertificates(u, null)) {
      JsonObject item = new JsonObject();
      for (String key : new String[] {"bundleId", "certificateId", "completionDate"}) {
        item.add(key, e.getAsJsonObject().get(key));
      }
      item.add("userBundleStatusId", item.get("bundleId"));
      completedBundles.add(item);
    }
    info.add("completedBundles", completedBundles);
    info.add("courseInfo", courseInfo);
    return data(info);
  }

  private JsonObject courseDetails(JsonObject u, JsonObject c) {
    JsonObject s = summary(u, c);
    JsonObject userInfo = new JsonObject();
    for (String key : new String[] {"enrollCount", "courseRating", "isEnrolled", "isCourseSaved", "isRated",
        "courseStartedTime", "courseCompletionStatus"}) {
      userInfo.add(key, s.get(key));
    }
    JsonArray videoInfo = new JsonArray();
    JsonArray quizInfo = new JsonArray();
    for (JsonElement e : c.getAsJsonArray("chapters_info")) {
      JsonObject chapter = e.getAsJsonObject();
      JsonArray watched = new JsonArray();
      for (JsonElement v : chapter.getAsJsonArray("chapterVideos")) {
        JsonElement length = u.getAsJsonObject("progress").get(v.getAsJsonObject().get("videoId").getAsString());
        if (length != null) {
          JsonObject item = new JsonObject();
          item.add("videoId", v.getAsJsonObject().get("videoId"));
          item.add("videoLengthWatched", length);
          watched.add(item);
        }
      }
      JsonObject videos = new JsonObject();
      videos.add("chapterId", chapter.get("chapterId"));
      videos.add("videoUpdateInfo", watched);
      videoInfo.add(videos);
      Map<String, JsonArray> answersByQuiz = new LinkedHashMap<>();
      for (JsonElement quiz : c.getAsJsonArray("quizzes")) {
        JsonObject q = quiz.getAsJsonObject();
        JsonElement answer = u.getAsJsonObject("quizAnswers").get(q.get("questionId").getAsString());
        if (q.get("chapterId").equals(chapter.get("chapterId")) && answer != null) {
          JsonObject item = new JsonObject();
          item.add("questionId", q.get("questionId"));
          item.add("userAnswer", answer);
          answersByQuiz.computeIfAbsent(q.get("quizId").getAsString(), k -> new JsonArray()).add(item);
        }
      }
      JsonArray answered = new JsonArray();
      for (Map.Entry<String, JsonArray> quiz : answersByQuiz.entrySet()) {
        JsonObject item = new JsonObject();
        item.addProperty("quizId", quiz.getKey());
        item.add("userAnsweredQuestions", quiz.getValue());
        answered.add(item);
      }
      JsonObject quizzes = new JsonObject();
      quizzes.add("chapterId", chapter.get("chapterId"));
      quizzes.add("quizUpdateInfo", answered);
      quizInfo.add(quizzes);
    }
    userInfo.add("userVideoInfo", videoInfo);
    userInfo.add("userQuizInfo", quizInfo);
    JsonObject details = new JsonObject();
    details.add("userInfo", userInfo);
    JsonObject info = c.deepCopy();
    info.remove("quizzes");
    userHotspots(u, info);
    info.add("courseCompletionStatus", s.get("courseCompletionStatus"));
    info.add("isEnrolled", s.get("isEnrolled"));
    info.add("isCourseSaved", s.get("isCourseSaved"));
    info.add("courseStartedTime", s.get("courseStartedTime"));
    details.add("coursesInfo", info);
    return data(details);
  }

  /** Keeps a video update's hotspot answers and seen informations for the user, by hotspot id. */
  private static void keepHotspots(JsonObject u, JsonObject video) {
    if (!u.has("hotspots")) {
      u.add("hotspots", new JsonObject());
    }
    JsonObject sent = video.getAsJsonObject("hotspotInformation");
    for (String list : new String[] {"questionHotspot", "informationHotspot"}) {
      if (sent != null && sent.has(list)) {
        for (JsonElement h : sent.getAsJsonArray(list)) {
          u.getAsJsonObject("hotspots").add(h.getAsJsonObject().get("hotspotId").getAsString(), h);
        }
      }
    }
  }

  /** The course's hotspots with what this user answered (userAnswer) or saw (isSeen). */
  private void userHotspots(JsonObject u, JsonObject c) {
    for (JsonObject v : videos(c)) {
      JsonObject hotspots = v.getAsJsonObject("hotspotInformation");
      for (String list : new String[] {"questionHotspotData", "informationHotspotData"}) {
        if (hotspots != null && hotspots.has(list) && u.has("hotspots")) {
          for (JsonElement h : hotspots.getAsJsonArray(list)) {
            JsonObject kept = u.getAsJsonObject("hotspots").getAsJsonObject(h.getAsJsonObject().get("hotspotId").getAsString());
            if (kept != null) {
              for (Map.Entry<String, JsonElement> e : kept.entrySet()) {
                h.getAsJsonObject().add(e.getKey(), e.getValue());
              }
            }
          }
        }
      }
    }
  }

  /** After progress or answers: a course done for the first time earns its certificate. */
  private JsonObject courseUpdated(JsonObject u, JsonObject c) {
    String id = c.get("courseId").getAsString();
    if (completion(u, c) >= 100 && !u.getAsJsonObject("completed").has(id)) {
      JsonObject profile = u.getAsJsonObject("profile");
      JsonObject certificate = new JsonObject();
      certificate.addProperty("certificateId", u.getAsJsonArray("certificates").size() + 1);
      certificate.addProperty("courseId", id);
      certificate.add("courseName", c.get("courseName"));
      certificate.add("courseDuration", c.get("courseDuration"));
      certificate.add("firstName", profile.get("firstName"));
      certificate.add("lastName", profile.get("lastName"));
      certificate.addProperty("certificateNumber", 100000 + u.getAsJsonArray("certificates").size() + 1);
      certificate.addProperty("completionDate", System.currentTimeMillis());
      u.getAsJsonArray("certificates").add(certificate);
      JsonObject completed = new JsonObject();
      completed.add("certificateId", certificate.get("certificateId"));
      completed.add("completionDate", certificate.get("completionDate"));
      completed.addProperty("isVoted", u.getAsJsonObject("ratings").has(id));
      u.getAsJsonObject("completed").add(id, completed);
    }
    JsonObject update = new JsonObject();
    update.add("courseInfo", summary(u, c));
    update.add("bundleCertificateData", bundleCertificates(u, c.get("courseId")));
    return data(update);
  }

  /**
   * Certificates of the bundles whose courses this user has all completed (of those holding course, if
   * given): a bundle completes with its last course, its certificate is numbered by the bundle.
   */
  private JsonArray bundleCertificates(JsonObject u, JsonElement course) {
    JsonArray certificates = new JsonArray();
    for (JsonElement e : db.getAsJsonArray("bundles")) {
      JsonObject bundle = e.getAsJsonObject();
      long completionDate = 0;
      for (JsonElement id : bundle.getAsJsonArray("courseIds")) {
        JsonObject completed = u.getAsJsonObject("completed").getAsJsonObject(id.getAsString());
        if (completed == null) {
          completionDate = 0;
          break;
        }
        completionDate = Math.max(completionDate, completed.get("completionDate").getAsLong());
      }
      if (completionDate > 0 && (course == null || bundle.getAsJsonArray("courseIds").contains(course))) {
        JsonObject certificate = new JsonObject();
        for (String key : new String[] {"bundleId", "bundleName", "bundleDuration"}) {
          certificate.add(key, bundle.get(key));
        }
        certificate.add("certificateId", bundle.get("bundleId"));
        certificate.addProperty("completionDate", completionDate);
        certificates.add(certificate);
      }
    }
    return certificates;
  }

  private JsonObject interests(JsonObject u) {
    JsonArray all = new JsonArray();
    for (JsonElement e : db.getAsJsonArray("interests")) {
      JsonObject interest = e.getAsJsonObject().deepCopy();
      interest.addProperty("isSelected", u.getAsJsonArray("interests").contains(interest.get("interestId")));
      all.add(interest);
    }
    JsonObject interestData = new JsonObject();
    interestData.add("interestInfo", all);
    interestData.add("user_interests", u.get("interests"));
    return data(interestData);
  }

  private JsonObject goals(JsonObject u) {
    JsonArray all = new JsonArray();
    for (JsonElement e : db.getAsJsonArray("goals")) {
      JsonObject goal = e.getAsJsonObject().deepCopy();
      goal.addProperty("isUserSelected", u.getAsJsonArray("goals").contains(goal.get("goalId")));
      all.add(goal);
    }
    return data(all);
  }
}
