/*
 * Seventeen signal request kinds followed by MESSAGE_NOT_SET; ordinals follow declaration order,
 * so inserting or reordering constants shifts them.
 */
package media.protocol;

public enum SignalRequestCase {
  OFFER,
  ANSWER,
  TRICKLE,
  ADD_TRACK,
  MUTE,
  SUBSCRIPTION,
  TRACK_SETTING,
  LEAVE,
  UPDATE_LAYERS,
  SUBSCRIPTION_PERMISSION,
  SYNC_STATE,
  SIMULATE,
  PING,
  UPDATE_METADATA,
  PING_REQ,
  UPDATE_AUDIO_TRACK,
  UPDATE_VIDEO_TRACK,
  MESSAGE_NOT_SET;
}
