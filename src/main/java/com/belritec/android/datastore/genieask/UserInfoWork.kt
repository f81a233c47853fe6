/*
 * Runs the user info lookup on the Default dispatcher and waits for it. It then reads the
 * reference cell that UserInfoUserListTask filled and forwards the items to the old data change
 * listener.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.ResponseUserService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class UserInfoWork(
    private val userList: Ref.ObjectRef<ResponseUserService?>,
    private val store: GenieAskRemoteDataStoreImpl,
    private val arrUserId: ArrayList<String>
) {
    suspend fun execute() {
        CoroutineScope(Dispatchers.Default).async {
            UserInfoUserListTask(
                userList,
                store,
                arrUserId
            ).execute()
        }.await()

        // Only a non-null, non-empty items list is forwarded, so a null response or an empty list
        // triggers no callback.
        if (userList.element?.items != null && (userList.element?.items?.size
                ?: 0) > 0
        ) {
            store.onOldRemoteDataChangeListener?.onGetUserInfo(userList.element?.items!!)

        }
    }
}
