// Stand-in for com.google.android.gms.analytics.HitBuilders (Google Analytics v4, see
// GoogleAnalytics): builders that collect a hit's fields into the map Tracker.send takes.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
  /** The fields common to every hit; T is the concrete builder, returned by the setters. */
  public static class HitBuilder<T extends HitBuilder<T>> {
    private final Map<String, String> params = new HashMap<>();

    HitBuilder(String hitType) {
      params.put("&t", hitType);
    }

    /**
     * set is package-private in this stub, while the library's HitBuilder.set is public, so
     * callers outside this package can fill fields only through the named setters.
     */
    @SuppressWarnings("unchecked")
    T set(String key, String value) {
      params.put(key, value);
      return (T) this;
    }

    public Map<String, String> build() {
      return new HashMap<>(params);
    }
  }

  public static class EventBuilder extends HitBuilder<EventBuilder> {
    public EventBuilder() {
      super("event");
    }

    public EventBuilder setCategory(String category) {
      return set("&ec", category);
    }

    public EventBuilder setAction(String action) {
      return set("&ea", action);
    }

    public EventBuilder setLabel(String label) {
      return set("&el", label);
    }

    public EventBuilder setValue(long value) {
      return set("&ev", Long.toString(value));
    }
  }

  public static class TimingBuilder extends HitBuilder<TimingBuilder> {
    public TimingBuilder() {
      super("timing");
    }

    public TimingBuilder setCategory(String category) {
      return set("&utc", category);
    }

    public TimingBuilder setValue(long value) {
      return set("&utt", Long.toString(value));
    }

    public TimingBuilder setVariable(String variable) {
      return set("&utv", variable);
    }

    public TimingBuilder setLabel(String label) {
      return set("&utl", label);
    }
  }

  public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
    public ScreenViewBuilder() {
      super("screenview");
    }
  }
}
