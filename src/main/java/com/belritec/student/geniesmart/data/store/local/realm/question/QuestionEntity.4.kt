package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.geniesmart.config.Constant
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

// Question record in the local Realm store. While the object is managed, property reads
// and writes go to the Realm object; otherwise they use the in-memory values.
class QuestionEntity : RealmObject {
    var id: String = ""
    var answer: QuestionAnswerEntity? = null
    var videoExplainer: VideoExplainerEntity? = null
    var topics: RealmList<QuestionTopicEntity> = realmListOf()
    var type: String? = null
    private var marked: Boolean? = null
    var worksheetId: String = ""
    private var slamStatus: String? = ""
    var isAIMarking: String? = null
    var isVerifyTeacher: String? = null
    var isAutoMarking: String? = null

    /**
     * A null answer, or one with empty text and no images, counts as unanswered.
     */
    fun isHavingAnswer(): Boolean {
        return !(this.answer?.answer.isNullOrEmpty() &&
                this.answer?.answerImages.isNullOrEmpty())
    }

    /**
     * Still marking when no marked value exists (including no answer), or for a structure question
     * until the teacher status is verified or manual marking.
     */
    fun isMarking(): Boolean {
        return this.answer?.marked == null ||
                (this.type == Constant.QuestionType.STRUCTURE.index &&
                        this.isVerifyTeacher != Constant.VerifyStatus.VERIFIED.index &&
                        this.isVerifyTeacher != Constant.VerifyStatus.MANUAL_MARKING.index)
    }

    fun isContainAIAutoMarking(): Boolean {
        // Only the exact string "1" counts; null or other values give false.
        return this.isAIMarking == "1"
                || this.isAutoMarking == "1"
    }

    fun isSubmitted(): Boolean {
        return this.answer?.submitStatus == Constant.QuestionSubmitStatus.Submitted.index
    }

}
