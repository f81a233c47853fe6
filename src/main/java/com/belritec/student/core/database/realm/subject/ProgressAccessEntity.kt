package com.belritec.student.core.database.realm.subject

import com.belritec.student.core.config.Constant
import com.belritec.student.core.retrofit.model.subject.SubjectData
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey
import ob.k2_2

open class ProgressAccessEntity : RealmObject {

    @PrimaryKey
    var id: RealmUUID = k2_2()

    var isCanAccess: Boolean = false

    companion object{

        fun parse(subject: SubjectData) = ProgressAccessEntity().also {
            // Access is granted only when the subject's menus include the Progress menu id.
            it.isCanAccess = subject.menus.contains(Constant.MenuType.Progress.id)
        }

        fun parse(response: Map<String, Boolean>?) = ProgressAccessEntity().also {
            // A null response or a missing "progress_skill_level" key both leave access denied.
            it.isCanAccess = response?.get("progress_skill_level") ?: false
        }
    }

}
