/*
 * Room data-access interface over the member table and the channel_member table, which links users
 * to channels with an isOnline flag and a type. Channel queries join the two on memberId = userId,
 * either once as a list or as a Flow that emits again when either table changes. Every insert here
 * replaces on conflict, and member rows and channel_member rows are written by separate calls, so
 * a user shows up in channel results only once both rows exist.
 */
package com.belritec.android.database.dao.microservices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belritec.android.model.microservices.ChannelMemberEntity
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.model.microservices.MemberEntity
import com.belritec.android.model.microservices.MemberView
import kotlinx.coroutines.flow.Flow

@Dao
interface MemberDao {

    @Query("DELETE FROM CHANNEL_MEMBER")
    fun removeAllChannelMembers()

    /**
     * The inner join drops channel_member rows that have no matching member row; type is taken
     * from channel_member.
     */
    @Query(" SELECT M.*,CM.isOnline ,CM.type as type FROM member M INNER JOIN channel_member CM ON M.memberId = CM.userId WHERE CM.channelId = :channelId")
    fun getMembersByChannelId(channelId: String): List<ChannelMemberView>

    @Query("DELETE FROM channel_member WHERE channelId = :channelId")
    fun removeChannelMembers(channelId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveMember(room: MemberEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveMembers(rooms: List<MemberEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChannelMembers(members: List<ChannelMemberEntity>)

    /**
     * Reads from the member table into MemberView and returns null when the id is absent.
     */
    @Query("SELECT * FROM member where memberId = :memberId")
    fun getMember(memberId: String): MemberView?

    @Query("SELECT * FROM member")
    fun getMembers(): List<MemberEntity>

    @Query(" SELECT M.*,CM.isOnline ,CM.type as type FROM member M INNER JOIN channel_member CM ON M.memberId = CM.userId WHERE CM.channelId = :channelId")
    fun flowChannelMembers(channelId: String): Flow<List<ChannelMemberView>>

    /**
     * Unlike the joins above, this selects every column of both tables. SQLite LIKE ignores ASCII
     * letter case, and % or _ inside searchString act as wildcards.
     */
    @Query(" SELECT * FROM member M INNER JOIN channel_member CM ON M.memberId = CM.userId WHERE CM.channelId = :channelId AND M.displayName LIKE '%' || :searchString || '%' ")
    fun searchMembers(channelId: String, searchString: String): List<ChannelMemberView>

    /**
     * Sets the flag on every channel_member row for this user, in every channel.
     */
    @Query("UPDATE channel_member SET isOnline = :isOnline WHERE userId = :userId")
    fun updateChannelMemberSystemStatus(userId: String, isOnline: Boolean)

    @Query("DELETE FROM member")
    fun removeAll()
}
