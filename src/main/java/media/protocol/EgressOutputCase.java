/*
 * Four constants ending in OUTPUT_NOT_SET; ordinal() follows declaration order, FILE being zero.
 */
package media.protocol;

public enum EgressOutputCase {
  FILE,
  STREAM,
  SEGMENTS,
  OUTPUT_NOT_SET;
}
