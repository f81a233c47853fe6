/*
 * Lists three fetch modes: local only, remote only, or automatic.
 */
package com.belritec.android.repository

enum class RepoFetchRule {
    LOCAL_ONLY, REMOTE_ONLY, AUTOMATIC
}
