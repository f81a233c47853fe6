/*
 * Defines the app's Room database at schema version 4, with nineteen entity tables, eight views
 * and one abstract DAO accessor for each table group. getDatabase lazily builds a single shared
 * instance under a class lock. That instance is registered with three migrations that step an
 * older file from version 1, 2 or 3 up to 4, and it is opened for writing before being returned.
 * clearDatabase empties data by calling removeAll on the DAOs one after another, and close shuts
 * the shared instance.
 */
package com.belritec.android.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.belritec.android.database.dao.microservices.AttachmentDao
import com.belritec.android.database.dao.microservices.ChannelSettingsDao
import com.belritec.android.database.dao.microservices.ChatMessageDao
import com.belritec.android.database.dao.microservices.ChatMessageReplyDao
import com.belritec.android.database.dao.microservices.ChatMsgFileDao
import com.belritec.android.database.dao.microservices.ChatMsgGSmartAnswerDao
import com.belritec.android.database.dao.microservices.ChatMsgGSmartDao
import com.belritec.android.database.dao.microservices.ChatMsgGSmartHeaderDao
import com.belritec.android.database.dao.microservices.ChatMsgGSmartQuestionDao
import com.belritec.android.database.dao.microservices.ChatMsgPinDao
import com.belritec.android.database.dao.microservices.ChatMsgReactDao
import com.belritec.android.database.dao.microservices.ChatMsgWorksheetDao
import com.belritec.android.database.dao.microservices.MemberDao
import com.belritec.android.database.dao.microservices.PMOptionDao
import com.belritec.android.database.dao.microservices.RoomDao
import com.belritec.android.database.dao.microservices.StickerCollectionDao
import com.belritec.android.database.dao.microservices.StickersDao
import com.belritec.android.database.dao.microservices.SubjectCompactDao
import com.belritec.android.model.microservices.AttachmentEntity
import com.belritec.android.model.microservices.AttachmentView
import com.belritec.android.model.microservices.ChannelMemberEntity
import com.belritec.android.model.microservices.ChannelSettingEntity
import com.belritec.android.model.microservices.ChannelSettingsView
import com.belritec.android.model.microservices.ChatMessageEntity
import com.belritec.android.model.microservices.ChatMessageReplyEntity
import com.belritec.android.model.microservices.ChatMsgFileEntity
import com.belritec.android.model.microservices.ChatMsgGSmartAnswerEntity
import com.belritec.android.model.microservices.ChatMsgGSmartEntity
import com.belritec.android.model.microservices.ChatMsgGSmartHeaderEntity
import com.belritec.android.model.microservices.ChatMsgGSmartQuestionEntity
import com.belritec.android.model.microservices.ChatMsgReactEntity
import com.belritec.android.model.microservices.ChatMsgWorksheetEntity
import com.belritec.android.model.microservices.ClassChannelOnOffline
import com.belritec.android.model.microservices.GenieAskMigrationV12
import com.belritec.android.model.microservices.GenieAskMigrationV23
import com.belritec.android.model.microservices.GenieAskMigrationV34
import com.belritec.android.model.microservices.MemberEntity
import com.belritec.android.model.microservices.MemberView
import com.belritec.android.model.microservices.PMOptionEntity
import com.belritec.android.model.microservices.PMOptionView
import com.belritec.android.model.microservices.PinMessage
import com.belritec.android.model.microservices.ReplyMessageView
import com.belritec.android.model.microservices.RoomEntity
import com.belritec.android.model.microservices.StickerCollection
import com.belritec.android.model.microservices.StickerCollectionEntity
import com.belritec.android.model.microservices.StickerEntity
import com.belritec.android.model.microservices.StickerView
import com.belritec.android.model.microservices.SubjectCompactEntity
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * When version is raised, a migration from the previous number must be added in both builders in
 * getDatabase. Room refuses to open an existing file whose version no registered migration path
 * reaches, since neither builder enables destructive fallback.
 */
@Database(
    version = 4,
    entities = [
        ChatMessageEntity::class,
        ChatMessageReplyEntity::class,
        ChatMsgFileEntity::class,
        AttachmentEntity::class,
        ChatMsgWorksheetEntity::class,
        ChatMsgReactEntity::class,
        RoomEntity::class,
        MemberEntity::class,
        ChannelMemberEntity::class,
        PinMessage::class,
        StickerEntity::class,
        StickerCollectionEntity::class,
        ChannelSettingEntity::class,
        PMOptionEntity::class,
        SubjectCompactEntity::class,
        ChatMsgGSmartEntity::class,
        ChatMsgGSmartHeaderEntity::class,
        ChatMsgGSmartQuestionEntity::class,
        ChatMsgGSmartAnswerEntity::class
    ],
    views = [
        ReplyMessageView::class, MemberView::class, StickerView::class, StickerCollection::class,
        ChannelSettingsView::class, PMOptionView::class, ClassChannelOnOffline::class, AttachmentView::class
    ]
)
/**
 * Room generates the concrete subclass, including every abstract DAO accessor below. Callers get
 * it through getDatabase so that they all share one instance.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun messageReactDao(): ChatMsgReactDao
    abstract fun messageFileDao(): ChatMsgFileDao
    abstract fun messageWorksheetDao(): ChatMsgWorksheetDao
    abstract fun messagePinDao(): ChatMsgPinDao
    abstract fun chatMsgGSmartDao(): ChatMsgGSmartDao
    abstract fun chatMSgGSmartHeaderDao(): ChatMsgGSmartHeaderDao
    abstract fun chatMSgGSmartQuestionDao(): ChatMsgGSmartQuestionDao
    abstract fun chatMSgGSmartAnswerDao(): ChatMsgGSmartAnswerDao
    abstract fun messageDao(): ChatMessageDao
    abstract fun memberDao(): MemberDao
    abstract fun messageReplyDao(): ChatMessageReplyDao
    abstract fun stickerDao(): StickersDao
    abstract fun stickerCollectionDao(): StickerCollectionDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun channelSettingDao(): ChannelSettingsDao
    abstract fun pmOptionDao(): PMOptionDao
    abstract fun subjectCompactDao(): SubjectCompactDao
    abstract fun roomDao(): RoomDao
    /**
     * A fixed pool of four worker threads, created with each AppDatabase instance, to which
     * callers can submit database work.
     */
    private val NUMBER_OF_THREADS = 4
    val databaseWriteExecutor: ExecutorService = Executors.newFixedThreadPool(
        NUMBER_OF_THREADS
    )


    /**
     * Runs on the calling thread as a series of separate DAO calls, not one transaction. If one
     * call throws, the tables cleared before it stay empty and the later ones keep their rows. The
     * builders do not allow main-thread queries, so Room rejects this call from the main thread;
     * one option is to submit it to databaseWriteExecutor.
     */
    fun clearDatabase(){
        messageReactDao().removeAll()
        messageFileDao().removeAll()
        messageWorksheetDao().removeAll()
        messagePinDao().removeAll()
        chatMsgGSmartDao().removeAll()
        chatMSgGSmartHeaderDao().removeAll()
        chatMSgGSmartQuestionDao().removeAll()
        chatMSgGSmartAnswerDao().removeAll()
        // memberDao clears two sets of rows: channel-member rows first, then member rows.
        memberDao().removeAllChannelMembers()
        memberDao().removeAll()
        channelSettingDao().removeAll()
        stickerDao().removeAll()
        stickerCollectionDao().removeAll()
        pmOptionDao().removeAll()
        subjectCompactDao().removeAll()
        messageDao().removeAll()
        messageReplyDao().removeAll()
        attachmentDao().removeAll()
        roomDao().removeAll()
    }

    companion object {
        /**
         * Volatile, so a thread's unlocked read of INSTANCE in getDatabase sees an instance
         * assigned by another thread.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Closes the shared instance when one exists and does nothing when none was built;
         * INSTANCE itself is not reset.
         */
        @Throws(IOException::class)
        fun close(){
            INSTANCE?.close()
        }

        /**
         * Uses double-checked locking. The unlocked null test skips the lock once an instance
         * exists, and the test inside synchronized decides again with the lock held. The builder
         * gets applicationContext, so the instance holds no reference to a short-lived caller.
         * Example: a file left at version 2 is upgraded on first open by GenieAskMigrationV23 and
         * then GenieAskMigrationV34 to reach 4.
         */
        fun getDatabase(context: Context): AppDatabase? {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class.java) {
                    // This branch runs only when another thread assigned INSTANCE between the
                    // unlocked check and acquiring the lock.
                    if (INSTANCE != null) {
                        // rebuild with migrations when the open database is still on an older schema
                        if (INSTANCE?.openHelper?.readableDatabase?.version in arrayListOf(1, 2, 3)) {
                            INSTANCE = Room.databaseBuilder(
                                context.applicationContext,
                                AppDatabase::class.java, "genieask_local_db"
                            ).addMigrations(GenieAskMigrationV12)
                                .addMigrations(GenieAskMigrationV23)
                                .addMigrations(GenieAskMigrationV34).build()
                        }
                    } else {
                        // The usual first-call path, with the same file name and the same three
                        // migrations as the branch above.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java, "genieask_local_db"
                        ).addMigrations(GenieAskMigrationV12)
                            .addMigrations(GenieAskMigrationV23).addMigrations(GenieAskMigrationV34)
                            .build()

                    }
                }
            }
            // Room opens the file lazily, so asking for the writable database here forces the
            // open, and with it any pending migration, to happen inside getDatabase.
            INSTANCE?.openHelper?.writableDatabase
            // The return type is nullable, but INSTANCE has been assigned by this point unless
            // building threw.
            return INSTANCE
        }
    }
}
