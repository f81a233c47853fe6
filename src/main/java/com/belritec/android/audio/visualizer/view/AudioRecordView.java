package com.belritec.android.audio.visualizer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The live visualizer shown while a voice note records: a bar across the middle of the view.
 */
public class AudioRecordView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AudioRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float middle = getHeight() / 2f;
        canvas.drawRect(0, middle - 2, getWidth(), middle + 2, paint);
    }
}
