/*
 * Three constants ending in OPTIONS_NOT_SET; PRESET has ordinal zero, ADVANCED one.
 */
package media.protocol;

public enum PresetOptionsCase {
  PRESET,
  ADVANCED,
  OPTIONS_NOT_SET;
}
