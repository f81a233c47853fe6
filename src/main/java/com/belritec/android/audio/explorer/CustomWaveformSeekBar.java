package com.belritec.android.audio.explorer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * A seek bar drawn as a row of bars: the played part in one colour, the rest in another, and a
 * line at each marker position. Progress and markers use the same units as the max progress.
 */
public class CustomWaveformSeekBar extends View {
    private static final int BAR_COUNT = 40;
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxProgress = 100f;
    private float progress = 0f;
    private Map<Float, String> marker = new HashMap<>();

    public CustomWaveformSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        playedPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        restPaint.setColor(Color.rgb(0xBD, 0xBD, 0xBD));
        markerPaint.setColor(Color.rgb(0x21, 0x21, 0x21));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setMarker(HashMap<Float, String> marker) {
        this.marker = marker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barWidth = getWidth() / (float) BAR_COUNT;
        float played = maxProgress > 0 ? progress / maxProgress : 0f;
        for (int i = 0; i < BAR_COUNT; i++) {
            // Bars of varying height so the row reads as a waveform
            float height = getHeight() * (0.3f + 0.7f * Math.abs((float) Math.sin(i * 0.7)));
            float top = (getHeight() - height) / 2f;
            Paint paint = (i + 0.5f) / BAR_COUNT <= played ? playedPaint : restPaint;
            canvas.drawRect(i * barWidth + 1, top, (i + 1) * barWidth - 1, top + height, paint);
        }
        for (Float position : marker.keySet()) {
            float x = maxProgress > 0 ? getWidth() * position / maxProgress : 0f;
            canvas.drawRect(x - 1, 0, x + 1, getHeight(), markerPaint);
        }
    }
}
