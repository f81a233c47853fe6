/*
 * Fragment that only shows the fragment_content_hider layout, with no arguments or state.
 */
package com.belritec.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.belritec.android.R

import kotlin.jvm.JvmStatic

/**
 * A simple [Fragment] subclass.
 */
class ContentHiderFragment : Fragment() {
    /**
     * Passes false for attaching because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_content_hider, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ContentHiderFragment {
            return ContentHiderFragment()
        }
    }
}
