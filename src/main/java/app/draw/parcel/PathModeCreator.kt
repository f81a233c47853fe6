/*
 * Rebuilds a PathMode from a parcel by reading the tool type name, color, stroke width, a point
 * count and a flat x,y float array in the writer's exact order. The points are then replayed into
 * a smoothed stroke.
 */
package app.draw.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmetor.draw.widget.mode.PathMode
import draw.ToolType

class PathModeCreator : Parcelable.Creator<PathMode> {
    override fun createFromParcel(inParcel: Parcel): PathMode {
        val pathMode = PathMode(ToolType.valueOf(inParcel.readString() ?: ""))
        pathMode.color = inParcel.readInt()
        pathMode.strokeWidth = inParcel.readFloat()

        val pointCount = inParcel.readInt()
        val points = FloatArray(pointCount)

        inParcel.readFloatArray(points)

        if (points.size >= 2) {
            var indexPoints = 1
            pathMode.startStroke(points[0], points[indexPoints++])
            // pointCount equals points.size here, because the array was sized by it. With 6 floats
            // the loop runs once for the pair at indices 2..3, and addStrokePoint then takes 4..5.
            if (pointCount >= 6) {
                val size = (points.size - 4)/2
                for (i in 1..size) {
                    val x2 = points[indexPoints++]
                    val y2 = points[indexPoints++]
                    pathMode.points.add(x2)
                    pathMode.points.add(y2)
                    // The previous end is the control point and the curve ends halfway to the new
                    // point. For example, end (0,0) and point (4,2) give quadTo(0,0,2,1), and the
                    // end then moves to (4,2).
                    pathMode.quadTo(pathMode.endX, pathMode.endY, (x2 + pathMode.endX) / 2, (y2 + pathMode.endY) / 2)
                    pathMode.endX = x2
                    pathMode.endY = y2
                }
                pathMode.addStrokePoint(points[indexPoints++], points[indexPoints++])
            } else if (pointCount >= 4) {
                pathMode.addStrokePoint(points[indexPoints++], points[indexPoints++])
            } else {
                pathMode.addStrokePoint(points[0], points[1])
            }
        }
        return pathMode
    }

    override fun newArray(size: Int): Array<PathMode?> {
        return arrayOfNulls(size)
    }

}
