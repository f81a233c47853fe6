/*
 * Implements Comparator by handing each pair to one of three static routines chosen by z. A z of 0
 * or 1 picks a fixed routine, and any other z, negative included, picks the third. A is cast to
 * that routine's receiver type.
 */
package androidx.camera.core.internal.compat.workaround

import androidx.camera.core.impl.SessionConfig
import androidx.credentials.webauthn.Cbor

import java.util.Comparator

import kotlin.jvm.internal.Ref

/** Comparator that forwards to one of several comparison routines, chosen by [z]. */
public class a(
    @JvmField public val A: Any?,
    @JvmField public val z: Int,
) : Comparator<Any?> {
    override fun compare(lhs: Any?, rhs: Any?): Int = when (z) {
        0 -> SurfaceSorter.a(
            A as SurfaceSorter?,
            lhs as SessionConfig.OutputConfig?,
            rhs as SessionConfig.OutputConfig?,
        )
        1 -> Cbor.a(A as Ref.ObjectRef<*>?, lhs as ByteArray?, rhs as ByteArray?)
        else -> us.zoom.zmsg.util.a.m(A as us.zoom.zmsg.util.a?, lhs as Long?, rhs as Long?)
    }
}
