/*
 * Holds one worksheet record whose properties Gson fills from the JSON keys in the @SerializedName
 * annotations, and lets that record move between Android components as a Parcelable. writeToParcel
 * writes every constructor property in declaration order. The companion CREATOR reads them back in
 * that same order and passes them positionally to the constructor, so the two sequences must stay
 * aligned field for field. Nullable Ints and the two topic lists go through private helpers that
 * prefix a presence flag so that null survives the round trip, while non-null Ints and the Boolean
 * are written bare.
 */
package com.belritec.student.geniesmart.data.store.remote.model.worksheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WorksheetData(
    @SerializedName("worksheet_id") var worksheetId: String? = "",
    @SerializedName("worksheet_list_id") var worksheetIdList: Int? = 0,
    @SerializedName("worksheet_name") var worksheetName: String? = "",
    @SerializedName("worksheet_level") var worksheetLevel: String? = "",
    @SerializedName("status") var status: Int? = 0,
    @SerializedName("issue_date") var issueDate: String? = "",
    @SerializedName("due_date") var dueDate: String? = "",
    @SerializedName("finish_date") var completedDate: String? = "",
    @SerializedName("date_updated") var dateUpdate: String? = "",
    @SerializedName("bubbly_reward") var bubblyReward: String? = "",
    @SerializedName("state") var state: Int? = 0,
    @SerializedName("hide_solution") var hideSolution: Int? = 0,
    @SerializedName("hide_explanation") var hideExplanation: Int? = 0,
    @SerializedName("completed") var completStatus: Int? = 0,
    @SerializedName("mark_total") var totalMark: String? = "",
    @SerializedName("answer_unmarked") var answerUnmarked: Int? = 0,
    @SerializedName("total_mark_awarded") var totalMarkAwarded: Int? = 0,
    @SerializedName("total_max_marks") var totalMaxMarks: Int? = 0,
    @SerializedName("num_of_answered") var answeredQuestionNumber: Int? = 0,
    @SerializedName("num_of_q") var totalQuestionNumber: Int? = 0,
    @SerializedName("total_correct_answer") var correctAnswerNumber: Int? = 0,
    @SerializedName("total_wrong_answer") var wrongAnswerNumber: Int? = 0,
    @SerializedName("total_unattempted") var unattemptedQuesNumber: Int? = 0,
    @SerializedName("worksheet_type") var type: Int? = 0,
    @SerializedName("preset_worksheet_type") var presetWorksheetType: Int? = 0,
    @SerializedName("is_parent") var parent: Int? = 0,
    @SerializedName("mock_exam_type") var mockExamType: Int? = 0,
    @SerializedName("access_start_date") var accessStartDate: String? = "",
    @SerializedName("access_end_date") var accessEndDate: String? = "",
    var downloaded: Int? = 0,
    var temp: Int? = 0,
    @SerializedName("abused") var abused: Int = 0,
    @SerializedName("is_worksheet_preset") var isPresetWorksheet: Int = 0,
    @SerializedName("is_force_marking") var isForceMarking: Boolean = false,
    @SerializedName("worksheet_result_url") var reportUrl: String? = null,
    @SerializedName("is_recommended_worksheet") var isRecommended: String? = "0",
    @SerializedName("teacher_id") var teacherId: String? = "0",
    @SerializedName("class_id") var classId: String? = "0",
    @SerializedName("online_lesson_id") var onlineLessonId: String? = "0",
    @SerializedName("generate_ws_mode") var generateWsMode: String? = "0",
    @SerializedName("time_limit") var timeLimit: String? = null,
    @SerializedName("lesson_plan_topics") var lessonPlanTopics: List<LessonTopic>? = emptyList(),
    @SerializedName("lesson_plan_knowledges") var knowledgePlanTopics: List<LessonTopic>? = emptyList(),
    @SerializedName("total_answer_not_verified") var totalAnswerNotVerified: Int = 0,
    @SerializedName("timed_ws_limit") var timedWsLimit: Int? = null,
    @SerializedName("remaining_time") var timedWsRemainingTime: Int? = null,
    @SerializedName("time_taken") var timedWsTimeTaken: Int? = null,
) : Parcelable {

  // The write order here is the parcel format. To add a property, append a write here and a read
  // at the same position in createFromParcel; otherwise every later field is read from the wrong
  // offset.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(worksheetId)
    parcel.writeOptionalInt(worksheetIdList)
    parcel.writeString(worksheetName)
    parcel.writeString(worksheetLevel)
    parcel.writeOptionalInt(status)
    parcel.writeString(issueDate)
    parcel.writeString(dueDate)
    parcel.writeString(completedDate)
    parcel.writeString(dateUpdate)
    parcel.writeString(bubblyReward)
    parcel.writeOptionalInt(state)
    parcel.writeOptionalInt(hideSolution)
    parcel.writeOptionalInt(hideExplanation)
    parcel.writeOptionalInt(completStatus)
    parcel.writeString(totalMark)
    parcel.writeOptionalInt(answerUnmarked)
    parcel.writeOptionalInt(totalMarkAwarded)
    parcel.writeOptionalInt(totalMaxMarks)
    parcel.writeOptionalInt(answeredQuestionNumber)
    parcel.writeOptionalInt(totalQuestionNumber)
    parcel.writeOptionalInt(correctAnswerNumber)
    parcel.writeOptionalInt(wrongAnswerNumber)
    parcel.writeOptionalInt(unattemptedQuesNumber)
    parcel.writeOptionalInt(type)
    parcel.writeOptionalInt(presetWorksheetType)
    parcel.writeOptionalInt(parent)
    parcel.writeOptionalInt(mockExamType)
    parcel.writeString(accessStartDate)
    parcel.writeString(accessEndDate)
    parcel.writeOptionalInt(downloaded)
    parcel.writeOptionalInt(temp)
    parcel.writeInt(abused)
    parcel.writeInt(isPresetWorksheet)
    // The Boolean is stored as the int 1 or 0, and the reader treats any nonzero value as true.
    parcel.writeInt(if (isForceMarking) 1 else 0)
    parcel.writeString(reportUrl)
    parcel.writeString(isRecommended)
    parcel.writeString(teacherId)
    parcel.writeString(classId)
    parcel.writeString(onlineLessonId)
    parcel.writeString(generateWsMode)
    parcel.writeString(timeLimit)
    // The flags are passed on unchanged to each LessonTopic's own writeToParcel.
    parcel.writeTopicList(lessonPlanTopics, flags)
    parcel.writeTopicList(knowledgePlanTopics, flags)
    // This property is non-null, so it is written without a presence flag and must be read back
    // with plain readInt rather than readOptionalInt.
    parcel.writeInt(totalAnswerNotVerified)
    parcel.writeOptionalInt(timedWsLimit)
    parcel.writeOptionalInt(timedWsRemainingTime)
    parcel.writeOptionalInt(timedWsTimeTaken)
  }

  // Returns 0, which marks no special objects such as file descriptors in the parceled content.
  override fun describeContents(): Int {
    return 0
  }

  // Because the companion is named CREATOR, it is exposed as the static CREATOR field that Android
  // looks up when unparceling this class.
  companion object CREATOR : Parcelable.Creator<WorksheetData> {

    // A nullable int is written as a presence flag (0 or 1), followed by the value when present.
    private fun Parcel.writeOptionalInt(value: Int?) {
      // For example, null takes one int (0), while 5 takes two ints (1, then 5).
      if (value == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(value)
      }
    }

    private fun Parcel.readOptionalInt(): Int? {
      // The flag is read first, and the second readInt runs only when the flag is nonzero, which
      // matches the one-int or two-int layout of writeOptionalInt.
      return if (readInt() == 0) null else readInt()
    }

    // A nullable list is written as a presence flag, then its size and each topic in order.
    private fun Parcel.writeTopicList(topics: List<LessonTopic>?, flags: Int) {
      // Null writes only the flag 0, whereas an empty list writes 1 then a size of 0, so null and
      // empty stay distinct after reading.
      if (topics == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // With two topics the stream holds 1, 2, then the fields of the first topic followed by
        // those of the second.
        writeInt(topics.size)
        for (topic in topics) {
          topic.writeToParcel(this, flags)
        }
      }
    }

    /**
     * Returns an ArrayList, which the constructor accepts as List<LessonTopic>?. A zero flag
     * yields null, and no size is read in that case.
     */
    private fun Parcel.readTopicList(): ArrayList<LessonTopic>? {
      if (readInt() == 0) {
        return null
      }
      val size = readInt()
      // The capacity is preset from the size that was written, so the list does not grow while it
      // is filled.
      val topics = ArrayList<LessonTopic>(size)
      var i = 0
      // Reads exactly size topics. Each LessonTopic.CREATOR.createFromParcel call must consume
      // exactly what LessonTopic.writeToParcel wrote, or the fields after the list are misread.
      while (i != size) {
        topics.add(LessonTopic.CREATOR.createFromParcel(this))
        i++
      }
      return topics
    }

    /**
     * The arguments are positional and follow the constructor's parameter order one for one. Each
     * read call mirrors the write at the same position in writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel): WorksheetData {
      return WorksheetData(
          parcel.readString(),
          parcel.readOptionalInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readOptionalInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readString(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt() != 0,
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readTopicList(),
          parcel.readTopicList(),
          parcel.readInt(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt(),
          parcel.readOptionalInt()
      )
    }

    /**
     * Supplies the typed array that Parcelable arrays are unpacked into, with every slot starting
     * as null.
     */
    override fun newArray(size: Int): Array<WorksheetData?> {
      return arrayOfNulls(size)
    }
  }
}
