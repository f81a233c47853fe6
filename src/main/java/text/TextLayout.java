package text;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Wraps a text into lines no wider than a given width; a line breaks at its last space, or inside
 * a word longer than the width, and at each newline. Lines beyond the room in lineStarts are cut
 * off and the layout is marked ellipsized.
 */
public final class TextLayout {
    public String text;
    public Paint paint;
    public int[] lineStarts;
    public int[] lineEnds;
    public int start;
    public int end;
    public int lineCount;
    public int lastLine;
    public Rect bounds;
    public Object cache;
    public boolean measured;
    public boolean ellipsized;
    public float measuredWidth;
    public Paint.FontMetrics fontMetrics;

    /**
     * Lays out text at the paint's size. When the width can't hold one character, no line is laid
     * out and lineCount is 0.
     */
    public void layout(String text, float width, Paint paint) {
        this.text = text;
        this.paint = paint;
        fontMetrics = paint.getFontMetrics();
        start = 0;
        end = text.length();
        lineCount = 0;
        ellipsized = false;
        measuredWidth = 0f;
        int pos = start;
        do {
            if (lineCount == lineStarts.length) {
                ellipsized = true;
                break;
            }
            int newline = text.indexOf('\n', pos);
            int paragraphEnd = newline < 0 ? end : newline;
            int lineEnd = pos;
            while (lineEnd < paragraphEnd && paint.measureText(text, pos, lineEnd + 1) <= width) {
                lineEnd++;
            }
            if (lineEnd == pos && paragraphEnd > pos) {
                lineCount = 0;
                break;
            }
            if (lineEnd < paragraphEnd) {
                int space = text.lastIndexOf(' ', lineEnd);
                if (space > pos) lineEnd = space;
            }
            lineStarts[lineCount] = pos;
            lineEnds[lineCount] = lineEnd;
            lineCount++;
            measuredWidth = Math.max(measuredWidth, paint.measureText(text, pos, lineEnd));
            pos = lineEnd;
            // The space or newline the line broke at starts no line.
            if (pos < end && (text.charAt(pos) == ' ' || text.charAt(pos) == '\n')) pos++;
        } while (pos < end);
        lastLine = lineCount;
        float lineHeight = fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading;
        bounds.set(0, 0, (int) Math.ceil(measuredWidth), (int) Math.ceil(lineCount * lineHeight));
        measured = true;
    }
}
