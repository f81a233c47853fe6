/*
 * Six constants ending in REQUEST_NOT_SET; ordinals run zero to five in order.
 */
package media.protocol;

public enum EgressRequestCase {
  ROOM_COMPOSITE,
  WEB,
  PARTICIPANT,
  TRACK_COMPOSITE,
  TRACK,
  REQUEST_NOT_SET;
}
