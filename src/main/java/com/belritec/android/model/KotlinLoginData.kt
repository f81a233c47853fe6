/*
 * Holds one user's login profile as Gson maps it from JSON, and lets it pass between Android
 * components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, because a parcel carries no field names. Each nullable number is
 * preceded by an int presence marker, 1 for a value and 0 for null, so a null survives the round
 * trip.
 */
package com.belritec.android.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KotlinLoginData (
        @SerializedName("user_type") var userType: String? = "",
        @SerializedName("user_id") var userId:String? = "",
        @SerializedName("user_login") var userLogin:String? = "",
        @SerializedName("first_name") var firstName:String? = "",
        @SerializedName("last_name") var lastName:String? = "",
        @SerializedName("email_address") var emailAddress:String? = "",
        @SerializedName("contact") var contact:String? = "",
        @SerializedName("user_uid") var userUid:String? = "",
        @SerializedName("session_lifetime") var sessionLifetime: Int? = 0,
        @SerializedName("pp") var profilePicture: String? = "",
        @SerializedName("dob") var dob: String? = "",
        @SerializedName("gender") var gender: String? = "",
        @SerializedName("date_created") var dateCreated: String? = "",
        @SerializedName("level_id") var levelId: String? = "0",
        @SerializedName("country_code") var countryCode:String? = null,

        var access_token : String? = null,
        var expired_at : Long? = 0
) : Parcelable {
    /**
     * Rebuilds an instance in writeToParcel's order. For sessionLifetime and expired_at it reads
     * the marker first and reads the value only when the marker is nonzero: a marker 1 followed by
     * 3600 yields 3600, while a lone 0 yields null.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if(it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if(it == 0) null else parcel.readLong() },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userType)
        parcel.writeString(userId)
        parcel.writeString(userLogin)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(emailAddress)
        parcel.writeString(contact)
        parcel.writeString(userUid)
        // Writes 1 and then the value, or only 0 when null, which is the layout the constructor
        // expects.
        sessionLifetime?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0);
        parcel.writeString(profilePicture)
        parcel.writeString(dob)
        parcel.writeString(gender)
        parcel.writeString(dateCreated)
        parcel.writeString(levelId)
        parcel.writeString(countryCode)

        parcel.writeString(access_token)
        // Uses the same marker scheme, with the value written as a long.
        expired_at?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0);
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel unmarshalling looks up a static CREATOR, which this named companion supplies.
     */
    companion object CREATOR : Parcelable.Creator<KotlinLoginData> {
        override fun createFromParcel(parcel: Parcel): KotlinLoginData {
            return KotlinLoginData(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<KotlinLoginData?> {
            return arrayOfNulls(size)
        }
    }
}
