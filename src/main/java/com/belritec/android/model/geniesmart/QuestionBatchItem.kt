/*
 * Holds one question in a batch, parsed by Gson from the JSON keys named in the annotations, and
 * carries it between Android components through a hand-written Parcel format. writeToParcel emits
 * each field in declaration order, and the Parcel constructor reads them back in that same order,
 * so the two must change together. Nested objects are written inline through their own
 * writeToParcel and read back with their creators, without a class name, so each reader must match
 * its writer exactly.
 */
package com.belritec.android.model.geniesmart

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.belritec.android.model.BatchAnswerDetail
import com.belritec.android.model.response.api.SolutionBatchStructureItem
import com.google.gson.annotations.SerializedName

data class QuestionBatchItem(
  @SerializedName("detail") var detail: QuestionBatchItemDetail? = null,
  @SerializedName("question_structure")
  val questionBatchStructure: QuestionBatchStructure? = null,
  @SerializedName("solution_structure") val solutionBatchStructure: List<SolutionBatchStructureItem>? = null,
  @SerializedName("correctness_statistic") val correctnessStatistic: CorrectnessStatistic? = null,
  @SerializedName("answer_structure") val answer: String? = null,
  @SerializedName("image_answer_structure") val imageAnswer: List<ImageAnswerStructure>? = null,
  @SerializedName("topic") val topics: ArrayList<KotlinTopicLite>? = null,
  @SerializedName("answer_detail") val answerDetail: BatchAnswerDetail? = null,
  @SerializedName("teacher_comment") val teacherComments: ArrayList<QuestionTeacherComment>? = null,
  @SerializedName("video_explainer_details") val videoExplainer: QuestionVideoExplainer? = null,
) : Parcelable {

  /**
   * Builds an item from the three core parts only; statistics, answers, topics, comments and the
   * explainer stay null.
   */
  constructor(
    det: QuestionBatchItemDetail,
    quesStruc: QuestionBatchStructure,
    solStructures: List<SolutionBatchStructureItem>
  ) : this(det, quesStruc, solStructures, null, null, null, null, null, null, null)

  // Each nullable list is written as a presence flag followed by its size and items.
  constructor(parcel: Parcel) : this(
    parcel.readInt().let {
      // A flag of 0 means the field was null and nothing else was written for it; any other value
      // means the object's fields follow directly in the stream.
      if (it == 0) null else QuestionBatchItemDetail.CREATOR.createFromParcel(parcel)
    },
    parcel.readInt().let {
      if (it == 0) null else parcelableCreator<QuestionBatchStructure>().createFromParcel(parcel)
    },
    parcel.readInt().let {
      // For three solutions the stream holds 1, then 3, then three item payloads; the result is
      // always an ArrayList sized up front, whatever List type was written.
      if (it == 0) null else parcel.readInt().let { size ->
        ArrayList<SolutionBatchStructureItem>(size).apply {
          repeat(size) { add(SolutionBatchStructureItem.CREATOR.createFromParcel(parcel)) }
        }
      }
    },
    parcel.let {
      it.readInt().let { readInt ->
        if (readInt == 0) null else CorrectnessStatistic.CREATOR.createFromParcel(parcel)
      }
    },
    parcel.readString(),
    parcel.let {
      it.readInt().let { readInt ->
        if (readInt == 0) null else it.readInt().let { size ->
          ArrayList<ImageAnswerStructure>(size).apply {
            repeat(size) { add(parcelableCreator<ImageAnswerStructure>().createFromParcel(parcel)) }
          }
        }
      }
    },
    parcel.let {
      it.readInt().let { readInt ->
        if (readInt == 0) null else it.readInt().let { size ->
          ArrayList<KotlinTopicLite>(size).apply {
            repeat(size) { add(parcelableCreator<KotlinTopicLite>().createFromParcel(parcel)) }
          }
        }
      }
    },
    parcel.readParcelable(QuestionBatchItem::class.java.classLoader),
    parcel.let {
      it.readInt().let { readInt ->
        if (readInt == 0) null else it.readInt().let { size ->
          ArrayList<QuestionTeacherComment>(size).apply {
            repeat(size) { add(QuestionTeacherComment.CREATOR.createFromParcel(parcel)) }
          }
        }
      }
    },
    parcel.readInt().let {
      if (it == 0) null else QuestionVideoExplainer.CREATOR.createFromParcel(parcel)
    }
  )

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Each step here has a matching read in the Parcel constructor at the same position; adding,
   * removing or reordering one without the other shifts every later field.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    detail?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
    questionBatchStructure?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
    solutionBatchStructure?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      for (p in it) p.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
    correctnessStatistic?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
    // Parcel strings carry their own null marker, so answer needs no presence flag.
    parcel.writeString(answer)
    imageAnswer?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      for (i in it) i.writeToParcel(parcel, flags)
    }
      ?: parcel.writeInt(0)
    topics?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      for (topic in it) topic.writeToParcel(parcel, flags)
    }
      ?: parcel.writeInt(0)
    parcel.writeParcelable(answerDetail, flags)
    teacherComments?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      for (q in it) q.writeToParcel(parcel, flags)
    }
      ?: parcel.writeInt(0)
    videoExplainer?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
  }

  /**
   * Named CREATOR so Android finds it as the static field it uses to rebuild instances from a
   * Parcel.
   */
  companion object CREATOR : Parcelable.Creator<QuestionBatchItem> {
    override fun createFromParcel(parcel: Parcel): QuestionBatchItem {
      return QuestionBatchItem(parcel)
    }

    /**
     * Returns an empty array of the requested size for Parcel to fill.
     */
    override fun newArray(size: Int): Array<QuestionBatchItem?> {
      return arrayOfNulls(size)
    }
  }

}
