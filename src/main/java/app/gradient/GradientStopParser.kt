/*
 * Parses a flat list of numbers from a JSON reader into GradientColors. The first count groups of
 * four give each stop's position and RGB color, and any remaining (position, opacity) pairs set
 * each color's alpha by linear interpolation. count is shared across calls: a value of -1 is
 * replaced by the number of complete groups in the first parsed list, and that count is kept for
 * later parses.
 */
package app.gradient

import android.graphics.Color
import json.JsonValueReader
import model.GradientColors
import util.PointHolder

class GradientStopParser(var count: Int, val kind: Int) : GradientStopSource {

    constructor() : this(20, 2)

    override fun parse(jsonReader: JsonValueReader, scale: Float): Any {
        val values = ArrayList<Float>()
        // Only when peek() returns 1 are the numbers bracketed by beginArray and endArray.
        // Otherwise numbers are read from the current position until hasNext() is false.
        val isArray = jsonReader.peek() == 1
        if (isArray) {
            jsonReader.beginArray()
        }
        while (jsonReader.hasNext()) {
            values.add(jsonReader.nextDouble().toFloat())
        }
        if (isArray) {
            jsonReader.endArray()
        }

        if (this.count == -1) {
            this.count = values.size / 4
        }

        // values must hold at least count*4 numbers, or values[index] below throws
        // IndexOutOfBoundsException.
        val positions = FloatArray(this.count)
        val colors = IntArray(this.count)

        var red = 0
        var green = 0
        var index = 0

        // Each color stop is (position, red, green, blue)
        while (true) {
            val end = this.count * 4
            if (index >= end) {
                break
            }
            val stop = index / 4
            val value = values[index].toDouble()
            when (index % 4) {
                0 -> {
                    if (stop > 0) {
                        val previousPosition = positions[stop - 1]
                        val position = value.toFloat()
                        // A position not greater than the previous one is replaced by its own
                        // value plus 0.01, so positions 0.5 then 0.5 become 0.5 and 0.51.
                        if (previousPosition >= position) {
                            positions[stop] = position + 0.01f
                        } else {
                            positions[stop] = value.toFloat()
                        }
                    } else {
                        positions[stop] = value.toFloat()
                    }
                }
                1 -> {
                    // Components are multiplied by 255 and truncated, so 0.5 gives 127. Red and
                    // green are held until the blue value completes the opaque color.
                    red = (value * 255.0).toInt()
                }
                2 -> {
                    green = (value * 255.0).toInt()
                }
                3 -> {
                    colors[stop] = Color.argb(255, red, green, (value * 255.0).toInt())
                }
            }
            index++
        }

        val gradientColors = GradientColors(positions, colors)
        // Values after the color stops are (position, opacity) pairs
        if (values.size > this.count * 4) {
            // Pairs are split by even and odd index, which lines up because count*4 is always
            // even.
            val size = (values.size - (this.count * 4)) / 2
            val opacityPositions = DoubleArray(size)
            val opacities = DoubleArray(size)
            var opacityIndex = 0
            for (valueIndex in (count * 4) until values.size) {
                if (valueIndex % 2 == 0) {
                    opacityPositions[opacityIndex] = values[valueIndex].toDouble()
                } else {
                    opacities[opacityIndex] = values[valueIndex].toDouble()
                    opacityIndex++
                }
            }
            for (colorIndex in gradientColors.colors.indices) {
                val argb = gradientColors.colors[colorIndex]
                val position = gradientColors.positions[colorIndex].toDouble()
                var alpha = 0
                // Finds the first opacity stop at or beyond the color's position and interpolates
                // from the stop before it, clamping the fraction to 0..1. With pairs (0,1) and
                // (1,0), a color at 0.25 gets ((0-1)*0.25+1)*255 = 191.
                var stopIndex = 1
                while (true) {
                    // A position beyond every opacity stop takes the last opacity.
                    if (stopIndex >= size) {
                        alpha = (opacities[size - 1] * 255.0).toInt()
                        break
                    }
                    val previousPosition = opacityPositions[stopIndex - 1]
                    val nextPosition = opacityPositions[stopIndex]
                    if (nextPosition >= position) {
                        val point = PointHolder.point
                        val fraction = (position - previousPosition) / (nextPosition - previousPosition)
                        val max = Math.max(0.0, Math.min(1.0, fraction.toDouble()))
                        val previousOpacity = opacities[stopIndex - 1]
                        alpha = (((opacities[stopIndex] - previousOpacity) * max + previousOpacity) * 255.0).toInt()
                        break
                    }
                    stopIndex++
                }
                gradientColors.colors[colorIndex] = Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb))
            }
        }
        return gradientColors
    }

    /**
     * Only kind 1 gives a custom string showing count; every other kind uses the default Object
     * text.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> String.format(null, "Status: %d", count)
            else -> super.toString()
        }
    }
}
