package com.belritec.android.util

import java.util.Locale

private const val FIREBASE_GA_MAX_SCREEN_NAME_LIMIT = 36

/**
 * Lowercases using the root locale and turns spaces into underscores.
 */
fun String.getFirebaseAnalyticsName(): String {
    return this.toLowerCase(Locale.ROOT).replace(' ', '_')
}

/**
 * Keeps only the first 36 characters; shorter strings are returned unchanged.
 */
fun String.cutFirebaseGAScreenName(): String {
    val _newStr = if (this.length <= FIREBASE_GA_MAX_SCREEN_NAME_LIMIT) {
        this
    } else {
        this.substring(0, FIREBASE_GA_MAX_SCREEN_NAME_LIMIT)
    }
    return _newStr
}
