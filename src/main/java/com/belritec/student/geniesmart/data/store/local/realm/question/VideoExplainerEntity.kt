package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// The explainer video of a question part.
open class VideoExplainerEntity : RealmObject {
    @PrimaryKey
    var videoId: Int = 0
    var partId: String? = null
    var videoUrl: String = ""
    var topicId: Int? = null
    var isShowVideoExplainer: Boolean = false
    var isShowFeedback: Boolean = false
}
