/*
 * Four constants ending in RESULT_NOT_SET; STREAM comes first here, before FILE, in ordinal order.
 */
package media.protocol;

public enum ResultCase {
  STREAM,
  FILE,
  SEGMENTS,
  RESULT_NOT_SET;
}
