/*
 * Fills its parent with a space-colored background and one wide image, sized from the screen
 * height and configured by styled attributes. The init block sizes the image, reads the
 * attributes, then picks between the attribute image and a fixed page image using a ContentSession
 * flag before adding the view.
 */
package com.belritec.student.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.belritec.student.core.R
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.core.view.template.FrameParam
import com.belritec.student.core.view.template.GroupParam
import kotlin.math.roundToInt

class BackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameCalculateLayout(context, attrs, defStyle){

    /**
     * Width-to-height ratio: a maxHeightScreen of 1000 gives an image 1682 wide.
     */
    private val backgroundScale = 1.6822f
    private val imageView = ImageView(context)

    init {
        imageView.layoutParams = FrameParam(
            (maxHeightScreen * backgroundScale).roundToInt(),
            maxHeightScreen
        )
        this.layoutParams = GroupParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.GBBackgroundSpace))

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BackgroundView)
        val image = typedArray.getDrawable(R.styleable.BackgroundView_image)
        val isFollowJCRule = typedArray.getBoolean(R.styleable.BackgroundView_isFollowJCRule, true)
        val isUsingJCImage = typedArray.getBoolean(R.styleable.BackgroundView_isUsingJCImage, true)
        // A gravity attribute of 1 aligns right; any other value, including an absent attribute
        // (0), aligns left.
        when (typedArray.getInt(R.styleable.BackgroundView_gravity, 0)) {
            1 -> {
                getImageParams()?.gravity = Gravity.RIGHT
            }
            else -> {
                getImageParams()?.gravity = Gravity.LEFT
            }
        }
        // If the params are not FrameLayout.LayoutParams, these safe calls skip the gravity and
        // width changes.
        getImageParams()?.apply {
            // Overrides the initial width, e.g. height 1000 with imageScale 2 gives 2000.
            this.width = (this.height * typedArray.getFloat(R.styleable.BackgroundView_imageScale, backgroundScale)).roundToInt()
        }
        // Must follow every attribute read.
        typedArray.recycle()
        if (ContentSession(context).isShowForNonJCSubject || !isFollowJCRule) {
            imageView.setImageDrawable(image)
        } else {
            // CENTER replaces the left or right gravity set above.
            getImageParams()?.gravity = Gravity.CENTER
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.core_bg_page_jc))
            // GONE removes the image entirely rather than leaving an empty gap.
            imageView.visibility = if (isUsingJCImage) View.VISIBLE else View.GONE
        }
        addView(imageView)
    }

    private fun getImageParams() = imageView.layoutParams as? FrameLayout.LayoutParams

    /**
     * Changes only the drawable, so an image hidden in init stays hidden.
     */
    fun setImage(resource : Int){
        imageView.setImageDrawable(ContextCompat.getDrawable(context, resource))
    }

}
