/*
 * Ends the first data load by calling the fragment's hideSkeleton with true.
 */
package com.belritec.android.fragment

fun animateFirstLoadDataDone(fragment: GenieAskFragment) {
    fragment.hideSkeleton(true)
}
