package util

import android.graphics.Path
import android.graphics.PointF
import kotlin.math.sign

/**
 * Point and path helpers for the arrow heads.
 */
object ArrowGeometry {

    // Sets the point halfway between (x1, y1) and (x2, y2)
    fun setMidpoint(point: PointF, x1: Float, y1: Float, x2: Float, y2: Float) {
        point.set((x1 + x2) / 2, (y1 + y2) / 2)
    }

    // Moves from the given point by distance along a line of the given slope, whose angle has the
    // given cosine; an infinite slope is a vertical line
    fun offsetPoint(out: PointF, from: PointF, distance: Float, cos: Float, slope: Float) {
        val sin = if (slope.isInfinite()) sign(slope) else cos * slope
        out.set(from.x + distance * cos, from.y + distance * sin)
    }

    // Rebuilds the path as the closed triangle a, b, c
    fun addTrianglePath(path: Path, a: PointF, b: PointF, c: PointF) {
        path.reset()
        path.moveTo(a.x, a.y)
        path.lineTo(b.x, b.y)
        path.lineTo(c.x, c.y)
        path.close()
    }
}
