/*
 * Gson-mapped, Parcelable reply holding an integer average, which defaults to 1 rather than 0 when
 * absent.
 */
package com.belritec.student.geniesmart.data.store.remote.model.hint

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class HintLevelSkillResponse(
    @SerializedName("average")
    val average: Int = 1
) : Parcelable
