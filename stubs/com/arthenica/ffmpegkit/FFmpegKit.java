// Stand-in for com.arthenica.ffmpegkit.FFmpegKit (FFmpegKit, retired, not served): runs the one
// command the app gives ("-i INPUT ... OUTPUT") on a background thread without FFmpeg. There is no
// encoder here, so it copies the input's audio and video tracks into a new MP4 at OUTPUT with
// Android's MediaExtractor and MediaMuxer; the other options are not applied. The session ends with
// return code 0 on success and 1 on failure.
package com.arthenica.ffmpegkit;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public class FFmpegKit {
  private FFmpegKit() {}

  public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
    FFmpegSession session = new FFmpegSession();
    new Thread(() -> {
      session.complete(remux(Arrays.asList(arguments)) ? ReturnCode.SUCCESS : 1);
      completeCallback.apply(session);
    }, "ffmpeg-stand-in").start();
    return session;
  }

  private static boolean remux(List<String> args) {
    int in = args.indexOf("-i");
    if (in < 0 || in + 1 >= args.size() || args.size() < in + 3) return false;
    MediaExtractor extractor = new MediaExtractor();
    MediaMuxer muxer = null;
    try {
      extractor.setDataSource(args.get(in + 1));
      muxer = new MediaMuxer(args.get(args.size() - 1), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
      int[] tracks = new int[extractor.getTrackCount()];
      for (int i = 0; i < tracks.length; i++) {
        MediaFormat format = extractor.getTrackFormat(i);
        String mime = format.getString(MediaFormat.KEY_MIME);
        tracks[i] = mime != null && (mime.startsWith("video/") || mime.startsWith("audio/")) ? muxer.addTrack(format) : -1;
        if (tracks[i] >= 0) extractor.selectTrack(i);
      }
      muxer.start();
      ByteBuffer buffer = ByteBuffer.allocate(4 * 1024 * 1024);
      MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
      for (int size; (size = extractor.readSampleData(buffer, 0)) >= 0; extractor.advance()) {
        int track = tracks[extractor.getSampleTrackIndex()];
        boolean key = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0;
        info.set(0, size, extractor.getSampleTime(), key ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
        muxer.writeSampleData(track, buffer, info);
      }
      muxer.stop();
      return true;
    } catch (Exception | Error e) {
      return false;
    } finally {
      extractor.release();
      if (muxer != null) {
        try {
          muxer.release();
        } catch (RuntimeException ignored) {
          // already failed above
        }
      }
    }
  }
}
