// Stand-in for com.masoudss.lib.WaveformSeekBar (WaveformSeekBar, JitPack only, not served): a seek
// bar drawn as one bar per sample, the part up to the progress in the progress colour. setSampleFrom
// reads an audio file (local path, file: or http(s): URL) and takes one sample per slice of it: the
// mean loudness of its 16-bit PCM for a WAV file, of its bytes otherwise.
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class WaveformSeekBar extends View {
  private static final int SAMPLE_COUNT = 50;
  private static final int MAX_BYTES = 4 * 1024 * 1024;

  private int[] sample = new int[0];
  private float progress;
  private float maxProgress = 100f;
  private SeekBarOnProgressChanged onProgressChanged;
  private final Paint wave = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint played = new Paint(Paint.ANTI_ALIAS_FLAG);

  public WaveformSeekBar(Context context) {
    this(context, null);
  }

  public WaveformSeekBar(Context context, AttributeSet attrs) {
    // The AttributeSet only reaches View here and the colours are fixed, whereas the library reads
    // its wave colours and sizes from XML attributes.
    super(context, attrs);
    wave.setColor(Color.LTGRAY);
    played.setColor(Color.rgb(0xF5, 0x7C, 0x00));
  }

  public void setSampleFrom(String path) {
    int[] read;
    try {
      read = samples(readAudio(path));
    } catch (IOException e) {
      read = new int[0];
    }
    int[] samples = read;
    post(() -> {
      sample = samples;
      invalidate();
    });
  }

  public void setProgress(float progress) {
    this.progress = Math.max(0f, Math.min(maxProgress, progress));
    invalidate();
  }

  public void setMaxProgress(float maxProgress) {
    this.maxProgress = maxProgress;
    invalidate();
  }

  public void setOnProgressChanged(SeekBarOnProgressChanged listener) {
    onProgressChanged = listener;
  }

  private static byte[] readAudio(String path) throws IOException {
    boolean remote = path.startsWith("http://") || path.startsWith("https://") || path.startsWith("file:");
    try (InputStream in = remote ? new URL(path).openStream() : new FileInputStream(path)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; out.size() < MAX_BYTES && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
      return out.toByteArray();
    }
  }

  /** Mean absolute amplitude of each of SAMPLE_COUNT slices. */
  static int[] samples(byte[] data) {
    boolean wav = data.length > 44 && data[0] == 'R' && data[1] == 'I' && data[2] == 'F' && data[3] == 'F';
    int start = wav ? 44 : 0;
    int step = wav ? 2 : 1;
    int values = (data.length - start) / step;
    int count = Math.min(SAMPLE_COUNT, values);
    int[] out = new int[count];
    for (int s = 0; s < count; s++) {
      int from = s * values / count;
      int to = (s + 1) * values / count;
      long sum = 0;
      for (int i = from; i < to; i++) {
        int at = start + i * step;
        sum += wav ? Math.abs((short) ((data[at] & 0xFF) | (data[at + 1] << 8))) : Math.abs(data[at]);
      }
      out[s] = (int) (sum / Math.max(1, to - from));
    }
    return out;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (sample.length == 0) return;
    int max = 1;
    for (int v : sample) max = Math.max(max, v);
    float slot = getWidth() / (float) sample.length;
    float playedTo = maxProgress > 0 ? getWidth() * progress / maxProgress : 0;
    float mid = getHeight() / 2f;
    for (int i = 0; i < sample.length; i++) {
      float half = Math.max(1f, mid * sample[i] / max);
      float left = i * slot + slot * 0.2f;
      canvas.drawRect(left, mid - half, left + slot * 0.6f, mid + half, left < playedTo ? played : wave);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled() || getWidth() == 0) return false;
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
      setProgress(maxProgress * event.getX() / getWidth());
      if (onProgressChanged != null) onProgressChanged.onProgressChanged(this, progress, true);
      return true;
    }
    return false;
  }
}
