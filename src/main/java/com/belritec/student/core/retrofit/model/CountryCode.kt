/*
 * Describes a country read from JSON that can travel in an Android Parcel; derived getters
 * normalise the dialing code and choose a phone-number length limit.
 */
package com.belritec.student.core.retrofit.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryCode(
    @SerializedName("country_id")
    var id: Int = 0,

    @SerializedName("country_name")
    var countryName: String? = "",

    @SerializedName("code")
    var countryId: String? = "",

    @SerializedName("country_code")
    var phoneCode: String = ""
) : Parcelable {

    val maxLength: Int get() {
        // Example: phoneCode "65" becomes "+65" and gives 8; any other code, including an empty
        // one, gives 15.
        return if (realPhoneCode == "+65") {
            8
        } else {
            15
        }
    }

    val realPhoneCode: String
        get() {
            return if (phoneCode.isEmpty()) {
                ""
            } else if (phoneCode.startsWith("+")) {
                phoneCode
            } else {
                "+$phoneCode"
            }
        }
}
