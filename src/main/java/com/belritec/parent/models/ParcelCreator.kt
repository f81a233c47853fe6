package com.belritec.parent.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The study plan models' shared Parcelable creator; the index selects the model type
 * (2: NewStudyPlanTopic, 3: NewStudyPlanWorksheet). Each reads the fields in the order its
 * writeToParcel writes them, a nullable Int as a 0 flag or a 1 flag and the value.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(private val type: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T = when (type) {
        2 -> NewStudyPlanTopic(
            source.readNullableInt(), source.readString(), source.readString(), source.readString(),
            source.readNullableInt()
        )
        3 -> NewStudyPlanWorksheet(
            source.readString(), source.readString(), source.readString(), source.readString(),
            source.readNullableInt(),
            source.readString(), source.readString(), source.readString(), source.readString(),
            source.readNullableInt(), source.readString(), source.readNullableInt(),
            source.readNullableInt(), source.createStringArrayList()
        )
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    } as T

    override fun newArray(size: Int): Array<T?> = when (type) {
        2 -> arrayOfNulls<NewStudyPlanTopic>(size) as Array<T?>
        3 -> arrayOfNulls<NewStudyPlanWorksheet>(size) as Array<T?>
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    }

    private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()
}
