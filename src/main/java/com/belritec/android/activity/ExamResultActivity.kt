/*
 * Shows a list of exam results and lets the user add, edit or delete them, and can open one result
 * named in the launching intent. onCreate inflates the binding and injects dependencies, which is
 * expected to supply vmFactory. It then builds the adapter, wires listeners and LiveData
 * observers, and finally asks ExamResultViewModel to load. The list data, loading state, load
 * errors and delete progress all arrive as LiveData and are drawn by the on... handlers. An OK
 * result from the create/edit screen reloads the list, and onDestroy dismisses any dialog the
 * screen still holds.
 */
package com.belritec.android.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.android.R
import com.belritec.android.adapter.ExamResultAdapter
import com.belritec.android.apierrorhandler.ErrorHandlerDialog
import com.belritec.android.apierrorhandler.ErrorHandlerShowRetry
import com.belritec.android.component.DialogNewThemeManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.ActivityExamResultBinding
import com.belritec.android.model.examresult.ExamResultData
import com.belritec.android.util.KotlinViewUtil
import com.belritec.android.viewmodel.examresult.ExamResultViewModel
import com.belritec.student.core.config.LocalizationContextWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * this is exam result screen
 */
class ExamResultActivity : AppCompatActivity() {
    /**
     * Keys for extras read from this screen's launch intent or put into intents for
     * CreateOrEditExamActivity. The request code tags add and edit launches so onActivityResult
     * can recognise them.
     */
    companion object {
        const val INTENT_EXAM_RESULT_ID = "EXAM_RESULT_ID"
        const val INTENT_IS_OPEN_EXAM_DETAIL = "IS_OPEN_EXAM_DETAIL"
        const val INTENT_EXAM_RESULT_EDIT_MODE = "IS_EDIT_MODE"
        const val INTENT_EXAM_RESULT_DATA = "EXAM_RESULT_DATA"
        const val REQ_CODE_ADD_OR_UPDATE_EXAM = 666
    }
    /**
     * Created in initView and must exist before initEvent assigns its listener.
     */
    private lateinit var mAdapter: ExamResultAdapter
    lateinit var binding: ActivityExamResultBinding

    /**
     * Kept so that onDestroy, and a later delete result, can dismiss the error dialog. Each one is
     * replaced whenever a new error arrives.
     */
    private var errorHandleDelete: ErrorHandlerDialog? = null
    private var errorHandleLoad: ErrorHandlerShowRetry? = null

    /**
     * Expected to be set by inject(this) in onCreate. The viewModels delegate reads it lazily, so
     * examResVM must not be touched before that call.
     */
    lateinit var vmFactory: ViewModelProvider.Factory
    private val examResVM: ExamResultViewModel by viewModels{ vmFactory }

    /**
     * confirmDialog holds whichever simple or confirmation dialog was shown last, so only that
     * latest one is dismissed in onDestroy.
     */
    private var loadingDialog: Dialog? = null
    private var confirmDialog: Dialog? = null


    /**
     * Always returns true, consuming every menu item. Only the toolbar home arrow has an action,
     * and it behaves like Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = true.apply {
        when(item.itemId) {
            android.R.id.home -> onBackPressed()
        }
    }

    /**
     * wraps the base context before attaching it
     * @param newBase Context
     */
    override fun attachBaseContext(newBase: Context?) {
        newBase?.let { context ->
            super.attachBaseContext(LocalizationContextWrapper(context))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only add or edit launches tagged with REQ_CODE_ADD_OR_UPDATE_EXAM that return RESULT_OK
        // reload the list. A cancelled edit leaves the list as it is.
        if(resultCode == Activity.RESULT_OK &&
            requestCode == REQ_CODE_ADD_OR_UPDATE_EXAM
        ) {
            // reload data
            initData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init binding
        binding = ActivityExamResultBinding.inflate(layoutInflater)
        // Injection runs before any init step because initEvent observes examResVM, which needs
        // vmFactory.
        setContentView(binding.root)
        // inject into component
        (this.application as BelritecApplication).appComponent
            .examResultTaskComponent().create().inject(this)

        // Order matters here. initView creates mAdapter, initEvent attaches its listener and the
        // observers, and initData starts the first load only after the observers exist.
        initActionBar()
        initView()
        initEvent()
        initData()
    }

    override fun onDestroy() {
        // Dismissing here stops a dialog from outliving its window when the activity is destroyed
        // while the dialog is still showing.
        errorHandleDelete?.errorDialog?.dismiss()
        errorHandleLoad?.errorDialog?.dismiss()
        loadingDialog?.dismiss()
        confirmDialog?.dismiss()
        super.onDestroy()
    }


    private fun initActionBar() {
        KotlinViewUtil.setupActionBar(
            activity = this,
            title = getString(R.string.title_exam_result),
            isContainBack = true,
            false,
            ""
        )
    }

    /**
     * The adapter starts with one header-type row, so the header appears before any data loads. A
     * loaded list later replaces the whole of listData.
     */
    private fun initView() = binding.apply {
        // init adapter
        mAdapter = ExamResultAdapter(arrayListOf(ExamResultData(type = ExamResultAdapter.TYPE_HEADER)))
        rvExamResults.layoutManager = LinearLayoutManager(this@ExamResultActivity)
        rvExamResults.adapter = mAdapter
    }

    private fun initEvent() {
        // Delete goes through a confirmation dialog first. Edit opens CreateOrEditExamActivity in
        // edit mode with the item, requesting a result so a successful save reloads the list.
        mAdapter.itemActionListener = (object : ExamResultAdapter.OnItemAction {
            override fun onDeleteClicked(data: ExamResultData) {
                deleteExamConfirmation(data.idExamResult)
            }

            override fun onEditClicked(data: ExamResultData) {
                val editIntent = Intent(this@ExamResultActivity, CreateOrEditExamActivity::class.java)
                editIntent.putExtra(INTENT_EXAM_RESULT_EDIT_MODE, true)
                editIntent.putExtra(INTENT_EXAM_RESULT_DATA, data)
                startActivityForResult(editIntent, REQ_CODE_ADD_OR_UPDATE_EXAM)
            }
        })

        // events
        binding.srExamResult.setOnRefreshListener { onRefresh() }
        binding.btnRetry.setOnClickListener { onRetryClick(it) }
        binding.llBtnAddExamResult.setOnClickListener { onAddExamClick(it) }
        // view model observer
        examResVM.listExamResult.observe(this, ::onExamResultsLoaded)
        examResVM.btnCreateVisibility.observe(this, ::onBtnCreateVisibilityChanged)
        examResVM.isLoading.observe(this, ::onLoadingChanged)
        examResVM.errorLoadExamRes.observe(this, ::onLoadError)
        examResVM.isLoadingDelete.observe(this, ::onLoadingDeleteChanged)
        examResVM.processDeleteRes.observe(this, ::onDeleteProcessResult)
    }

    private fun initData() {
        examResVM.requestGetExamResults()
    }

    /**
     * A null list is ignored. After replacing the data, the handler checks the launch intent for
     * INTENT_EXAM_RESULT_ID. If a loaded item matches and INTENT_IS_OPEN_EXAM_DETAIL is true, the
     * detail opens in edit mode, started without a request code, so returning does not reload. If
     * no item matches, a dialog says the result was deleted. An empty list skips this check and
     * keeps the id for the next load.
     */
    private fun onExamResultsLoaded(list: ArrayList<ExamResultData>?) {
        list ?: return
        mAdapter.listData = list
        mAdapter.notifyDataSetChanged()
        intent.run {
            // handle for check and open detail exam result
            if(list.isNotEmpty() && hasExtra(INTENT_EXAM_RESULT_ID)) {
                val foundData = list.firstOrNull {
                    it.idExamResult == getStringExtra(INTENT_EXAM_RESULT_ID)
                }
                if(foundData != null) {
                    if(getBooleanExtra(INTENT_IS_OPEN_EXAM_DETAIL, false)) {
                        // display exam result
                        val detailIntent = Intent(this@ExamResultActivity, CreateOrEditExamActivity::class.java).apply {
                            putExtra(INTENT_EXAM_RESULT_EDIT_MODE, true)
                            putExtra(INTENT_EXAM_RESULT_DATA, foundData)
                        }
                        startActivity(detailIntent)
                    }
                } else {
                    // notify data deleted
                    val dialogMsg = getString(R.string.dialog_title_exam_result_notif_deleted)
                    confirmDialog = DialogNewThemeManager.showSimpleDialog(
                        context = this@ExamResultActivity,
                        title = "",
                        content = dialogMsg,
                        positiveTitle = getString(R.string.action_ok)
                    )
                }

                // remove id from intent
                removeExtra(INTENT_EXAM_RESULT_ID)
            }
        }
    }

    private fun onBtnCreateVisibilityChanged(it: Int?) {
        // Null falls back to GONE. Any other value is used directly as a View visibility constant.
        binding.llBtnAddExamResult.visibility = it ?: View.GONE
    }

    private fun onLoadingChanged(isLoading: Boolean?) {
        // During a pull-to-refresh the swipe indicator already shows progress. The skeleton
        // therefore appears only for loads not started by a swipe.
        if(isLoading == true) {
            if(!binding.srExamResult.isRefreshing) {
                // show shimmer skeleton
                showSkeleton()
            }
        } else {
            // When loading ends, both indicators are cleared, whichever one was showing.
            binding.srExamResult.isRefreshing = false
            hideSkeleton()
        }
    }

    private fun onLoadError(exception: Exception?) {
        // A non-null exception shows an error dialog with no retry callback, and the on-screen
        // retry button takes that role. A null value hides the button, so clearing the error state
        // hides it again.
        if(exception != null) {
            val titleError = getString(R.string.dialog_title_sorry)
            errorHandleLoad = ErrorHandlerShowRetry(
                actionName = "Exam Result Load",
                titleError = titleError
            )
            errorHandleLoad?.handleError(
                context = this,
                exception = exception,
                retry = null
            )
            // display try again button
            binding.btnRetry.visibility = View.VISIBLE
        } else {
            // hide try again button
            binding.btnRetry.visibility = View.GONE
        }
    }

    private fun onLoadingDeleteChanged(isLoadingDelete: Boolean?) {
        // Each true value shows a new dialog and overwrites loadingDialog. A false value dismisses
        // only the latest one.
        if(isLoadingDelete == true) {
            // show loading delete
            val msgLoadDel = getString(R.string.please_wait)
            loadingDialog = DialogNewThemeManager.showSimpleLoadingDialog(
                context = this,
                content = msgLoadDel,
                R.raw.gbs_loading
            )
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun onDeleteProcessResult(deleteResult: ExamResultViewModel.DeleteProcessResult?) {
        // There are three cases. A failure with an exception shows an error dialog whose retry
        // re-sends the delete for idExamDeleted. A success shows a confirmation dialog. Anything
        // else, meaning null or a failure without an exception, dismisses any earlier delete error
        // dialog.
        if(deleteResult != null && !deleteResult.success && deleteResult.exception != null) {
            // show error dialog
            val titleError = getString(R.string.dialog_title_sorry)
            errorHandleDelete = ErrorHandlerDialog(
                actionName = "Delete exam result",
                titleError = titleError
            )
            errorHandleDelete?.handleError(
                context = this,
                exception = deleteResult.exception
            ) { onDeleteRetryRequested(deleteResult) }
        } else if(deleteResult != null && deleteResult.success) {
            // show success delete
            val msgDeleteSuccess = getString(R.string.dialog_title_exam_result_delete_success)
            confirmDialog = DialogNewThemeManager.showSimpleDialog(
                context = this,
                title = "",
                content = msgDeleteSuccess,
                positiveTitle = getString(R.string.action_done)
            )
        } else {
            errorHandleDelete?.errorDialog?.dismiss()
        }
    }

    private fun deleteExamConfirmation(
        idExamRes: String
    ) {
        val deleteMsg = getString(R.string.dialog_title_exam_result_delete_confirmation)
        val strYes = getString(R.string.action_yes_delete_it)
        val strNo = getString(R.string.action_no_keep_it)
        // The id is captured by the positive listener. The negative button has no listener, so it
        // only closes the dialog.
        confirmDialog = DialogNewThemeManager.showTwoOptionSecondaryDialog(
            context = this,
            title = "",
            content = deleteMsg,
            positiveTitle = strYes,
            positiveListener = { v -> onDeleteConfirmed(idExamRes, v) },
            negativeTitle = strNo,
            negativeListener = null
        )
    }

    private fun onDeleteRetryRequested(deleteResult: ExamResultViewModel.DeleteProcessResult) {
        examResVM.requestDeleteExamResult(deleteResult.idExamDeleted)
    }

    fun onDeleteConfirmed(idExamRes: String, v: View) {
        examResVM.requestDeleteExamResult(idExamRes)
    }

    /**
     * Refresh, retry and initData all send the same request. Whether the spinner or the skeleton
     * shows is decided in onLoadingChanged.
     */
    private fun onRefresh() {
        examResVM.requestGetExamResults()
    }

    private fun onRetryClick(v: View) {
        examResVM.requestGetExamResults()
    }


    private fun onAddExamClick(v: View) {
        val addIntent = Intent(this, CreateOrEditExamActivity::class.java)
        addIntent.putExtra(INTENT_EXAM_RESULT_EDIT_MODE, false)
        startActivityForResult(addIntent, REQ_CODE_ADD_OR_UPDATE_EXAM)
    }

    private fun showSkeleton() {
        binding.skeleton.run {
            skeletonExamResult.visibility = View.VISIBLE
            shimmerExamResult.startShimmer()
        }
    }

    /**
     * Waits 300 ms and then fades the skeleton over 300 ms, so it lingers about 600 ms after
     * loading ends. Running in lifecycleScope cancels the delay if the activity is destroyed.
     */
    private fun hideSkeleton() = lifecycleScope.launch {
        delay(300)
        // hide shimmer view
        binding.skeleton.run {
            shimmerExamResult.stopShimmer()
            // animate loading skeleton alpha to 0
            skeletonExamResult.animate().alpha(0f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    // Alpha is reset to 1 after hiding because showSkeleton only changes
                    // visibility. Without the reset, the next skeleton would stay invisible at
                    // alpha 0.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // hide shimmer skeleton
                        skeletonExamResult.visibility = View.GONE
                        // revert back alpha to 1
                        skeletonExamResult.alpha = 1f
                    }
                })
        }
    }

}
