/*
 * Exercises ShadowButton under Robolectric by dispatching synthetic MotionEvents and drawing onto
 * a recording Canvas. The tests check that taps click only while isActive is true and only when
 * released inside the bounds. They also check that isHideImage hides the child tagged imgButton
 * and that a cancelled touch leaves no GBBlue shape in the next draw.
 */
package com.belritec.student.core.view

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.belritec.student.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShadowButtonTest {

    /**
     * A down and an up 50 ms later, both at (5, 5), dispatched through dispatchTouchEvent so the
     * view's own touch handling decides whether it clicks.
     */
    private fun ShadowButton.tap() {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    @Test
    fun aTapClicksOnlyWhileActive() {
        val button = ShadowButton(RuntimeEnvironment.getApplication())
        var clicks = 0
        button.setOnClickListener { clicks++ }
        button.label = "Continue"

        button.tap()
        // Turned off between the two taps, so only the first tap counts.
        button.isActive = false
        button.tap()

        assertEquals(1, clicks)
    }

    @Test
    fun isHideImageTrueHidesTheIcon() {
        // The attribute set names a platform drawable for R.attr.img, so the button is built with
        // an icon that can then be hidden.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.img, "@android:drawable/ic_menu_add").build()
        val button = ShadowButton(RuntimeEnvironment.getApplication(), attrs)
        // The icon is found by its tag "imgButton".
        val icon = button.findViewWithTag<View>("imgButton")
        assertEquals(listOf(false, View.VISIBLE), listOf(button.isHideImage, icon.visibility))

        button.isHideImage = true

        assertEquals(View.GONE, icon.visibility)
    }

    @Test
    fun aCancelledTouchLeavesNoRipple() {
        val button = ShadowButton(RuntimeEnvironment.getApplication())
        // Laid out at 200 by 60 so the touch at (5, 5) is inside and drawing has a real size.
        button.layout(0, 0, 200, 60)
        val colors = mutableListOf<Int>()
        // Records the paint color of every rounded rect and circle drawn, the shapes whose colors
        // the check reads.
        val canvas = object : Canvas() {
            override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) { colors += paint.color }
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { colors += paint.color }
        }
        button.onDraw(canvas)
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_CANCEL, 5f, 5f, 0))
        // Advancing the main looper 300 ms lets timed work started by the touch run before the
        // second draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Drops colors from the first draw so only the draw after the cancel is checked.
        colors.clear()

        button.onDraw(canvas)

        // GBBlue is resolved from the button's own context so the compared value matches what the
        // button would paint.
        assertFalse(colors.contains(button.context.getColor(R.color.GBBlue)))
    }

    @Test
    fun aReleaseOutsideTheButtonDoesNotClick() {
        val button = ShadowButton(RuntimeEnvironment.getApplication())
        button.layout(0, 0, 200, 60)
        var clicks = 0
        button.setOnClickListener { clicks++ }
        val now = SystemClock.uptimeMillis()

        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // The up event is at y = 300, below the 60-pixel height, so the press ends outside the
        // button.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 300f, 0))

        assertEquals(0, clicks)
    }
}
