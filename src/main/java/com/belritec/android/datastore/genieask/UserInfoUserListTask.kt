/*
 * Fetches user info for a list of user ids with the store's bearer access token, and writes the
 * result into the shared reference cell instead of returning it.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.ResponseUserService
import kotlin.jvm.internal.Ref

class UserInfoUserListTask(
    private val userList: Ref.ObjectRef<ResponseUserService?>,
    private val store: GenieAskRemoteDataStoreImpl,
    private val arrUserId: ArrayList<String>
) {

    fun execute() {
        userList.element =
            store.getUserInfoFromUserId(
                store.getBearerAccessToken(),
                arrUserId
            )
    }
}
