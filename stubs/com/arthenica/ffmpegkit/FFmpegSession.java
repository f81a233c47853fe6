// Stand-in for com.arthenica.ffmpegkit.FFmpegSession (FFmpegKit, retired, not served): one run of a
// command and, once it has ended, its return code.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
  private volatile ReturnCode returnCode;

  FFmpegSession() {}

  void complete(int code) {
    returnCode = new ReturnCode(code);
  }

  public ReturnCode getReturnCode() {
    return returnCode;
  }
}
