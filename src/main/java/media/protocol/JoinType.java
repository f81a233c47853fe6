/*
 * Maps two join kinds to numbers 0 and 1; getNumber throws for UNRECOGNIZED, and forNumber never
 * returns it, so forNumber(-1) yields null.
 */
package media.protocol;

public enum JoinType implements com.google.protobuf.k1_2 {
  JT_ROOM(0),
  JT_PUBLISHER(1),
  UNRECOGNIZED(-1),
  ;

  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /** Returns null for numbers that have no constant. */
  public static JoinType forNumber(int value) {
    switch (value) {
      case 0:
        return JT_ROOM;
      case 1:
        return JT_PUBLISHER;
      default:
        return null;
    }
  }

  /**
   * Number given to each constant's constructor; UNRECOGNIZED stores -1, which getNumber never
   * reaches because it throws first.
   */
  public final int value;
  private JoinType(int value) {
    this.value = value;
  }
}
