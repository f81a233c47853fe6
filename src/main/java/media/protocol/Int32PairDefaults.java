/*
 * Holds one shared static constant, built once from an INT32 kind with 0 and a UINT32 kind with 0.
 */
package media.protocol;

public abstract class Int32PairDefaults {
  public static final com.google.protobuf.f2_2
    DEFAULT_INT32_ENTRY = new com.google.protobuf.f2_2(
        com.google.protobuf.r4.INT32,
        0,
        com.google.protobuf.r4.UINT32,
        0);
}
