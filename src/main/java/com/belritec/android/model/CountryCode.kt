/*
 * Holds a country read from JSON under the Gson names below, and passes it between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle id, name,
 * code and phone code in the same order, because a Parcel is read back in sequence.
 */
package com.belritec.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CountryCode(
    @SerializedName("country_id") var id: Int = 0,
    @SerializedName("country_name") var countryName: String? = "",
    @SerializedName("code") var countryId: String? = "",
    @SerializedName("country_code") var phoneCode: String = ""
): Parcelable {
    // Phone code with a leading "+", or empty when no code is set
    val realPhoneCode: String
        get() = if (phoneCode.isEmpty()) "" else if (phoneCode.startsWith("+")) phoneCode else "+$phoneCode"

    class Creator : Parcelable.Creator<CountryCode> {
        override fun createFromParcel(parcel: Parcel): CountryCode {
            // writeToParcel always writes a non-null phoneCode, so the !! here holds for parcels
            // it produced.
            return CountryCode(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CountryCode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android finds by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CountryCode> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(countryName)
        parcel.writeString(countryId)
        parcel.writeString(phoneCode)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }
}
