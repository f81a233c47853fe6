package com.belritec.student.geniesmart.data.store.remote.model.question.configuration

import com.belritec.student.core.database.realm.account.RealmUserProfile
import com.belritec.student.core.database.realm.subject.RealmSubject

/**
 * Ids default to empty strings rather than null, so an unset id reads as "".
 */
class QuestionConfig {

    var realmSubject: RealmSubject? = null
    /**
     * With no profile set, isVNUser() returns false.
     */
    var realmUserProfile: RealmUserProfile? = null
    var subjectId = ""
    var worksheetId = ""
    var levelId = ""

    // A user is treated as a VN user when the profile's country code is "84"
    fun isVNUser() = realmUserProfile?.countryCode == "84"
}
