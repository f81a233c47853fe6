/*
 * Shows the language choices as three tappable rows and asks for confirmation in a popup before
 * switching. Once confirmed, it commits the choice, posts a sticky ChangeLanguageBus event with
 * the new code and restarts KotlinSplashActivity in a fresh task. The view model holds both the
 * chosen and the selected language, and its uiState LiveData sets which radio button is checked.
 * When uiState carries an error, an error popup offers a retry. Dagger injection must run before
 * the view model is first read, because its factory comes from the injected vmFactory.
 */
package com.belritec.student.core.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.belritec.android.activity.KotlinSplashActivity
import com.belritec.student.core.R
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.databinding.ActivityChangeLanguageBinding
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.model.ChangeLanguageBus
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.core.viewmodel.changelanguage.ChangeLanguageViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ChangeLanguageActivity : CoreBaseActivity() {

    private lateinit var binding: ActivityChangeLanguageBinding

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so it only works after inject has filled vmFactory.
     */
    private val changeLanguageVM by viewModels<ChangeLanguageViewModel> { vmFactory }

    private var popUp: GBPopUp? = null
    private var errorPopUp: GBPopUp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChangeLanguageBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Placed before initData and initEvents because those are the first places that read
        // changeLanguageVM.
        CoreDaggerWrapper.getInstance(application).coreComponent.changeLanguageComponent()
            .create().inject(this)

        initData()
        initEvents()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both popups are dismissed here so their dialog windows do not outlive the activity.
        popUp?.dismiss()
        errorPopUp?.dismiss()
    }

    private fun initData() {
        changeLanguageVM.initLanguageData()
    }

    private fun initEvents() = with(binding) {
        toolbar.getLeftIcon().setOnClickListener {
            onBackPressed()
        }

        // The radio buttons ignore direct taps, so taps go to the enclosing rows and the checked
        // state is set only from uiState.
        rbEnglish.isClickable = false
        rbVietnamese.isClickable = false
        rbIndonesia.isClickable = false

        llRbEnglish.setOnClickListener {
            handleRbClicked(EN)
        }

        llRbVietnamese.setOnClickListener {
            handleRbClicked(VI)
        }

        llRbIndonesia.setOnClickListener {
            handleRbClicked(IN)
        }

        // Runs on every uiState emission. An empty language list leaves the buttons as they are,
        // and any non-null error shows the error popup, reusing the same instance.
        changeLanguageVM.uiState.observe(this@ChangeLanguageActivity) { uiState ->
            if (uiState.languages.isNotEmpty()) {
                updateChosenLanguageViews(uiState.languages)
            }

            if (uiState.error != null) {
                showErrorPopUp()
            }
        }
    }

    private fun handleRbClicked(lang: String) {
        changeLanguageVM.setUserChosenLanguage(lang)

        // The popup subtitle reads chosenLang from uiState as it stands right after the call
        // above.
        showPopUp()
    }

    private fun selectNewLanguage() {
        changeLanguageVM.updateSelectedLanguage()

        val uiState = changeLanguageVM.uiState
        val newLang = uiState.value?.chosenLang

        // If uiState has no value or no chosenLang, the event is posted with a null code.
        sendUpdateLanguageEventBus(newLang?.code)

        // restart KotlinSplashActivity
        val intent = Intent(this, KotlinSplashActivity::class.java)
        // Together these flags drop the whole existing back stack and make the splash screen the
        // root of a new task; finish then closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun sendUpdateLanguageEventBus(langcode: String?) {
        // postSticky keeps the last event, so subscribers that register after the restart still
        // receive the language code.
        EventBus.getDefault().postSticky(ChangeLanguageBus(langcode))
    }

    private fun showErrorPopUp() {
        // Built only once and then shown again on later errors. Retry repeats selectNewLanguage
        // and then clears the error, while the other button only clears it.
        if (errorPopUp == null) {
            errorPopUp = GBPopUp(
                this,
                null,
                title = getString(R.string.core_change_language_label),
                subtitle = FAILED_TO_CHANGE_LANGUAGE,
                primaryBtnLabel = getString(R.string.core_action_retry),
                secondaryBtnLabel = getString(R.string.core_action_okay)
            )

            errorPopUp?.setOnPopUpPrimaryButtonAction {
                selectNewLanguage()
                changeLanguageVM.resetError()
            }

            errorPopUp?.setOnPopUpSecondaryButtonAction {
                changeLanguageVM.resetError()
            }
        }

        errorPopUp?.show()
    }

    private fun showPopUp() {
        // A new popup is built on every row tap, and the field keeps only the latest one for
        // onDestroy to dismiss.
        popUp = GBPopUp(
            this,
            null,
            title = getString(R.string.core_change_language_with_question_mark_label),
            subtitle = getString(
                R.string.core_change_language_desc,
                changeLanguageVM.uiState.value?.chosenLang?.name
            ),
            primaryBtnLabel = getString(R.string.core_change_language_label),
            secondaryBtnLabel = CANCEL_TEXT
        )

        popUp?.setOnPopUpPrimaryButtonAction {
            selectNewLanguage()
        }

        popUp?.show()
    }

    /**
     * The mapping goes by position: index 0 is English, 1 is Vietnamese and the last entry is
     * Indonesian. With three entries where only the second is selected, only rbVietnamese ends up
     * checked. The list needs at least two entries or languages[1] throws.
     */
    private fun updateChosenLanguageViews(languages: ArrayList<ChangeLanguageViewModel.Language>) {
        binding.rbEnglish.isChecked = languages.first().isSelected
        binding.rbVietnamese.isChecked = languages[1].isSelected
        binding.rbIndonesia.isChecked = languages.last().isSelected
    }

    companion object {
        /**
         * These codes are what setUserChosenLanguage receives for each row.
         */
        private const val EN = "en"
        private const val VI = "vi"
        private const val IN = "in"

        private const val FAILED_TO_CHANGE_LANGUAGE = "Failed to Change Language"
        private const val CANCEL_TEXT = "Cancel"
    }
}
