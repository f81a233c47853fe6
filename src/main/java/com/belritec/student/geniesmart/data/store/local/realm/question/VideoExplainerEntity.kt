/*
 * Stores one explainer video of a question part as a Realm object keyed by videoId. Each property
 * is delegated to persisted with its starting value. The companion hands RealmModelCompanion the
 * class, the key and all six properties.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// The explainer video of a question part.
open class VideoExplainerEntity : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * videoId is the primary key, so each stored video needs its own id.
     */
    @delegate:PrimaryKey
    var videoId: Int by persisted(0)
    var partId: String? by persisted(null)
    var videoUrl: String by persisted("")
    /**
     * Null when the video has no topic; non-null videoUrl starts as "".
     */
    var topicId: Int? by persisted(null)
    var isShowVideoExplainer: Boolean by persisted(false)
    var isShowFeedback: Boolean by persisted(false)

    /**
     * The list names every persisted property in declaration order, key included.
     */
    companion object : RealmModelCompanion(VideoExplainerEntity::class, VideoExplainerEntity::videoId, listOf(VideoExplainerEntity::videoId, VideoExplainerEntity::partId, VideoExplainerEntity::videoUrl, VideoExplainerEntity::topicId, VideoExplainerEntity::isShowVideoExplainer, VideoExplainerEntity::isShowFeedback))
}
