@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.store
import com.belritec.student.core.database.realm.stored
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// The explainer video of a question part.
open class VideoExplainerEntity : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    @PrimaryKey
    var videoId: Int = 0
        get() = stored("videoId", field)
        set(value) { field = value; store("videoId", value) }
    var partId: String? = null
        get() = stored("partId", field)
        set(value) { field = value; store("partId", value) }
    var videoUrl: String = ""
        get() = stored("videoUrl", field)
        set(value) { field = value; store("videoUrl", value) }
    var topicId: Int? = null
        get() = stored("topicId", field)
        set(value) { field = value; store("topicId", value) }
    var isShowVideoExplainer: Boolean = false
        get() = stored("isShowVideoExplainer", field)
        set(value) { field = value; store("isShowVideoExplainer", value) }
    var isShowFeedback: Boolean = false
        get() = stored("isShowFeedback", field)
        set(value) { field = value; store("isShowFeedback", value) }

    companion object : RealmModelCompanion(VideoExplainerEntity::class, VideoExplainerEntity::videoId, listOf(VideoExplainerEntity::videoId, VideoExplainerEntity::partId, VideoExplainerEntity::videoUrl, VideoExplainerEntity::topicId, VideoExplainerEntity::isShowVideoExplainer, VideoExplainerEntity::isShowFeedback))
}
