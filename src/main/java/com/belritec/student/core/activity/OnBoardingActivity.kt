/*
 * Runs an onboarding screen: a ViewPager of illustrations, a row of page dots with a separate
 * active dot that slides over them, and links to the login and sign-up screens. onCreate inflates
 * the binding, then initViews sets the adapter, attaches the page-change listener and starts
 * auto-sliding. Auto-sliding advances one page after 4 seconds and wraps to the first page. Each
 * onPageSelected restarts that timer, so it keeps cycling. The listener and the indicator helpers
 * share the position, scroll-state, offset and translation fields, and they move the active dot in
 * steps of 16.dp(this) per page.
 */
package com.belritec.student.core.activity

import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.belritec.student.core.R
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.adapter.onboarding.OnBoardingAdapter
import com.belritec.student.core.databinding.ActivityOnBoardingBinding
import com.belritec.student.core.util.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingActivity : CoreBaseActivity() {

    lateinit var vmFactory: ViewModelProvider.Factory

    lateinit var viewPagerAdapter: OnBoardingAdapter

    private lateinit var binding: ActivityOnBoardingBinding

    /**
     * Offset seen by the previous onPageScrolled call; onPageSelected resets it to 0, so the first
     * scroll callback after a selection only records the offset.
     */
    private var lastOffsetPercentage = 0f
    /**
     * Last ViewPager scroll state, -1 until the first change; the helpers compare it with 2, which
     * is ViewPager.SCROLL_STATE_SETTLING.
     */
    private var currVPState = -1
    private var currVPPosition = 0
    /**
     * Translation of the active dot at its last snapped page; drag movement is added to or
     * subtracted from this base.
     */
    private var activeIndicatorTransX = 0f
    private var jobAutoSliding: Job? = null
    /**
     * Set just before an automatic page change, so updateAllIndicators can skip its snap for that
     * change.
     */
    private var isAutoSlidingActive = false

    private fun activateAutoSlidingOnBoarding() {
        // Cancelling first keeps a single pending timer, because onPageSelected calls this on
        // every selection.
        jobAutoSliding?.cancel()
        jobAutoSliding = lifecycleScope.launch {
            delay(4000)
            // With 3 pages, item 0 goes to 1 and item 2 wraps to 0.
            val nextPageIndex = binding.vpIllustrartion.currentItem.let {
                if (it < viewPagerAdapter.count - 1) it + 1 else 0
            }
            currVPPosition = nextPageIndex
            isAutoSlidingActive = true
            binding.vpIllustrartion.setCurrentItem(nextPageIndex, true)
        }
    }

    private fun goToLoginPage() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    private fun goToSignUpPage() {
        val intent = Intent(this, SignUpActivity::class.java)
        startActivity(intent)
    }

    private fun initEvents() {
        binding.tvSignUp.setOnClickListener { goToSignUpPage() }
        binding.btnLogin.setOnClickListener { goToLoginPage() }
    }

    private fun initViewPagerIndicatorListener() {
        binding.vpIllustrartion.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                currVPState = state
                // Once scrolling stops, record the page actually shown and end any automatic
                // change.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    currVPPosition = binding.vpIllustrartion.currentItem
                    isAutoSlidingActive = false
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Only move the indicator while the page has not changed and scrolling is under way
                if (currVPPosition == binding.vpIllustrartion.currentItem && lastOffsetPercentage != 0f) {
                    updateActiveIndicatorPosition(position, positionOffset)
                    lastOffsetPercentage = positionOffset
                    return
                }
                lastOffsetPercentage = positionOffset
            }

            // Restarting the timer here means a manual swipe also delays the next automatic
            // advance by 4 seconds.
            override fun onPageSelected(position: Int) {
                updateAllIndicators(position)
                activateAutoSlidingOnBoarding()
                lastOffsetPercentage = 0f
            }
        })
    }

    private fun initViews() {
        /**
         * Underline the sign-up text
         */
        binding.tvSignUp.setPaintFlags(binding.tvSignUp.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

        if (isTablet()) {
            binding.tvNewToBelritec.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            binding.tvSignUp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            // setMargins replaces all four margins, so on tablets the side and bottom margins
            // become 0.
            val flIndicatorsLayoutParams = (binding.flIndicators.layoutParams) as ViewGroup.MarginLayoutParams
            flIndicatorsLayoutParams.setMargins(0,
                86.dp(this),
                0,
                0)
            binding.flIndicators.layoutParams = flIndicatorsLayoutParams
        }

        viewPagerAdapter = OnBoardingAdapter(this)
        binding.vpIllustrartion.adapter = viewPagerAdapter
        initViewPagerIndicatorListener()
        activateAutoSlidingOnBoarding()
    }

    private fun isTablet() = resources.getBoolean(R.bool.isTablet)

    private fun updateActiveIndicatorPosition(
            position: Int,
            offsetPercentage: Float
    ) {
        // Offset close to zero: snap the indicator to the given page
        if (offsetPercentage < 0.0009) {
            updatePositionWhenViewPagerNotChangedFromUserScrolling(position)
            return
        }

        // Settling back onto the same page pins the dot to that page and leaves the drag base
        // unchanged.
        if (currVPPosition == binding.vpIllustrartion.currentItem && currVPState == 2) {
            updatePositionWhenSettlingAfterUserScrolling()
            return
        }

        // With the base at page 2 (2 × 16.dp) and the offset moving from 0.5 to 0.6, the dot goes
        // to 2.5 steps. Moving back from 0.6 to 0.5 gives the base minus 0.5 step, so it goes to
        // 1.5 steps.
        var targetTransX = if (currVPState == 2 || lastOffsetPercentage < offsetPercentage) { // 例如 0.50 -> 0.60
            activeIndicatorTransX + offsetPercentage * 16.dp(this)
        } else { // 例如 0.60 -> 0.50
            activeIndicatorTransX - (1 - offsetPercentage) * 16.dp(this)
        }

        binding.ivActiveIndicator.translationX = targetTransX
    }

    /**
     * Every child of llWrapperIndicators is cast to ImageView, so any other child type throws
     * ClassCastException. The dot at the selected index gets the active drawable, the others get
     * the inactive one, and all get the same SRC_IN tint.
     */
    private fun updateAllIndicators(activeIndicatorIndex: Int) {
        binding.llWrapperIndicators.children.forEachIndexed { index, view ->
            (view as ImageView).let {
                it.setImageDrawable(ContextCompat.getDrawable(
                        this,
                        if (index == activeIndicatorIndex) R.drawable.core_onboarding_indicator_active else R.drawable.core_onboarding_indicator_inactive
                ))
                it.setColorFilter(
                        ContextCompat.getColor(
                                this,
                                R.color.apricot_orange_opac_30
                        ),
                        PorterDuff.Mode.SRC_IN
                )
            }
        }

        // During an automatic change to a page above 0, the dot is not snapped and the flag is
        // cleared. On a wrap to page 0, the dot snaps as usual.
        if (isAutoSlidingActive && currVPPosition > 0) {
            isAutoSlidingActive = false
            return
        }

        // For index 3 the dot moves to 3 × 16.dp.
        val transX = activeIndicatorIndex * 16.dp(this)
        binding.ivActiveIndicator.animate().translationX(transX.toFloat()).setDuration(0).start()

        activeIndicatorTransX = binding.ivActiveIndicator.translationX
    }

    private fun updatePositionWhenSettlingAfterUserScrolling() {
        // Unlike the other snapping helpers, this one does not update activeIndicatorTransX.
        val transX = currVPPosition * 16.dp(this)
        binding.ivActiveIndicator.translationX = transX.toFloat()
    }

    private fun updatePositionWhenViewPagerNotChangedFromUserScrolling(position: Int) {
        val transX = position * 16.dp(this)
        binding.ivActiveIndicator.animate().translationX(transX.toFloat()).setDuration(0).start()

        activeIndicatorTransX = binding.ivActiveIndicator.translationX
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews and initEvents run, because both read it.
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
