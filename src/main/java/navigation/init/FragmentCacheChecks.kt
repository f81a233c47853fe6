package navigation.init

import us.zoom.uicommon.navigation.whitelist.IFragmentNavServiceInitService

/**
 * Both checks return immediately and ignore their arguments, so any list or map passes and the
 * service may be null.
 */
object FragmentCacheChecks {
    // Accepts any non-null list; no further checks are made.
    @JvmStatic
    fun checkFragmentCacheList(
        fragmentNavServiceInitService: IFragmentNavServiceInitService?,
        fragmentCacheList: List<*>
    ) {
    }

    // Accepts any non-null map; no further checks are made.
    @JvmStatic
    fun checkFragmentContainerMap(
        fragmentNavServiceInitService: IFragmentNavServiceInitService?,
        fragmentContainerMap: Map<*, *>
    ) {
    }
}
