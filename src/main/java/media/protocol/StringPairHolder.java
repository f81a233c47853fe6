/*
 * Abstract holder of one shared static constant, built once from two STRING kinds, each with an
 * empty string.
 */
package media.protocol;

public abstract class StringPairHolder {
  public static final com.google.protobuf.f2_2
    DEFAULT_STRING_PAIR_HOLDER = new com.google.protobuf.f2_2(
        com.google.protobuf.r4.STRING,
        "",
        com.google.protobuf.r4.STRING,
        "");
}
