/*
 * Holds one shared static constant, built once from two STRING kinds, each paired with an empty
 * string.
 */
package media.protocol;

public abstract class StringDefaults {
  public static final com.google.protobuf.f2_2
    DEFAULT_STRING_ENTRY = new com.google.protobuf.f2_2(
        com.google.protobuf.r4.STRING,
        "",
        com.google.protobuf.r4.STRING,
        "");
}
