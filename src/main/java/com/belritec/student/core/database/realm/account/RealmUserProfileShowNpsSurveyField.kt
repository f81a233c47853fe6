/*
 * Gets and sets a profile's Boolean showNpsSurvey through the delegated reference, reporting the
 * fixed name "showNpsSurvey".
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileShowNpsSurveyField : KMutableProperty1<RealmUserProfile, Boolean> by (RealmUserProfile::showNpsSurvey) {
    override val name: String get() = "showNpsSurvey"
}
