package com.belritec.android.database.dao.microservices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.belritec.android.model.microservices.RoomEntity
import com.belritec.android.model.microservices.RoomView
import kotlinx.coroutines.flow.Flow

@Dao
interface RoomDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRoom(room: RoomEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRooms(rooms: List<RoomEntity>)

    @Query("SELECT * FROM room")
    fun getRooms(): List<RoomEntity>

    /**
     * For private rooms whose name matches a member id, displayName is that member's first and
     * last name, otherwise the room name. senderName is the sender's displayName when both name
     * parts are empty, "first last" otherwise, and '' with no matching sender. The OR join can
     * match two members, so GROUP BY keeps one row per room.
     */
    @Query(" SELECT R.*, ( CASE WHEN R.name = M.memberId and R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.firstName || ' ' || M.lastName ELSE R.name END ) as displayName ," +
        "  ( CASE WHEN R.name = M.memberId AND R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.avatar END ) AS avatarFormerTeacher ," +
        " ( CASE WHEN R.senderId = M.memberId AND M.firstName = '' AND M.lastName = '' THEN " +
        " M.displayName WHEN R.senderId = M.memberId THEN M.firstName || ' ' || M.lastName ELSE '' END) " +
        " as senderName ," +
        " (SELECT COUNT(cm.userId) " +
        " from member m " +
        " INNER JOIN " +
        " channel_member cm ON m.memberId = cm.userId " +
        " WHERE m.userType = 'USER_TYPE_STUDENT' ) as memberCount " +
        " FROM room as R " +
        " LEFT JOIN member as M on R.name = M.memberId or ( R.type = 'CHANNEL_TYPE_CLASS' AND R.senderId = M.memberId " +
        " ) " +
        " GROUP BY R.roomId " +
        " ORDER BY R.senderId "
    )
    /**
     * The Flow emits again whenever room, member or channel_member change.
     */
    fun flowRooms(): Flow<List<RoomView>>

    /**
     * Same projection as flowRooms, limited to rooms whose userBlock equals isBlocked.
     */
    @Query(" SELECT R.*, ( CASE WHEN R.name = M.memberId and R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.firstName || ' ' || M.lastName ELSE R.name END ) as displayName ," +
        "  ( CASE WHEN R.name = M.memberId AND R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.avatar END ) AS avatarFormerTeacher ," +
        "  ( CASE WHEN R.senderId = M.memberId AND M.firstName = '' AND M.lastName = '' THEN " +
        " M.displayName " +
        " WHEN R.senderId = M.memberId THEN M.firstName || ' ' || M.lastName ELSE '' END) as senderName ," +
        "  (SELECT COUNT(cm.userId) " +
        " from member m " +
        " INNER JOIN " +
        " channel_member cm ON m.memberId = cm.userId " +
        " WHERE m.userType = 'USER_TYPE_STUDENT' ) as memberCount " +
        " FROM room as R " +
        " LEFT JOIN member as M on R.name = M.memberId or ( R.type = 'CHANNEL_TYPE_CLASS' AND R.senderId = M.memberId " +
        " ) " +
        " WHERE R.userBlock = :isBlocked " +
        " GROUP BY R.roomId " +
        " ORDER BY R.senderId "
    )
    fun flowRoomByStatus(isBlocked: Boolean): Flow<List<RoomView>>

    @Update
    fun updateRoom(rooms: List<RoomEntity>)

    /**
     * Overwrites the stored count rather than adding to it.
     */
    @Query("UPDATE room SET unread = :unreadCount WHERE roomId = :channelId ")
    fun updateUnreadCount(channelId: String, unreadCount: Int)

    /**
     * memberCount here counts only student members of this room. The join uses name alone, so
     * there is no senderName.
     */
    @Query(" SELECT R.*, ( CASE WHEN R.name = M.memberId AND R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.firstName || ' ' || M.lastName ELSE R.name END ) AS displayName ," +
        " ( CASE WHEN R.name = M.memberId AND R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.avatar END ) AS avatarFormerTeacher," +
        " (SELECT COUNT(m.memberId) " +
        " from member m " +
        " INNER JOIN " +
        " channel_member cm ON m.memberId = cm.userId " +
        " WHERE m.userType = 'USER_TYPE_STUDENT' AND cm.channelId = :roomId) as memberCount " +
        " FROM room as R " +
        " LEFT JOIN member AS M ON R.name = M.memberId " +
        "   WHERE R.roomId = :roomId " +
        " GROUP BY R.roomId")
    fun flowRoomById(roomId: String): Flow<RoomView>

    /**
     * lastSeenAt is the sentAt of the message named by last_seen_message_id, and is null when that
     * message is not stored. Returns null when no room has roomId.
     */
    @Query(" SELECT R.*, ( CASE WHEN R.name = M.memberId AND R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.firstName || ' ' || M.lastName ELSE R.name END ) AS displayName," +
        "( CASE WHEN R.name = M.memberId AND R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.avatar END ) AS avatarFormerTeacher, MSG.sentAt as lastSeenAt " +
        ", (SELECT COUNT(cm.userId) " +
        " from member m " +
        " INNER JOIN " +
        " channel_member cm ON m.memberId = cm.userId " +
        " WHERE m.userType = 'USER_TYPE_STUDENT' AND cm.channelId = :roomId) as memberCount " +
        " FROM room as R " +
        " LEFT JOIN member M ON R.name = M.memberId " +
        "   LEFT JOIN message as MSG ON MSG.msgId = R.last_seen_message_id " +
        " LEFT JOIN channel_member AS MB ON R.roomId = MB.channelId " +
        "  WHERE R.roomId = :roomId GROUP  By R.roomId " +
        " ORDER BY R.senderId ")
    fun getChannelById(roomId: String): RoomView?

    @Query("DELETE FROM room")
    fun removeAll()

    /**
     * Stores only the message id; getChannelById resolves it to lastSeenAt.
     */
    @Query("UPDATE room SET last_seen_message_id = :lastSeenMsgId WHERE roomId = :channelId ")
    fun updateLastSeenChannel(channelId: String, lastSeenMsgId: String)

    /**
     * CHANNEL_PRIVATE and CHANNEL_CLASS are also written as literals inside the SQL strings above,
     * so a changed value must be changed there too.
     */
    companion object {
        const val CHANNEL_PRIVATE = "CHANNEL_TYPE_PRIVATE"
        const val CHANNEL_CLASS = "CHANNEL_TYPE_CLASS"
        const val CLASS_NORMAL = "CHANNEL_CLASS_TYPE_NORMAL"
        const val CLASS_TRIAL = "CHANNEL_CLASS_TYPE_TRIAL"
        const val CHANNEL_MINI = "CHANNEL_TYPE_MINI"
    }
}
