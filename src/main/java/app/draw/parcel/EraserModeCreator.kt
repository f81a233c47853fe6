/*
 * Rebuilds an EraserMode from a parcel. It reads, in a fixed order, the tool type name, color,
 * stroke width, a point count and a flat x,y float array, then replays the points into the stroke.
 * The read order must match the writer field for field.
 */
package app.draw.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmetor.draw.widget.mode.EraserMode
import draw.ToolType

class EraserModeCreator : Parcelable.Creator<EraserMode> {

    override fun createFromParcel(inParcel: Parcel): EraserMode {
        val eraserMode = EraserMode(ToolType.valueOf(inParcel.readString() ?: ""))
        eraserMode.color = inParcel.readInt()
        eraserMode.strokeWidth = inParcel.readFloat()

        val count = inParcel.readInt()
        val pointToEraseMode = FloatArray(count)

        // readFloatArray checks that the parcel's stored array length equals count and throws when
        // the two differ.
        inParcel.readFloatArray(pointToEraseMode)

        // With fewer than two floats the stroke is never started. Two or three floats start and
        // end at the same point, and four or five floats give a start plus one added point.
        if (pointToEraseMode.size >= 2) {
            var indexPoints = 1
            eraserMode.startStroke(pointToEraseMode[0], pointToEraseMode[indexPoints++])
            if (pointToEraseMode.size >= 6) {
                // Each middle pair becomes a quadratic curve to the midpoint between the previous
                // end and the new point. With 8 floats the loop runs (8-4)/2 = 2 times over
                // indices 2..5, which leaves 6 and 7 for addStrokePoint.
                for (i in 1..(pointToEraseMode.size - 4) / 2) {
                    val x2 = pointToEraseMode[indexPoints++]
                    val y2 = pointToEraseMode[indexPoints++]
                    eraserMode.points.add(x2)
                    eraserMode.points.add(y2)
                    eraserMode.quadTo(eraserMode.endX, eraserMode.endY, (x2 + eraserMode.endX) / 2f, (y2 + eraserMode.endY) / 2f)
                    eraserMode.endX = x2
                    eraserMode.endY = y2
                }
                eraserMode.addStrokePoint(pointToEraseMode[indexPoints++], pointToEraseMode[indexPoints++])
            } else if (pointToEraseMode.size >= 4) {
                eraserMode.addStrokePoint(pointToEraseMode[indexPoints++], pointToEraseMode[indexPoints])
            } else {
                eraserMode.addStrokePoint(pointToEraseMode[0], pointToEraseMode[1])
            }
        }
        return eraserMode
    }

    override fun newArray(size: Int): Array<EraserMode?> {
        return arrayOfNulls(size)
    }
}
