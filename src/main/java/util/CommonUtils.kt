package util

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import java.io.File
import javax.mail.internet.InternetHeaders
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

/**
 * Stateless helpers: vector path steps, names of int-coded values, outlined
 * null checks and small string and collection operations.
 */
object CommonUtils {
    /** Name of a YES (1) / NO (2) / UNSET (3) value, or "null" for any other code. */
    fun Yes(i: Int): String =
        when (i) {
            // Codes start at 1, so 0 and negatives fall through to the four-letter string "null",
            // never to a null reference.
            1 -> "YES"
            2 -> "NO"
            3 -> "UNSET"
            else -> "null"
        }

    /** Name of a path merge mode, or "null" for any other code. */
    fun ShapePathMergeDo(i: Int): String =
        when (i) {
            // Any code outside 1..5, including 0, gives the text "null", so callers cannot tell an
            // unknown mode from one named that way by checking for null.
            1 -> "MERGE"
            2 -> "ADD"
            3 -> "SUBTRACT"
            4 -> "INTERSECT"
            5 -> "EXCLUDE_INTERSECTIONS"
            else -> "null"
        }

    /** Name of a layer type, or "null" for any other code. */
    fun ShapePathBuildSub(i: Int): String =
        when (i) {
            // Code 4 yields upper-case "NULL", which is distinct from the lower-case "null"
            // returned for codes outside 1..7.
            1 -> "PRE_COMP"
            2 -> "SOLID"
            3 -> "IMAGE"
            4 -> "NULL"
            5 -> "SHAPE"
            6 -> "TEXT"
            7 -> "UNKNOWN"
            else -> "null"
        }

    // ----------------------------------------------------------------------------------
    // Vector path builders.
    // ----------------------------------------------------------------------------------

    /** `lineTo(a,b); lineTo(x,y); close()`, returns the nodes. */
    fun buildClosedLinePath(
        builder: PathBuilder,
        a: Float,
        b: Float,
        x: Float,
        y: Float,
    ): List<PathNode> {
        // Draws on from the builder's current point. close() then returns to the start of the
        // current subpath, which closes the outline.
        builder.lineTo(a, b)
        builder.lineTo(x, y)
        builder.close()
        // Holds every node recorded on the builder, including any added before this call.
        return builder.nodes
    }

    /** `lineToRelative(a,b); lineToRelative(c,d); close()`, returns the nodes. */
    fun buildClosedRelativePath(
        builder: PathBuilder,
        a: Float,
        b: Float,
        c: Float,
        d: Float,
    ): List<PathNode> {
        // Offsets add up from the current point. Starting at (0,0) with (2,0) then (0,3), the
        // points are (2,0) and (2,3) before close().
        builder.lineToRelative(a, b)
        builder.lineToRelative(c, d)
        builder.close()
        return builder.nodes
    }

    /** Open line path: `moveTo(a,b); lineTo(x,y)` → returns the builder. */
    fun buildOpenLinePath(
        a: Float,
        b: Float,
        x: Float,
        y: Float,
    ): PathBuilder =
        PathBuilder().apply {
            // A fresh builder is used, so the path always starts at (a,b). It is left open so
            // callers can keep extending the returned builder.
            moveTo(a, b)
            lineTo(x, y)
        }

    /** Open relative path: `moveTo(a,b); lineToRelative(c,d)` → returns the builder. */
    fun startRelativeLinePath(
        a: Float,
        b: Float,
        c: Float,
        d: Float,
    ): PathBuilder =
        PathBuilder().apply {
            // The second point is (a+c, b+d). For example, moveTo(1,1) followed by (2,3) ends at
            // (3,4).
            moveTo(a, b)
            lineToRelative(c, d)
        }

    /** Horizontal/vertical relative pair: `moveTo(a,b); h(c); v(d)`. */
    fun buildHorizontalVerticalPath(
        builder: PathBuilder,
        a: Float,
        b: Float,
        c: Float,
        d: Float,
    ) {
        // Passes the corner (a+c, b) and ends at (a+c, b+d). For example, (0,0), h(4), v(2) passes
        // (4,0) and ends at (4,2).
        builder.moveTo(a, b)
        builder.horizontalLineToRelative(c)
        builder.verticalLineToRelative(d)
    }

    /** `lineTo(a,b); verticalLineToRelative(y); close()`. */
    fun buildVerticalClosePath(
        builder: PathBuilder,
        a: Float,
        b: Float,
        y: Float,
    ) {
        // The vertical step keeps x = a and ends at (a, b+y) before close().
        builder.lineTo(a, b)
        builder.verticalLineToRelative(y)
        builder.close()
    }

    /** `reflectiveCurveToRelative(x1,y1,x2,y2); close()`, returns the nodes. */
    fun buildReflectiveCurvePath(
        builder: PathBuilder,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
    ): List<PathNode> {
        // Under the SVG 's' rule, the first control point mirrors the previous curve's second
        // control point. With no preceding curve, it is the current point.
        builder.reflectiveCurveToRelative(x1, y1, x2, y2)
        builder.close()
        return builder.nodes
    }

    // ----------------------------------------------------------------------------------
    // Invoke a callback on the element at an index.
    // ----------------------------------------------------------------------------------

    fun invokeOnChar(
        str: CharSequence,
        indexKey: Int,
        callback: (Char) -> Any?,
    ): Any? = callback(str[indexKey])

    /**
     * indexKey must lie in 0 until size. Otherwise the array access throws before callback runs,
     * and the same holds for all these helpers.
     */
    fun invokeOnUByte(
        items: UByteArray,
        indexKey: Int,
        callback: (UByte) -> Any?,
    ): Any? = callback(items[indexKey])

    fun invokeOnUInt(
        items: UIntArray,
        indexKey: Int,
        callback: (UInt) -> Any?,
    ): Any? = callback(items[indexKey])

    fun invokeOnULong(
        items: ULongArray,
        indexKey: Int,
        callback: (ULong) -> Any?,
    ): Any? = callback(items[indexKey])

    fun invokeOnUShort(
        items: UShortArray,
        indexKey: Int,
        callback: (UShort) -> Any?,
    ): Any? = callback(items[indexKey])

    // ----------------------------------------------------------------------------------
    // Outlined parameter checks; the parameter names are passed in by the caller.
    // ----------------------------------------------------------------------------------

    fun checkedLength(
        sequence: CharSequence?,
        sequenceName: String,
        function: Function1<*, *>?,
        functionName: String,
    ): Int {
        // The names passed in appear in the failure message, so they should match the caller's
        // parameter names. A null function fails even when the sequence is present.
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(function, functionName)
        // The !! cannot throw, because the check above has already rejected null.
        return sequence!!.length
    }

    /**
     * The function is only checked for null and is never called here.
     */
    fun checkedIterator(
        iterable: Iterable<*>?,
        iterableName: String,
        function: Function1<*, *>?,
        functionName: String,
    ): Iterator<*> {
        Intrinsics.checkNotNullParameter(iterable, iterableName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return iterable!!.iterator()
    }

    fun checkedSequenceIterator(
        sequence: Sequence<*>?,
        sequenceName: String,
        function: Function1<*, *>?,
        functionName: String,
    ): Iterator<*> {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return sequence!!.iterator()
    }

    // ----------------------------------------------------------------------------------
    // Small stateless helpers.
    // ----------------------------------------------------------------------------------

    /** Adds [amount] to [value] with unsigned wrap-around. */
    fun addToUInt(value: UInt, amount: Int): UInt = (value.toInt() + amount).toUInt()

    /**
     * Overflow is silent, so an end of Int.MAX_VALUE plus 1 wraps to Int.MIN_VALUE. For an empty
     * range such as 1..0, the result follows its end of 0.
     */
    fun endInclusivePlus(range: IntRange, amount: Int): Int = range.endInclusive + amount

    /**
     * A null file or suffix is appended as the text "null", so ("a", null, null) gives
     * "anullnull".
     */
    fun concatWithFile(prefix: String, file: File?, suffix: String?): String =
        StringBuffer(prefix).append(file).append(suffix).toString()

    /**
     * Null parts become "null" as above. The builder is returned so callers can keep appending.
     */
    fun appendMarker(prefix: String, marker: SimpleTypeMarker?, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(marker).append(suffix)

    /** Puts a new empty list under [key] and returns it. */
    fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        // Replaces any list already stored under key, and that earlier list is dropped from the
        // map.
        map[key] = list
        return list
    }

    fun childFqName(identifier: String, parent: FqName, message: String): FqName {
        val child = parent.child(Name.identifier(identifier))
        // message is the text reported if child is null.
        Intrinsics.checkNotNullExpressionValue(child, message)
        return child
    }

    fun addHeader(name: String?, value: String?, list: MutableList<in InternetHeaders.InternetHeader>) {
        list.add(InternetHeaders.InternetHeader(name, value))
    }

    /**
     * Null parts concatenate as "null", so (null, "x", "nullx") is true. A null candidate is
     * always false, because first + second is never null.
     */
    fun isConcatenation(first: String?, second: String?, candidate: String?): Boolean =
        candidate == first + second

    /** Always throws NullPointerException. */
    fun throwNull() {
        throw NullPointerException()
    }

    /** Always throws NullPointerException. */
    fun throwNullWith(value: Any?) {
        // value is ignored, and the exception carries no message.
        throw NullPointerException()
    }

    /** Always throws NullPointerException. */
    fun throwNullOnError(e: Throwable?) {
        throw NullPointerException()
    }

    /** Always throws NullPointerException. */
    fun throwNullOnUnit(unit: Unit?) {
        throw NullPointerException()
    }
}
