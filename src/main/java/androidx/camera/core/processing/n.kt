/*
 * Runs one of five actions, chosen by z, that apply the int pair A, B to the target in D. Branches
 * 1 and 2 act on the target directly; the rest call static routines.
 */
package androidx.camera.core.processing

import com.wdullaer.materialdatetimepicker.date.s_2

import io.livekit.android.renderer.TextureViewRenderer

import livekit.org.webrtc.SurfaceTextureHelper
import livekit.org.webrtc.SurfaceViewRenderer

/** Runnable passing two ints [A] and [B] to the target [D]; [z] selects the action. */
public class n(
    @JvmField public val A: Int,
    @JvmField public val B: Int,
    @JvmField public val z: Int,
    @JvmField public val D: Any?,
) : Runnable {
    override fun run() {
        when (z) {
            0 -> SurfaceEdge.a(D as SurfaceEdge?, A, B)
            1 -> {
                val recyclerView = D as s_2
                // The selection is set before layout is requested, so the layout pass sees the new
                // position.
                recyclerView.setSelectionFromTop(A, B)
                recyclerView.requestLayout()
            }
            2 -> {
                val renderer = D as TextureViewRenderer
                // The fields are updated before b() and requestLayout() run, so both calls see the
                // new values.
                renderer.G = A
                renderer.H = B
                renderer.b()
                renderer.requestLayout()
            }
            3 -> SurfaceTextureHelper.e(D as SurfaceTextureHelper?, A, B)
            else -> SurfaceViewRenderer.a(D as SurfaceViewRenderer?, A, B)
        }
    }
}
