// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase Remote Config,
// not served): one value as text, read as the type asked for.
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

public class FirebaseRemoteConfigValue {
  private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
  private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

  private final String value;

  FirebaseRemoteConfigValue(String value) {
    this.value = value;
  }

  public String asString() {
    return value == null ? FirebaseRemoteConfig.DEFAULT_VALUE_FOR_STRING : value;
  }

  public boolean asBoolean() {
    String s = asString().trim();
    if (TRUE.matcher(s).matches()) return true;
    if (FALSE.matcher(s).matches()) return false;
    throw new IllegalArgumentException("[Value: " + s + "] cannot be interpreted as a boolean.");
  }

  public long asLong() {
    String s = asString().trim();
    if (s.isEmpty()) return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG;
    // Text that is not a whole number throws NumberFormatException with the JDK's message, not
    // with the message Firebase gives for a value that cannot be converted to a long.
    return Long.parseLong(s);
  }
}
