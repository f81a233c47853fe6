/*
 * Declares a Realm-stored worksheet record in which most fields are persisted and the @Ignore
 * fields live only on the object instance.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey

// Realm-backed worksheet model. The setters write a field to the live Realm object or,
// when the object is unmanaged, to the plain field.
class WorksheetEntity : RealmObject {

    /**
     * Realm uses id as the primary key, so no two stored worksheets can share an id value.
     */
    @PrimaryKey
    var id: String? = null
    var bundleZipAddress: String? = null
    var bundleZipChecksum: String? = null
    var biologyLibTextbook: String? = null
    var state: Int? = null
    var downloadState: Int = 0

    @Ignore
    var animationPrefix: String? = null
    @Ignore
    var animationLabel: String? = null
    @Ignore
    var animationLanguage: String? = null
    @Ignore
    var animationAddress: String? = null
    @Ignore
    var animationChecksum: String? = null
    @Ignore
    var animationRenderFxEnabled: Boolean = false
    @Ignore
    var animationSensor: String? = null
    var predecessorGroupId: String? = null
    /**
     * Like the animation fields, this value is not written to Realm.
     */
    @Ignore
    var applyLeafNodeId: String? = null
    var reportUrl: String? = null
    var isPresetWorksheet: Int = 0
    var isRecommended: Boolean = false
    var isShowTeacherChat: Boolean = false
    var lessonCount: Int = 0
    var coins: Int = 0
    var set0Coins: Int = 0
    var set0Ratio: Int = 0
    var set0MapCoins: Int = 0
    var set1Coins: Int = 0
    var set1Ratio: Int = 0
    var set1MapCoins: Int = 0
    var allCoins: String? = null
}
