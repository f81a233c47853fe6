/*
 * Four constants ending in OUTPUT_NOT_SET; ordinals follow declaration order, FILE first.
 */
package media.protocol;

public enum RecordingOutputCase {
  FILE,
  STREAM,
  SEGMENTS,
  OUTPUT_NOT_SET;
}
