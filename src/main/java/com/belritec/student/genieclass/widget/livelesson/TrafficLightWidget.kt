/*
 * A frame layout that shows a traffic-light prompt with three buttons, a countdown and a result
 * panel. Taps only report RED, YELLOW or GREEN through callback and never change the display. The
 * host shows the outcome by assigning selectedLightState or by calling timesUpAndUnanswered, and
 * calls initializeTrafficLightWidget to return to the buttons. Assigning remainingTime reformats
 * and recolours the countdown.
 */
package com.belritec.student.genieclass.widget.livelesson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutTrafficLightWidgetBinding

import kotlin.jvm.JvmOverloads
import kotlin.math.abs

class TrafficLightWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var callback: OnTrafficLightWidgetAction? = null

    /**
     * The initializer 0L writes the backing field without running the setter, so the timer view
     * keeps its layout defaults until the first assignment.
     */
    var remainingTime: Long = 0L
        set(value) {
            field = value
            updateTimer()
        }

    /**
     * Declared before the init block so that the binding already exists when
     * initializeTrafficLightWidget runs during construction.
     */
    private val binding: LayoutTrafficLightWidgetBinding = LayoutTrafficLightWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The default RED also skips the setter, so the result panel stays hidden until the host
     * assigns a state.
     */
    var selectedLightState = TrafficLightButtonState.RED
        set(value) {
            field = value
            checkSelectedLight()
        }

    init {
        initializeTrafficLightWidget()
    }

    private fun checkSelectedLight() {
        binding.ivSelectedLight.setImageResource(
                when (selectedLightState) {
                    TrafficLightButtonState.RED -> R.drawable.gc_ic_red_traffic_light_button
                    TrafficLightButtonState.YELLOW -> R.drawable.gc_ic_yellow_traffic_light_button
                    TrafficLightButtonState.GREEN -> R.drawable.gc_ic_green_traffic_light_button
                }
        )

        binding.tvResult.text = "You have selected: "
        binding.ivSelectedLight.isVisible = true
        binding.llTrafficLight.isVisible = false
        binding.llResult.isVisible = true
    }

    private fun updateTimer() {
        // Formats as minutes:seconds, padding seconds below 10 with a leading zero
        val formattedTime = "${if (remainingTime <= -1000) "-" else ""}${abs(remainingTime / 1000) / 60}:${(abs(remainingTime / 1000) % 60).let { if (it < 10) "0$it" else it.toString() }}"
        // Zero and all negative times both take the warning colour.
        val colorHighlight = if (remainingTime > 0) com.belritec.student.core.R.color.white else com.belritec.student.core.R.color.GBWarning
        binding.tvTimer.setTextColor(ContextCompat.getColor(context, colorHighlight))
        binding.imgTimer.setColorFilter(ContextCompat.getColor(context, colorHighlight))

        binding.tvTimer.text = formattedTime
    }

    /**
     * Can be called again later to reset the widget. It restores full alpha and rebinds buttons 1,
     * 2 and 3 to RED, YELLOW and GREEN.
     */
    fun initializeTrafficLightWidget() {
        binding.llResult.isVisible = false
        binding.llTrafficLight.isVisible = true
        binding.llTrafficLight.alpha = 1f
        binding.btnLight1.setOnClickListener { callback?.onSubmitAction(TrafficLightButtonState.RED) }
        binding.btnLight2.setOnClickListener { callback?.onSubmitAction(TrafficLightButtonState.YELLOW) }
        binding.btnLight3.setOnClickListener { callback?.onSubmitAction(TrafficLightButtonState.GREEN) }
    }

    fun timesUpAndUnanswered() {
        with(binding) {
            tvResult.text = "Time's up!"
            ivSelectedLight.isVisible = false
            llTrafficLight.isVisible = false
            llResult.isVisible = true
        }
    }

    enum class TrafficLightButtonState(val value: Int) {
        RED(1), YELLOW(2), GREEN(3)
    }

    interface OnTrafficLightWidgetAction {
        fun onSubmitAction(selectedState: TrafficLightButtonState)
    }
}
