// Stand-in for com.arthenica.ffmpegkit.ReturnCode (FFmpegKit, retired, not served).
package com.arthenica.ffmpegkit;

public class ReturnCode {
  public static final int SUCCESS = 0;

  private final int value;

  ReturnCode(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
