/*
 * Lets the user create a new exam result or edit an existing one, then submits it through
 * ExamResultInsertEditViewModel. The view model first supplies subjects, exam types and grades.
 * These fill three spinners whose position 0 is a placeholder, and in edit mode the fields are
 * then prefilled from the parcelable passed in the intent. Every text watcher, spinner listener
 * and date pick sends its current value and the original value to checkEditValidator, and the
 * resulting LiveData enables or disables the submit button. Paper images arrive either through the
 * pick-and-crop results in onActivityResult or as a sticky EventBus event. They are tracked in a
 * map plus added and deleted lists that the submit request carries. onCreate must inject before
 * initEvents, because the first access to the lazy view model needs the injected factory.
 */
package com.belritec.android.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belritec.android.R
import com.belritec.android.apierrorhandler.ErrorHandlerDialog
import com.belritec.android.apierrorhandler.ErrorHandlerShowRetry
import com.belritec.android.component.DialogNewThemeManager
import com.belritec.android.component.KotlinLoadingDialogManager
import com.belritec.android.component.LoadingRetryManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.ActivityCreateOrEditExamBinding
import com.belritec.android.model.examresult.ExamResultData
import com.belritec.android.model.examresult.ExamResultGrade
import com.belritec.android.model.examresult.ExamResultImageData
import com.belritec.android.model.examresult.ExamResultType
import com.belritec.android.util.ImageUtil
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.KotlinNewDatePickerAndroidUtil
import com.belritec.android.util.KotlinViewUtil
import com.belritec.android.util.initSpinner
import com.belritec.android.viewmodel.examresult.ExamResultInsertEditViewModel
import com.belritec.student.core.config.Constant
import com.belritec.student.core.model.ImageResultBus
import com.belritec.student.core.retrofit.model.subject.SubjectData
import com.yalantis.ucrop.UCrop
import com.belritec.student.core.config.LocalizationContextWrapper
import timber.log.Timber
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import javax.inject.Inject

/**
 * Implements OnDateSetListener so the date picker opened in onExamDateClick reports the chosen day
 * back to onDateSet.
 */
class CreateOrEditExamActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener {

    private lateinit var binding: ActivityCreateOrEditExamBinding

    /**
     * Read once from the "IS_EDIT_MODE" intent extra in onCreate; it picks the titles in initView
     * and the success message after submitting.
     */
    private var isEditMode = false

    /**
     * Stays null in create mode, so the original value passed to every checkEditValidator call is
     * then null; onExamDateClick also uses it to decide whether to open the picker at the stored
     * date.
     */
    private var mExamResultData: ExamResultData? = null

    private var mLoadingDialogManager: KotlinLoadingDialogManager? = null

    /**
     * Both dialogs are kept in fields so onDestroy can dismiss them and no dialog window outlives
     * the activity.
     */
    private var loadingSubmitDialog: Dialog? = null
    private var confirmDialog: Dialog? = null
    /**
     * Turns true on the first touch or key event (onUserInteraction); until then onNothingSelected
     * shows only the hint, not the red invalid marker.
     */
    var interaction = false

    // spinner position 0 is the placeholder, so these hold the list index (position - 1)
    var selectedSubjectPos: Int = -1
    var selectedTypePos: Int = -1
    var selectedGradePos: Int = -1
    /**
     * Held in DATE_FORMAT_1 form, the same form onDateSet builds and onExamDateClick parses; null
     * or empty fails the date check in submitExam.
     */
    private var selectedExamDate: String? = null

    private var mLoadingRetryManager: LoadingRetryManager? = null
    private var errorHandlerPreExamScoreData: ErrorHandlerShowRetry? = null
    private var errorHandlerSubmitExamScore: ErrorHandlerDialog? = null

    /**
     * Maps each shown image's view tag string to its URI, for both stored and newly added images;
     * submitExam refuses to submit while this map is empty.
     */
    private val requestPaperImageHM = hashMapOf<String, Uri>()
    /**
     * Tags, which are the server ids, of stored images the user removed; sent as the deleted
     * images of the request.
     */
    private val deletedPaperImagesList = arrayListOf<String>()
    /**
     * URIs of images added in this screen that are still shown; stored images never enter this
     * list.
     */
    private val addedPaperImagesList = arrayListOf<Uri>()

    /**
     * These three lists keep the same order as their spinner entries minus the placeholder, so
     * list index = spinner position - 1; each successful pre-data result appends to them with
     * addAll.
     */
    private val mSubjectDataList = arrayListOf<SubjectData>()
    private val mExamResultTypeList = arrayListOf<ExamResultType>()
    private val mExamResultGradeList = arrayListOf<ExamResultGrade>()
    /**
     * Stays empty in create mode; edit mode copies idExamResult here and the request carries it.
     */
    private var mExamResultId = ""

    /**
     * Set when the passed data has approved == 1; it hides the delete button on every image added
     * afterwards.
     */
    private var isApproved = false

    /**
     * Created lazily on first access using vmFactory, which only exists after the Dagger inject
     * call in onCreate.
     */
    private val examResultVM by viewModels<ExamResultInsertEditViewModel> { vmFactory }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Matches the saved subject and type by name, taking the last match, and the grade by id. It
     * turns each list index into a spinner position by adding 1. If nothing matches, indexOf(null)
     * or indexOfFirst gives -1, so the spinner stays on the placeholder at position 0. For
     * example, with subjects [Math, Physics] and examSubject "Physics", the index is 1 and the
     * spinner position is 2. Here the position fields briefly hold spinner positions, which are
     * used directly by setSelection below.
     */
    private fun addCurrentExamData(examData: ExamResultData) {
        val subjectData = mSubjectDataList.findLast { it.subjectName == examData.examSubject }
        val subjectDataIndex = mSubjectDataList.indexOf(subjectData)
        selectedSubjectPos = subjectDataIndex + 1

        val typeData = mExamResultTypeList.findLast { it.name == examData.examType }
        val typeDataIndex = mExamResultTypeList.indexOf(typeData)
        selectedTypePos = typeDataIndex + 1

        val gradeIndex = mExamResultGradeList.indexOfFirst { it.id == examData.examGradeId }
        selectedGradePos = gradeIndex + 1

        mExamResultId = examData.idExamResult

        // Kept in DATE_FORMAT_1 so later date-picker opens and the submit request use the same
        // form that onDateSet produces.
        selectedExamDate = KotlinDateUtil.convertDateString(
            this, examData.examDate, KotlinDateUtil.DATE_FORMAT_8, KotlinDateUtil.DATE_FORMAT_1
        )

        // An approved result swaps the state label and both titles, and hides the description
        // text.
        isApproved = (examData.approved == 1)
        if (isApproved) {
            binding.tvExamEditState.text = getString(R.string.action_approved)
            binding.tvTitleContent.text = getString(R.string.exam_result_approved_title)
            binding.topbar.toolbarTitle.text = getString(R.string.exam_result_approved_title)
            binding.tvDescriptionContent.visibility = View.GONE
        } else {
            binding.tvExamEditState.text = getString(R.string.pending_action)
            binding.tvTitleContent.text = getString(R.string.exam_result_edit_title)
            binding.topbar.toolbarTitle.text = getString(R.string.exam_result_edit_title)
            binding.tvDescriptionContent.visibility = View.VISIBLE
        }

        binding.etExamName.setText(examData.examTitle)
        binding.etExamScore.setText(examData.examScore)
        binding.etExamScoreLimit.setText(examData.examTotalScore)
        // The visible date uses DATE_FORMAT_37, while selectedExamDate keeps DATE_FORMAT_1.
        binding.tvExamDate.text = KotlinDateUtil.convertDateString(
            this, examData.examDate, KotlinDateUtil.DATE_FORMAT_8,
            KotlinDateUtil.DATE_FORMAT_37
        )

        binding.spSubject.setSelection(selectedSubjectPos)
        binding.spType.setSelection(selectedTypePos)
        binding.spGrade.setSelection(selectedGradePos)
        // A null image list counts as empty, which just clears the container.
        addCurrentImages(examData.images ?: arrayListOf())
    }

    /**
     * Clears the container first, so a second prefill does not duplicate views. Stored images pass
     * isGetCurrentImg = true, so they go only into requestPaperImageHM and not into
     * addedPaperImagesList.
     */
    private fun addCurrentImages(images: ArrayList<ExamResultImageData>) {
        binding.llSelectedImageView.removeAllViews()
        images.forEach { item ->
            addPaperImage(item.imageUrl.toUri(), item.id, isGetCurrentImg = true)
        }
    }

    /**
     * Inflates one image row, loads the URI into it and wires its delete button. The default empty
     * imgId marks a newly added image, and isGetCurrentImg keeps stored images out of the upload
     * list. isApproved must already be set when this runs, because it decides whether the delete
     * button is shown.
     */
    private fun addPaperImage(imgUri: Uri, imgId: String = "", isGetCurrentImg: Boolean = false) {
        val view = LayoutInflater.from(this).inflate(R.layout.item_exam_image, null)
        val imageView = view.findViewById<ImageView>(R.id.iv_exam)
        val textView = view.findViewById<TextView>(R.id.tv_exam_delete)
        if (isApproved) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
        // Loads without disk or memory caching; if loading fails, the row shows the error drawable
        // instead of an image.
        Glide.with(this)
            .load(imgUri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(com.belritec.student.geniesmart.R.drawable.ic_draw_tools_question_image)
            .into(imageView)
        // newly added images have no id yet, so they are keyed by a timestamp
        view.tag = if (imgId.isEmpty()) {
            System.currentTimeMillis()
        } else {
            imgId
        }
        // The listener captures imgId, which stays empty for new images; onDeletePaperImageClick
        // uses that to tell stored images from new ones.
        textView.setOnClickListener { onDeletePaperImageClick(imgId, view) }

        binding.llSelectedImageView.addView(view)

        // The map key is the tag as a string: the server id for stored images, or the millisecond
        // timestamp for new ones.
        requestPaperImageHM[view.tag.toString()] = imgUri

        if (!isGetCurrentImg) {
            addedPaperImagesList.add(imgUri)
        }
    }

    /**
     * For a stored image (non-empty imgId), the tag, which equals the id, goes into the deleted
     * list. For a new image, the map lookup finds its URI and removes it from
     * addedPaperImagesList; for stored images that remove finds nothing. In both cases the view
     * and the map entry are dropped, so the empty-map check in submitExam sees the real remaining
     * count.
     */
    private fun onDeletePaperImageClick(imgId: String, view: View) {
        if (imgId.isNotEmpty()) {
            deletedPaperImagesList.add(view.tag.toString())
        }
        binding.llSelectedImageView.removeView(view)
        addedPaperImagesList.remove(requestPaperImageHM[view.tag.toString()])
        requestPaperImageHM.remove(view.tag.toString())
    }

    /**
     * A ViewStub can be inflated only once, so onPreExamScoreChanged calls this only while
     * mLoadingRetryManager is still null.
     */
    private fun inflateRetry() {
        binding.stubLoadingRetry.inflate()
        mLoadingRetryManager = LoadingRetryManager(this, binding.rootView)
        mLoadingRetryManager?.setOnRetryListener { onRetryClick() }
    }

    /**
     * Hides the retry view and requests the pre-data again; the observer from initEvents handles
     * the new result.
     */
    private fun onRetryClick() {
        mLoadingRetryManager?.hideRetry()
        initData()
    }

    /**
     * Runs only after the spinners are filled, from the successful branch of
     * onPreExamScoreChanged, so the name and id lookups in addCurrentExamData can find entries. A
     * missing parcelable leaves mExamResultData null and the form empty.
     */
    private fun initCurrentData() {
        intent.extras?.let { bundle ->
            if (bundle.getBoolean("IS_EDIT_MODE")) {
                val bundleData: ExamResultData? = bundle.getParcelable("EXAM_RESULT_DATA")
                mExamResultData = bundleData
                if (bundleData == null) return
                addCurrentExamData(bundleData)
            }
        }
    }

    private fun initData() {
        examResultVM.requestGetPreExamScoreData()
    }

    /**
     * All three observers use the activity as lifecycle owner, so updates arrive only while it is
     * started and stop when it is destroyed.
     */
    private fun initEvents() {
        examResultVM.liveDataPreExamScoreData.observe(this) { onPreExamScoreChanged(it) }
        examResultVM.liveDataSubmitExamScoreData.observe(this) { onSubmitStateChanged(it) }
        examResultVM.isCheckEditValidator.observe(this) { validator ->
            onSubmitEnabledChanged(validator)
        }
        binding.etExamName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each change is compared with the original title to update the submit enablement; an
            // empty name shows the name error at once.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                examResultVM.checkEditValidator(s.toString(), mExamResultData?.examTitle)
                if (s.isNullOrEmpty()) {
                    binding.flExamInvalid.visibility = View.VISIBLE
                } else {
                    binding.flExamInvalid.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etExamScore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The score is checked against the limit on every keystroke, so the score error
            // updates while typing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                examResultVM.checkEditValidator(s.toString(), mExamResultData?.examScore)
                validateExamScore()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etExamScoreLimit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Same as the score watcher, but compared with the original total score.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateExamScore()
                examResultVM.checkEditValidator(s.toString(), mExamResultData?.examTotalScore)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.spSubject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // p2 is the spinner position, so p2 - 1 is the list index; the placeholder gives -1,
            // getOrNull returns null and an empty string is compared. Any selection, even the
            // placeholder, hides the invalid marker; submitExam shows it again when the index is
            // below 0.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, p2: Int, p3: Long) {
                selectedSubjectPos = p2 - 1
                examResultVM.checkEditValidator(
                    mSubjectDataList.getOrNull(selectedSubjectPos)?.subjectName.orEmpty(),
                    mExamResultData?.examSubject
                )
                binding.flSubjectInvalid.visibility = View.GONE
                binding.txtHintSubject.visibility = View.GONE
            }

            // Resets to -1 so submitExam treats the field as unselected; the red marker appears
            // only after the user has interacted.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectedSubjectPos = -1
                if (interaction) {
                    binding.flSubjectInvalid.visibility = View.VISIBLE
                }
                binding.txtHintSubject.visibility = View.VISIBLE
            }
        }

        binding.spType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, p2: Int, p3: Long) {
                selectedTypePos = p2 - 1
                examResultVM.checkEditValidator(
                    mExamResultTypeList.getOrNull(selectedTypePos)?.name.orEmpty(),
                    mExamResultData?.examType
                )
                binding.flTypeInvalid.visibility = View.GONE
                binding.txtHintSelectType.visibility = View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectedTypePos = -1
                if (interaction) {
                    binding.flTypeInvalid.visibility = View.VISIBLE
                }
                binding.txtHintSelectType.visibility = View.VISIBLE
            }
        }

        binding.spGrade.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Grades are compared by id as strings; the "not applicable" entry added in
            // initGradeSpinner has id -1.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, p2: Int, p3: Long) {
                selectedGradePos = p2 - 1
                examResultVM.checkEditValidator(
                    mExamResultGradeList.getOrNull(selectedGradePos)?.id?.toString().orEmpty(),
                    mExamResultData?.examGradeId?.toString()
                )
                binding.flGradeInvalid.visibility = View.GONE
                binding.txtHintSelectGrade.visibility = View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectedGradePos = -1
                if (interaction) {
                    binding.flGradeInvalid.visibility = View.VISIBLE
                }
                binding.txtHintSelectGrade.visibility = View.VISIBLE
            }
        }

        binding.layoutExamDate.setOnClickListener {
            onExamDateClick()
        }

        binding.topbar.tvActionLeft.setOnClickListener {
            onBackClick()
        }

        binding.tvExamSubmit.setOnClickListener {
            onSubmitClick()
        }

        binding.btnChoseePhoto.setOnClickListener {
            onTakePictureClick()
        }
    }

    /**
     * While loading, the loading overlay is shown. On error, a retry dialog and the inflated retry
     * view are shown, and retrying calls initData again. On success, the subject and type lists
     * must both be non-empty, or the method returns and the spinners stay unfilled. The grade list
     * may be empty, because initGradeSpinner still adds the not-applicable entry. The edit-mode
     * prefill comes last so it can match against the filled lists.
     */
    private fun onPreExamScoreChanged(
        data: ExamResultInsertEditViewModel.RequestPreExamScoreData
    ) {
        if (data.isLoading) {
            mLoadingDialogManager?.showLoading()

        } else {
            mLoadingDialogManager?.hideLoading()

            if (data.error != null) {
                errorHandlerPreExamScoreData =
                    ErrorHandlerShowRetry("Exam Results Pre Data", getString(R.string.dialog_title_sorry))
                // If the state has no error by the time it is read, an empty Exception is passed
                // in its place.
                errorHandlerPreExamScoreData?.handleError(this, data.error ?: Exception(), null)
                if (mLoadingRetryManager == null) {
                    inflateRetry()
                }
                mLoadingRetryManager?.showRetry()


            } else {
                if (data.examTypeList.isNullOrEmpty() || data.subjectList.isNullOrEmpty())
                    return

                initSubjectSpinner(data.subjectList)
                initTypeSpinner(data.examTypeList)
                initGradeSpinner(data.gradeList)
                initCurrentData()
            }
        }
    }

    /**
     * The loading state opens the wait dialog. An error closes it and shows an error dialog whose
     * retry builds and sends the request again from the current selections. Success closes it and
     * shows a confirmation whose text depends on isEditMode.
     */
    private fun onSubmitStateChanged(state: ExamResultInsertEditViewModel.SubmitExamState) {
        if (state.isLoading) {
            loadingSubmitDialog = DialogNewThemeManager.showSimpleLoadingDialog(
                this, getString(R.string.please_wait),
                R.raw.gbs_loading
            )
        } else {
            if (state.error != null) {
                loadingSubmitDialog?.dismiss()

                errorHandlerSubmitExamScore =
                    ErrorHandlerDialog("Exam Results Submit Score", getString(R.string.dialog_title_sorry))
                errorHandlerSubmitExamScore?.handleError(
                    this@CreateOrEditExamActivity,
                    state.error
                ) {
                    onRequestSubmitExam()
                }

            } else if (state.isSuccess) {
                loadingSubmitDialog?.dismiss()
                val strMessage = if (!isEditMode) {
                    "${getString(R.string.label_awesome_work)}\n${getString(R.string.exam_result_submitted_description)}"
                } else {
                    getString(R.string.label_success_edit_exam_result)
                }

                confirmDialog = DialogNewThemeManager.showSimpleDialog(
                    this,
                    "",
                    strMessage,
                    getString(R.string.action_done),
                    { onDoneClick() },
                    false,
                )
                // Any dismissal of the confirmation finishes the activity; only the Done button
                // sets RESULT_OK first, so the caller can tell a completed save.
                confirmDialog?.setOnDismissListener { onConfirmDialogDismiss() }

            }
        }
    }

    private fun onRequestSubmitExam() {
        requestSubmitExamResult()
    }

    private fun onDoneClick() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onConfirmDialogDismiss() {
        finish()
    }

    /**
     * Driven by the view model's isCheckEditValidator LiveData; onImageUriReceived and
     * onImageEvent also enable the button directly.
     */
    private fun onSubmitEnabledChanged(b: Boolean) {
        binding.tvExamSubmit.isEnabled = b
    }

    /**
     * In edit mode the picker opens at selectedExamDate, which may already have been changed by
     * onDateSet. In create mode it always opens at today. The allowed range runs from one year
     * before now up to now.
     */
    private fun onExamDateClick() {
        val selectedCalendar = Calendar.getInstance()
        if (mExamResultData != null) {
            val selectedDateConvert = KotlinDateUtil.convertStringToDate(
                this, selectedExamDate,
                KotlinDateUtil.DATE_FORMAT_1
            )
            selectedCalendar.time = selectedDateConvert
        }

        val minDate = Calendar.getInstance()
        minDate.add(Calendar.YEAR, -1)

        val maxDate = Calendar.getInstance()

        KotlinNewDatePickerAndroidUtil.showDatePicker(
            supportFragmentManager, selectedCalendar, minDate, maxDate,
            this, "Select Date"
        )
    }

    private fun onBackClick() {
        finish()
    }

    /**
     * Ignores taps while a submit is still loading, so one tap cannot send two requests.
     */
    private fun onSubmitClick() {
        val liveVal = examResultVM.liveDataSubmitExamScoreData.value
        if (liveVal != null && liveVal.isLoading)
            return

        submitExam()
    }

    /**
     * The result comes back through onActivityResult or through the sticky ImageResultBus event.
     */
    private fun onTakePictureClick() {
        ImageUtil.takePictureWithPermission(this, Constant.ImageType.ExamScore)
    }

    /**
     * Appends a "not applicable" grade with id -1 at the end, then puts the placeholder in front.
     * For example, grades [A, B] give the spinner [placeholder, A, B, N/A]; position 3 maps to
     * index 2, which is id -1.
     */
    private fun initGradeSpinner(grades: List<ExamResultGrade>) {
        mExamResultGradeList.addAll(grades)
        mExamResultGradeList.add(
            ExamResultGrade(-1, application.getString(R.string.not_applicable_exam_grade))
        )
        val listGrades = mExamResultGradeList.map { it.gradeName }.toCollection(ArrayList())
        listGrades.add(0, application.getString(R.string.exam_result_grade_placeholder))
        binding.spGrade.initSpinner(this, listGrades)
    }

    /**
     * The spinner shows subjectDisplayName, with null shown as an empty entry, while
     * addCurrentExamData matches on subjectName.
     */
    private fun initSubjectSpinner(subjects: ArrayList<SubjectData>) {
        mSubjectDataList.addAll(subjects)
        val subjectList = arrayListOf(
            resources.getString(R.string.select_subject)
        )
        subjects.forEach { subjectList.add(it.subjectDisplayName ?: "") }
        binding.spSubject.initSpinner(this, subjectList)
    }

    private fun initTypeSpinner(examTypes: ArrayList<ExamResultType>) {
        mExamResultTypeList.addAll(examTypes)
        val typeList = arrayListOf(
            resources.getString(R.string.exam_result_type_title)
        )
        examTypes.forEach { typeList.add(it.name) }
        binding.spType.initSpinner(this, typeList)
    }

    /**
     * The loading overlay must exist before initData runs, because the first loading state calls
     * showLoading on it.
     */
    private fun initView() {
        mLoadingDialogManager = KotlinLoadingDialogManager(this, binding.rootView)

        if (isEditMode) {
            binding.tvTitleContent.text = getString(R.string.exam_result_edit_title)
            binding.tvDescriptionContent.text = getString(R.string.exam_result_edit_subtitle)
            binding.tvExamEditState.visibility = View.VISIBLE
            binding.llExamGetBubble.visibility = View.GONE
            KotlinViewUtil.setupActionBar(this, getString(R.string.title_edit_exam_result), true, false, null)
        } else {
            binding.tvTitleContent.text = getString(R.string.exam_result_title)
            binding.tvDescriptionContent.text = getString(R.string.exam_result_subtitle)
            binding.tvExamEditState.visibility = View.GONE
            binding.llExamGetBubble.visibility = View.VISIBLE
            KotlinViewUtil.setupActionBar(this, getString(R.string.title_exam_result), true, false, null)
        }
    }

    /**
     * A null URI adds nothing. Otherwise the image is added as new, the submit button is enabled
     * and the image error is hidden.
     */
    private fun onImageUriReceived(uri: Uri?) {
        if (uri != null) {
            Timber.d(uri.path)
            addPaperImage(uri)
            binding.tvExamSubmit.isEnabled = true
            binding.flImageInvalid.visibility = View.GONE
        }
    }

    /**
     * Requires all three position fields to be at least 0, because each one indexes its list
     * directly; submitExam checks this before its own call. The image lists passed in are the
     * activity's own list objects.
     */
    private fun requestSubmitExamResult() {
        val typeId = mExamResultTypeList[selectedTypePos].id
        val subjectId = mSubjectDataList[selectedSubjectPos].subjectId.toString()
        val date = selectedExamDate ?: ""
        val score = binding.etExamScore.text.toString()
        val scoreLimit = binding.etExamScoreLimit.text.toString()
        val level = mExamResultGradeList[selectedGradePos].id.toString()
        val title = binding.etExamName.text.toString()
        val deletedImgs = deletedPaperImagesList
        val createdImgs = addedPaperImagesList
        val examResultId = mExamResultId
        val examRequest = ExamResultInsertEditViewModel.RequestSubmitExamScore(
            typeId, subjectId, date, score, scoreLimit, level, title,
            deletedImgs, createdImgs, examResultId
        )
        examResultVM.requestSubmitExamScore(examRequest)
    }

    /**
     * Every check runs even after an earlier one fails, so all invalid markers update in one tap.
     * The image check does not change isValid, but a missing image blocks the request through its
     * own branch.
     */
    private fun submitExam() {
        var isValid = validateExamScore()

        if (binding.etExamName.text.isNullOrEmpty()) {
            binding.flExamInvalid.visibility = View.VISIBLE
            isValid = false
        } else {

            binding.flExamInvalid.visibility = View.GONE
        }

        if (selectedSubjectPos < 0) {
            binding.flSubjectInvalid.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.flSubjectInvalid.visibility = View.GONE
        }

        if (selectedTypePos < 0) {
            binding.flTypeInvalid.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.flTypeInvalid.visibility = View.GONE

        }

        if (selectedGradePos < 0) {
            binding.flGradeInvalid.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.flGradeInvalid.visibility = View.GONE

        }

        if (selectedExamDate.isNullOrEmpty()) {
            binding.flDateExamInvalid.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.flDateExamInvalid.visibility = View.GONE

        }

        if (requestPaperImageHM.isEmpty()) {
            binding.flImageInvalid.visibility = View.VISIBLE
        } else {
            binding.flImageInvalid.visibility = View.GONE
            if (isValid) {
                requestSubmitExamResult()
            }
        }
    }

    /**
     * Empty fields show the empty-score message. Otherwise both values are parsed as Int: a score
     * above the limit is invalid, and equal is allowed. For example, 85 of 100 is valid and 120 of
     * 100 is invalid.
     */
    private fun validateExamScore(): Boolean {
        val score = binding.etExamScore.text
        val scoreLimit = binding.etExamScoreLimit.text
        var isValid = false

        if (score.isNullOrEmpty() || scoreLimit.isNullOrEmpty()) {
            binding.flExamScoreInvalid.visibility = View.VISIBLE
            binding.tvExamScoreInvalid.text = getString(R.string.exam_result_score_empty_validation)
            isValid = false
        } else {
            val scoreInt = score.toString().toInt()
            val scoreLimitInt = scoreLimit.toString().toInt()
            if (scoreInt > scoreLimitInt) {
                binding.flExamScoreInvalid.visibility = View.VISIBLE
                binding.tvExamScoreInvalid.text = getString(R.string.exam_result_score_compare_validation)
                isValid = false
            } else {
                binding.flExamScoreInvalid.visibility = View.GONE
                isValid = true
            }
        }
        return isValid
    }

    /**
     * A successful result with request code 52 sends the returned URI to cropping, writing into a
     * new external image URI. A UCrop.REQUEST_CROP result is moved and compressed asynchronously,
     * then handed to onImageUriReceived. A crop failure is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // after take file
                52 -> {
                    data?.data?.let { imageUri ->
                        ImageUtil.getExternalImageUri(this, 4, Bitmap.CompressFormat.JPEG)?.let { uri ->
                            ImageUtil.openCropPicture(imageUri, uri, this)
                        }
                    }
                }

                // after crop file
                UCrop.REQUEST_CROP -> {
                    data?.let { intent ->
                        ImageUtil.moveToExternalAndCompressAsync(this, UCrop.getOutput(intent), 4,
                            ::onImageUriReceived)
                    }
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            data?.let { intent ->
                val error: Throwable? = UCrop.getError(intent)
                if (error != null) {
                    Timber.e(error.localizedMessage)
                }
            }
        }
    }

    /**
     * Order matters: the binding must exist before injection and setup, and injection must come
     * before initEvents first touches examResultVM.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCreateOrEditExamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (application as BelritecApplication)
            .appComponent
            .examResultTaskComponent()
            .create()
            .inject(this)

        isEditMode = intent.getBooleanExtra("IS_EDIT_MODE", false)

        initView()
        initEvents()
        initData()
    }

    /**
     * monthOfYear is zero-based, so 1 is added; the stored string has no zero padding, for example
     * month index 0 and day 5 give "year-1-5". It is converted to DATE_FORMAT_8 only for
     * comparison with the original date, and the label shows just month/year.
     */
    override fun onDateSet(
        view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int
    ) {
        selectedExamDate = "$year-${monthOfYear + 1}-$dayOfMonth"
        examResultVM.checkEditValidator(KotlinDateUtil.convertDateString(
            this, selectedExamDate, KotlinDateUtil.DATE_FORMAT_1,
            KotlinDateUtil.DATE_FORMAT_8
            ), mExamResultData?.examDate
        )
        binding.tvExamDate.text = "${monthOfYear + 1}/$year"
        binding.flDateExamInvalid.visibility = View.GONE
    }

    /**
     * Closes every dialog and overlay this screen may have opened before the activity goes away.
     */
    override fun onDestroy() {
        mLoadingDialogManager?.hideLoading()
        loadingSubmitDialog?.dismiss()
        confirmDialog?.dismiss()
        errorHandlerPreExamScoreData?.errorDialog?.dismiss()
        errorHandlerSubmitExamScore?.errorDialog?.dismiss()
        mLoadingRetryManager = null
        super.onDestroy()
    }

    /**
     * Sticky, so an image posted while the activity is stopped arrives on the next register in
     * onStart. Removing the sticky event afterwards stops the same image from being added again at
     * a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onImageEvent(event: ImageResultBus) {
        val uri = event.uri
        if (uri != null) {
            addPaperImage(uri)
            binding.tvExamSubmit.isEnabled = true
            binding.flImageInvalid.visibility = View.GONE
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * The toolbar home button acts like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    /**
     * Registration lasts only from start to stop, so onImageEvent runs only while the activity is
     * visible.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every resource lookup in this activity goes through LocalizationContextWrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationContextWrapper(newBase))
    }

    /**
     * Any user touch or key event marks the screen as touched, which lets the spinner listeners
     * show invalid markers.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        interaction = true
    }

}
