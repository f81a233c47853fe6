// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (Firebase Remote Config,
// not served): the fetch settings the app sets; with no server they are only kept.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
  private final long fetchTimeoutInSeconds;
  private final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(Builder builder) {
    fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
  }

  public long getFetchTimeoutInSeconds() {
    return fetchTimeoutInSeconds;
  }

  public long getMinimumFetchIntervalInSeconds() {
    return minimumFetchIntervalInSeconds;
  }

  public static class Builder {
    private long fetchTimeoutInSeconds = 60L;
    private long minimumFetchIntervalInSeconds = 12L * 60 * 60;

    public Builder setFetchTimeoutInSeconds(long seconds) {
      // Negative values are kept as given here, whereas Firebase's builder throws
      // IllegalArgumentException for a negative fetch timeout or minimum fetch interval.
      fetchTimeoutInSeconds = seconds;
      return this;
    }

    public long getFetchTimeoutInSeconds() {
      return fetchTimeoutInSeconds;
    }

    public Builder setMinimumFetchIntervalInSeconds(long seconds) {
      minimumFetchIntervalInSeconds = seconds;
      return this;
    }

    public long getMinimumFetchIntervalInSeconds() {
      return minimumFetchIntervalInSeconds;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}
