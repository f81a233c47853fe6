/*
 * Converts each User to a Member with toMember, keeping list order, and saves them all in one
 * localStore.saveMembers call.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.Member
import com.belritec.android.model.microservices.User

import java.util.ArrayList

suspend fun GenieAskRepositoryImpl.storeUsers(userList: ArrayList<User>)
{
    val members = ArrayList<Member>(userList.size)
    for (user in userList)
        members.add(user.toMember())
    localStore.saveMembers(members)
}
