package com.belritec.student.geniesmart.data.store.remote.model.question.preview

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal values.
 */
enum class PreviewType {
    COMPLETED,
    MARKING,
    EXPIRED,
    ACTIVE;

    // The stored form of a worksheet's catalogue type.
    val index: Int get() = ordinal
}
