/*
 * Orders MediaItems by their index, smallest first, using Kotlin's compareValues.
 */
package com.belritec.android.viewmodel.genieask

import com.belritec.android.model.genieask.MediaItem

class MediaItemIndexComparator<T : Comparable<*>> : Comparator<MediaItem> {
	override fun compare(o1: MediaItem, o2: MediaItem) = compareValues(o1.index, o2.index)
}
