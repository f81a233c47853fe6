package com.belritec.student.core.adapter.onboarding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.belritec.student.core.view.onboarding.OnBoardingItemView

/**
 * The onboarding carousel: one OnBoardingItemView a page, its position picking the page's content.
 */
class OnBoardingAdapter(private val context: Context) : PagerAdapter() {

    override fun getCount(): Int = PAGE_COUNT

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = OnBoardingItemView(context).apply { this.position = position }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    companion object {
        private const val PAGE_COUNT = 5
    }
}
