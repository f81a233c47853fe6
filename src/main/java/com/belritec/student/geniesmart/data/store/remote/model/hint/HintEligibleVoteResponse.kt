/*
 * Gson-mapped, Parcelable flag saying whether the caller may vote on a hint; a missing key means
 * false.
 */
package com.belritec.student.geniesmart.data.store.remote.model.hint

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class HintEligibleVoteResponse(
    @SerializedName("is_eligible_to_vote")
    val isEligibleToVote: Boolean = false
) : Parcelable
