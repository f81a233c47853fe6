/*
 * Shows a web page in a WebView that the layout binding inflates. The page's URL moves from the
 * fragment arguments set by newInstance into an activity-scoped view model in onCreate. It is
 * written to the saved state and read back from it in onViewCreated, then loaded if TextUtil
 * reports it non-empty. The host must implement InteractionListener, or attaching throws.
 */
package com.belritec.android.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belritec.android.databinding.NpsSurveyFragmentBinding
import com.belritec.android.util.KotlinViewUtil
import com.belritec.android.util.TextUtil
import com.belritec.android.viewmodel.NpsSurveyViewModel

private const val ARG_URL = "url"

class NpsSurveyFragment : Fragment() {

    companion object {
        fun newInstance(url: String) =
            NpsSurveyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
    }

    /**
     * Scoped to the host activity, so any other fragment of that activity using NpsSurveyViewModel
     * sees and can change the same url.
     */
    private val model: NpsSurveyViewModel by activityViewModels()
    private lateinit var binding: NpsSurveyFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, so the argument overwrites whatever url the shared model held
        // before.
        arguments?.let { model.url.value = it.getString(ARG_URL, null) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NpsSurveyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_URL, model.url.value)
    }

    private var listener: InteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is InteractionListener) {
            listener = context
        } else {
            // Fails fast at attach time, before any view exists.
            throw RuntimeException("$context must implement InteractionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before loadUrl below, so the page loads with whatever setup this call applies; it
        // is skipped when the fragment has no context.
        context?.let { KotlinViewUtil.configureWebView(it, binding.webContainer, binding.webLoading) }
        // On recreation the saved value replaces the one copied from the arguments in onCreate.
        savedInstanceState?.let { model.url.value = it.getString(ARG_URL) }
        if (!TextUtil.isEmpty(model.url.value)) {
            binding.webContainer.loadUrl(model.url.value.toString())
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    interface InteractionListener {
    }

}
