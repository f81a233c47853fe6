/*
 * Measures a string once, at construction, with an anti-aliased Paint set to the FontSpec's
 * typeface and size, and keeps the characters, the style and the resulting bounds.
 */
package app.text;

import android.graphics.Paint;
import android.graphics.Rect;

import fonts.FontSpec;

import geometry.TextBounds;

public final class TextMeasure {
    public final TextBounds bounds;
    public final char[] chars;
    public final FontSpec style;

    public TextMeasure(String text, FontSpec style) {
        chars = text.toCharArray();
        this.style = style;
        Paint paint = new Paint(1);
        paint.setTypeface(style.typeface);
        paint.setTextSize(style.textSize);
        Rect rect = new Rect();
        // Android reports these bounds relative to the baseline at x = 0, so rect.top is usually
        // negative for glyphs that rise above the baseline.
        paint.getTextBounds(text, 0, text.length(), rect);
        bounds = new TextBounds(rect.left, rect.top, rect.width(), rect.height(), 1);
    }
}
