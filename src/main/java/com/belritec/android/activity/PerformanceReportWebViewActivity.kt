package com.belritec.android.activity

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belritec.student.core.config.LocalizationContextWrapper
import com.belritec.android.databinding.ActivityPerformanceReportWebViewBinding
import com.belritec.android.util.KotlinViewUtil

/**
 * Performance Report WebView Activity
 * 
 * This activity displays performance report content in a WebView.
 */
class PerformanceReportWebViewActivity : AppCompatActivity() {

    // ============================================================================
    // Fields
    // ============================================================================
    
    private lateinit var binding: ActivityPerformanceReportWebViewBinding

    // ============================================================================
    // Lifecycle Methods
    // ============================================================================

    override fun attachBaseContext(newBase: Context?) {
        // With a null base context super is not called, so no locale-wrapped base is attached.
        if(newBase != null)
            super.attachBaseContext(
                LocalizationContextWrapper(newBase)
            )
    }

    /**
     * The binding must be inflated before setContentView and the init steps, since all of them
     * read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Initialize view binding
        binding = ActivityPerformanceReportWebViewBinding.inflate(layoutInflater)
        
        // Set the content view
        setContentView(binding.root)
        
        // Initialize views
        initViews()
        
        // Initialize events
        initEvents()
        
        // Initialize data
        initData()
    }

    // ============================================================================
    // Initialization Methods
    // ============================================================================

    /**
     * Initialize Views
     * 
     * This method sets up the UI components for the WebView display.
     */
    private fun initViews() {
        // Setup action bar
        KotlinViewUtil.setupActionBar(
            this,
            "Performance Report",
            true,
            false,
            ""
        )
        
        // The shared setup runs first. The hardware layer and JavaScript flag below are set after
        // it, so they override whatever it chose for those two.
        KotlinViewUtil.configureWebView(
            this,
            binding.performanceReportWebViewContent,
            binding.performanceReportProgressBarLoading
        )

        // 配置WebView
        binding.performanceReportWebViewContent.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        
        // 启用JavaScript
        binding.performanceReportWebViewContent.settings.javaScriptEnabled = true
    }

    /**
     * Initialize Events
     */
    private fun initEvents() {

    }

    /**
     * Initialize Data
     * 
     * This method loads the performance report content.
     */
    private fun initData() {
        // The page loads on every onCreate, including each recreation of the activity.
        loadUrl("https://support-portal.example/servicedesk/customer/portal/1/topic/d1524aeb-ebb3-47bc-b088-3e52d7a47965/article/1139507287")
    }

    /**
     * Load URL
     *
     * @param url The URL to load in the WebView
     */
    private fun loadUrl(url: String?) {
        // A null URL loads an empty string rather than skipping the call.
        binding.performanceReportWebViewContent.loadUrl(url ?: "")
    }

    // ============================================================================
    // Action Bar Methods
    // ============================================================================

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only home is consumed; other items return false and are left to other handlers.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }
}
