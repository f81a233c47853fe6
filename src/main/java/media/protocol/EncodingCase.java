/*
 * Three constants ending in ENCODINGOPTIONS_NOT_SET; PRESET has ordinal zero, OPTIONS one.
 */
package media.protocol;

public enum EncodingCase {
  PRESET,
  OPTIONS,
  ENCODINGOPTIONS_NOT_SET;
}
