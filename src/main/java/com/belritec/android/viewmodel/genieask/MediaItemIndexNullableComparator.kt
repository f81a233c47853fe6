/*
 * Orders possibly null MediaItems by index; compareValues puts a null item or null index first.
 */
package com.belritec.android.viewmodel.genieask

import com.belritec.android.model.genieask.MediaItem

class MediaItemIndexNullableComparator<T : Comparable<*>> : Comparator<MediaItem?> {
	override fun compare(o1: MediaItem?, o2: MediaItem?): Int = compareValues(o1?.index, o2?.index)
}
