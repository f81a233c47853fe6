/*
 * Toggles a retry overlay found by ID under a parent view, hides a loading view, and wires a click
 * listener to the retry view. The overlay and retry views are looked up once at construction, so
 * with a null parent or missing IDs the retry calls quietly do nothing.
 */
package com.belritec.android.component

import android.content.Context
import android.view.View
import com.belritec.android.R

class LoadingRetryManager(private var mContext: Context?, parentView: View?) {
    private var mParentView: View? = parentView
    private var mLayoutView: View? = null
    private var mRetryView: View? = null

    init {
        if (mParentView != null) {
            mLayoutView = mParentView!!.findViewById(R.id.v_loading_retry)
            mRetryView = mParentView!!.findViewById(R.id.iv_retry)
        }
    }

    fun hideRetry() {
        if (mLayoutView != null) {
            mLayoutView!!.visibility = View.GONE
        }
    }

    fun showRetry() {
        if (mLayoutView != null) {
            mLayoutView!!.visibility = View.VISIBLE
        }
    }

    /** Hides the retry and loading views under the parent; with [showRoot] its content root shows again. */
    fun showContent(showRoot: Boolean) {
        hideRetry()
        mParentView?.findViewById<View>(R.id.loadingView)?.visibility = View.GONE
        if (showRoot) mParentView?.findViewById<View>(R.id.cl_rootView)?.visibility = View.VISIBLE
    }

    /**
     * A null listener is ignored rather than clearing one already set.
     */
    fun setOnRetryListener(listener: View.OnClickListener?) {
        if (listener != null) {
            mRetryView?.setOnClickListener(listener)
        }
    }
}
