/* Stand-in for Firebase's FirebaseOptions (Firebase is not rebuilt): the values an app is registered with. */
package com.google.firebase;

public final class FirebaseOptions {
  private final String applicationId;
  private final String apiKey;
  private final String projectId;
  private final String gcmSenderId;

  private FirebaseOptions(Builder builder) {
    applicationId = builder.applicationId;
    apiKey = builder.apiKey;
    projectId = builder.projectId;
    gcmSenderId = builder.gcmSenderId;
  }

  public String getApplicationId() {
    return applicationId;
  }

  public String getApiKey() {
    return apiKey;
  }

  public String getProjectId() {
    return projectId;
  }

  public String getGcmSenderId() {
    return gcmSenderId;
  }

  public static final class Builder {
    private String applicationId;
    private String apiKey;
    private String projectId;
    private String gcmSenderId;

    public Builder setApplicationId(String applicationId) {
      this.applicationId = applicationId;
      return this;
    }

    public Builder setApiKey(String apiKey) {
      this.apiKey = apiKey;
      return this;
    }

    public Builder setProjectId(String projectId) {
      this.projectId = projectId;
      return this;
    }

    public Builder setGcmSenderId(String gcmSenderId) {
      this.gcmSenderId = gcmSenderId;
      return this;
    }

    /**
     * Builds with any field unset here; Firebase throws IllegalStateException when the application
     * ID is empty.
     */
    public FirebaseOptions build() {
      return new FirebaseOptions(this);
    }
  }
}
