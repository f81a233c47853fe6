/*
 * Shows the subjects handed in through setDataSet as a list, with the currently saved subject
 * marked as selected. The host Context must implement OnSubjectSelectedListener, or onAttach
 * throws. The data must be supplied before onViewCreated, because updateContent runs only there:
 * it passes the saved subject id and then the list to the adapter. This fragment is also the
 * adapter's selection callback.
 */
package com.belritec.android.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.android.adapter.KotlinSelectSubjectAdapter
import com.belritec.android.database.preferences.KotlinContentPreferencesManager
import com.belritec.android.databinding.FragmentKotlinSelectSubjectBinding
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.retrofit.model.subject.SubjectData
import kotlin.jvm.JvmStatic

class KotlinSelectSubjectFragment : Fragment(), KotlinSelectSubjectAdapter.OnSubjectSelectedListener{

    private lateinit var binding: FragmentKotlinSelectSubjectBinding

    // Data
    private var mDataSet: List<SubjectData>? = null
    /**
     * Created in initViews, so it is null until onViewCreated, and the safe calls in updateContent
     * rely on that order.
     */
    private var mAdapter: KotlinSelectSubjectAdapter? = null

    // Listener
    private var mSubjectSelectedListener: OnSubjectSelectedListener? = null
    interface OnSubjectSelectedListener {
        fun onSubjectSelected(isNeedBack: Boolean, subject: RealmSubject)
    }


    // region Public Methods
    // ------------------------------------------------------------------------------

    fun setDataSet(dataSet: List<SubjectData>) {
        // Only stores the list. A call made after onViewCreated does not refresh the adapter.
        mDataSet = dataSet
    }

    // endregion


    // region Private Methods
    // ------------------------------------------------------------------------------

    private fun initViews() {
        // Initiate adapter
        mAdapter = KotlinSelectSubjectAdapter(this)
        val layoutManager = LinearLayoutManager(context)
        binding.rvSelectSubject.layoutManager = layoutManager
        // Marks the RecyclerView's size as unaffected by adapter content changes.
        binding.rvSelectSubject.setHasFixedSize(true)
        binding.rvSelectSubject.adapter = mAdapter
    }

    private fun updateContent() {
        // With no data set, the adapter keeps whatever it started with.
        val versionDataSet = mDataSet ?: return

        // Apply dataSet to the adapter
        mAdapter?.setSelectedStudentSubject(KotlinContentPreferencesManager.getSelectedSubjectId(context))
        // The selected id is set before the data, so rows bind with the saved selection already
        // known.
        mAdapter?.updateDataSet(versionDataSet)
    }

    // endregion


    // region Callback Methods
    // ------------------------------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnSubjectSelectedListener) {
            mSubjectSelectedListener = context
        } else {
            // The exception message is only the context's toString.
            throw RuntimeException(context.toString())
        }
    }

    // endregion


    // region Implemented Methods
    // ------------------------------------------------------------------------------

    override fun onSubjectSelected(itemData: SubjectData) {
    }

    // endregion


    // region LifeCycle Methods
    // ------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentKotlinSelectSubjectBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        updateContent()
    }

    // endregion


    // Companion Objects =============================================================================================================

    companion object {
        @JvmStatic
        fun newInstance(): KotlinSelectSubjectFragment {
            // The arguments bundle is empty, and nothing is read from it.
            val args = Bundle().apply {
            }
            val fragment = KotlinSelectSubjectFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

}
