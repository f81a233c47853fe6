/*
 * Shows a grid of worksheet generate types, driven by a SelectWorksheetTypeViewModel whose single
 * UI state switches between loading, error, not-found and content views. onCreate injects the
 * factory and creates the view model. It then wires the views, listeners and state observer before
 * calling init. Tapping a type opens SelectTopicActivity with the current model, while a
 * JC-subscription model skips the grid and opens it directly. A sticky GenerateWorksheetEvent
 * received while started closes the screen.
 */
package com.belritec.student.geniesmart.presentation.generate

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.util.checkJCAnimation
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.GenerateWorksheetEvent
import com.belritec.student.geniesmart.data.store.remote.model.topic.GenerateModel
import com.belritec.student.geniesmart.databinding.ActivitySelectWorksheetTypeBinding
import com.belritec.student.geniesmart.di.GenieSmartDaggerWrapper
import com.belritec.student.geniesmart.presentation.generate.adapter.GenerateTypeAdapter
import com.belritec.student.geniesmart.presentation.topic.SelectTopicActivity
import com.belritec.student.geniesmart.util.spanCountTab
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectWorksheetTypeActivity : CoreBaseActivity() {

    private lateinit var mBinding: ActivitySelectWorksheetTypeBinding

    lateinit var topicVM: SelectWorksheetTypeViewModel

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Clicks are ignored while getModel returns null; otherwise the adapter's click value goes
     * where the direct path passes Constant.GenerateType.STARTER.
     */
    private val _adapter = GenerateTypeAdapter {
        getModel()?.let { model ->
            SelectTopicActivity.instantiate(this, it, model)
        }
    }

    /**
     * Null until liveUIState holds a value, or when that value carries null data.
     */
    private fun getModel(): GenerateModel? {
        val uiState = topicVM.liveUIState.value
        return uiState?.data
    }

    private fun initEvent() = with(mBinding) {
        toolbar.leftIcon.setOnClickListener { finish() }
        // Reruns the load; the observer's non-loading branch later stops the refresh spinner.
        swipeRefresh.setOnRefreshListener { topicVM.init() }
    }

    private fun initView() = with(mBinding) {
        recyclerview.run {
            // Stays hidden until a state with content makes it visible.
            visibility = View.GONE
            layoutManager = GridLayoutManager(this@SelectWorksheetTypeActivity, this@SelectWorksheetTypeActivity.spanCountTab())
            adapter = _adapter
        }
    }

    private fun initDataEvent() = with(mBinding) {
        topicVM.liveUIState.observe(this@SelectWorksheetTypeActivity) { uiState ->
            lifecycleScope.launch {
                when {
                    uiState.isLoading -> {
                        lottieView.apply {
                            checkJCAnimation(com.belritec.student.core.R.raw.core_small_rocket)
                            visibility = View.VISIBLE
                            playAnimation()
                        }
                    }

                    else -> {
                        // The credit is shown for every finished state, before the error check,
                        // which hides it again on failure.
                        llCredit.visibility = View.VISIBLE
                        tvCredit.text =
                            getString(R.string.gsm_generate_credit, "${uiState.data?.credit}")

                        // Both the pull-to-refresh spinner and the loading animation stop for
                        // success and failure alike.
                        swipeRefresh.isRefreshing = false
                        lottieView.apply {
                            visibility = View.GONE
                            cancelAnimation()
                        }

                        // A failed load shows the error bar in place of the credit; the grid or the
                        // not-found view keeps what it last showed.
                        val exception = uiState.exception
                        if (exception != null) {
                            llCredit.visibility = View.GONE
                            errorBar.showError(exception.getGbUserErrorMessage(this@SelectWorksheetTypeActivity))
                            return@launch
                        }
                        errorBar.hideError()

                        // Null data leaves the grid and not-found views unchanged.
                        uiState.data?.let { model ->
                            if (model.isJCSubscription) {
                                // A JC-subscription model skips type selection: this screen closes
                                // and SelectTopicActivity opens with STARTER.
                                finish()
                                SelectTopicActivity.instantiate(
                                    this@SelectWorksheetTypeActivity,
                                    Constant.GenerateType.STARTER,
                                    model
                                )
                                return@launch
                            }

                            // An empty model swaps the grid for the not-found view.
                            if (!model.isHaveContent()) {
                                llNotFound.visibility = View.VISIBLE
                                recyclerview.visibility = View.GONE
                                return@launch
                            }

                            recyclerview.visibility = View.VISIBLE
                            llNotFound.visibility = View.GONE
                            _adapter.setup(model)
                        }
                    }
                }
            }
        }
    }

    private fun initData() {
        topicVM.init()
    }

    /**
     * Because it is sticky, an event posted before onStart registers this screen is still
     * delivered. Any such event closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGenerateEvent(event: GenerateWorksheetEvent) {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only from onStart to onStop, so this screen does not receive events
        // while it is stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GenieSmartDaggerWrapper
            .getInstance(application)
            .genieSmartComponent
            .topicComponent()
            .create()
            .inject(this)

        // Assigning the delegate's value to the field forces the view model to be created here
        // with the injected factory, so injection must come first.
        val topicVM: SelectWorksheetTypeViewModel by viewModels { vmFactory }
        this.topicVM = topicVM

        mBinding = ActivitySelectWorksheetTypeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initView()
        initEvent()
        // The observer touches the recycler view and adapter, so initView must run before it, and
        // both run before init starts loading.
        initDataEvent()

        initData()
    }
}
