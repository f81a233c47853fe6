/*
 * Receives push messages and token changes from Firebase Cloud Messaging and turns them into
 * system notifications or server calls. Incoming intents become RemoteMessage objects and go to
 * onMessageReceived, which reads the data payload and takes one of three paths. Control messages
 * cancel notifications that are already shown. Messages with the Genie Ask action become grouped
 * chat-style notifications with a summary, and every other message becomes a standalone
 * notification. On a token change, the old token is deleted and the new one is saved and
 * registered, using a data store that onCreate injects after making sure Firebase is initialized.
 */
package com.belritec.android.background

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import timber.log.Timber
import com.belritec.android.R
import com.belritec.android.activity.KotlinSplashActivity
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.datastore.appsconfig.AppsConfigRemoteDataStore
import com.belritec.android.util.ErrorUtil
import com.belritec.android.util.NotificationUtil
import com.belritec.android.util.NotificationUtil.Companion.paramAction
import com.belritec.android.util.NotificationUtil.Companion.paramBadgeId
import com.belritec.android.util.NotificationUtil.Companion.paramChannelId
import com.belritec.android.util.NotificationUtil.Companion.paramExamResultId
import com.belritec.android.util.NotificationUtil.Companion.paramLevelId
import com.belritec.android.util.NotificationUtil.Companion.paramMessageId
import com.belritec.android.util.NotificationUtil.Companion.paramNotificationId
import com.belritec.android.util.NotificationUtil.Companion.paramOnlineLessonId
import com.belritec.android.util.NotificationUtil.Companion.paramPartId
import com.belritec.android.util.NotificationUtil.Companion.paramStudentId
import com.belritec.android.util.NotificationUtil.Companion.paramStudyPlanId
import com.belritec.android.util.NotificationUtil.Companion.paramStudyPlanWeekId
import com.belritec.android.util.NotificationUtil.Companion.paramSubjectId
import com.belritec.android.util.NotificationUtil.Companion.paramTopicId
import com.belritec.android.util.NotificationUtil.Companion.paramType
import com.belritec.android.util.NotificationUtil.Companion.paramWorksheetId
import com.belritec.android.util.TextUtil
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.firebase.GbFirebaseEnvHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All notifications posted here open KotlinSplashActivity, with the message's ids passed as intent
 * extras.
 */
class GbFirebaseMessagingService : FirebaseMessagingService() {

  /**
   * Set by component.inject in onCreate. Only the token coroutines read it, and they run after the
   * service has been created.
   */
  @Inject lateinit var remoteDataStore: AppsConfigRemoteDataStore

  /**
   * Launches the server call and returns at once, so callers get no result or error. An empty
   * token is not sent; it is reported through ErrorUtil.handleException like any other failure.
   */
  private fun deleteDeviceId(oldToken: String) {
    // The request runs on IO; its errors are reported (a toast) on the main thread.
    val coroutineScope = CoroutineScope(Dispatchers.Main)
    coroutineScope.launch {
      try {
        if (TextUtil.isEmpty(oldToken)) throw Exception("Token is empty")
        val result = withContext(Dispatchers.IO) { remoteDataStore.requestDeleteDeviceId(oldToken) }
        // The result is compared with true, so a false or null result finishes without a log line
        // or an error report.
        if (result == true) Timber.i("deleteDeviceId")
      } catch (exception: ApiException) {
        ErrorUtil.handleApiResponse(
          context = this@GbFirebaseMessagingService,
          actionName = "Delete Device Id",
          response = exception.apiResponse,
        )
      } catch (exception: Exception) {
        ErrorUtil.handleException(
          context = this@GbFirebaseMessagingService,
          errorMessage = exception.localizedMessage,
        )
      }
    }
  }

  /**
   * Mirrors deleteDeviceId for registration. The empty check uses TextUtils instead of TextUtil,
   * with the same effect of reporting "Token is empty" instead of calling the server.
   */
  private fun registerDeviceId(token: String) {
    // The request runs on IO; its errors are reported (a toast) on the main thread.
    val coroutineScope = CoroutineScope(Dispatchers.Main)
    coroutineScope.launch {
      try {
        if (TextUtils.isEmpty(token)) throw Exception("Token is empty")
        val result = withContext(Dispatchers.IO) { remoteDataStore.requestRegisterDeviceId(token) }
        if (result == true) Timber.i("registerDeviceId")
      } catch (exception: ApiException) {
        ErrorUtil.handleApiResponse(
          context = this@GbFirebaseMessagingService,
          actionName = "Register Device Id",
          response = exception.apiResponse,
        )
      } catch (exception: Exception) {
        ErrorUtil.handleException(
          context = this@GbFirebaseMessagingService,
          errorMessage = exception.localizedMessage,
        )
      }
    }
  }

  /**
   * Cancels shown notifications that NotificationUtil matches to the deleted messageId. An empty
   * channel id means nothing is cancelled.
   */
  private fun removeDeleteMessageGAPush(groupNotification: String, messageId: String) {
    val manager = this@GbFirebaseMessagingService.getSystemService(
      NOTIFICATION_SERVICE
    ) as NotificationManager

    if (groupNotification.isEmpty()) return

    // Each match is cancelled by its id alone. showGANotification also posts without a tag, so the
    // id is enough to remove it.
    for (notification in manager.activeNotifications) {
      if (NotificationUtil.isGADeletedMessages(notification, messageId)) {
        manager.cancel(notification.id)
      }
    }
  }

  /**
   * Clears every shown notification that NotificationUtil ties to the given channel once that
   * channel is marked seen. An empty channel id returns before any notification is looked at.
   */
  private fun removeSeenGAPush(groupNotification: String) {
    Timber.d("removeSeenGAPush")
    val manager = this@GbFirebaseMessagingService.getSystemService(
      NOTIFICATION_SERVICE
    ) as NotificationManager

    if (groupNotification.isEmpty()) return

    for (notification in manager.activeNotifications) {
      if (NotificationUtil.isGAMessages(groupNotification, notification)) {
        manager.cancel(notification.id)
      }
    }
  }

  /**
   * Posts a chat notification together with a group summary, provided NotificationUtil allows
   * pushes for this channel. A null channel is checked as "".
   */
  private fun showGANotification(
    title: String?,
    message: String?,
    intent: Intent,
    notificationId: Int,
    action: String,
    type: String,
    groupNotification: String?,
    messageId: String
  ) {
    Timber.d("showGANotification")

    if (!NotificationUtil.isAllowGAPush(applicationContext, groupNotification ?: "")) return

    // The random notificationId becomes the request code, so each message gets its own
    // PendingIntent and its extras are not merged into an earlier one. On API 31+ an explicit
    // mutability flag is required, so FLAG_IMMUTABLE is used; older versions use FLAG_ONE_SHOT.
    val openActivity = PendingIntent.getActivity(
      this@GbFirebaseMessagingService, notificationId, intent,
      if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
    )
    var soundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    // Both the summary and the child notification use this key, so the system stacks them under
    // one summary.
    val groupKey =
      NotificationUtil.getNotificationGroup(groupNotification ?: "", action, type, optAppendGroup = true)
    val categoryName = NotificationUtil.getGACategoryName(action, type)

    val smallIcon = NotificationUtil.getGANotificationIcon(type)
    val largeIcon = R.drawable.notification_pen_silhouette

    // When sound is off, the URI is cleared and both notifications are marked silent. The sort
    // keys come from the current time, so newer posts sort after older ones.
    val isSoundAllow = NotificationUtil.isSoundAllow(applicationContext)
    if (!isSoundAllow) soundUri = null

    val notificationManager = this@GbFirebaseMessagingService.getSystemService(
      NOTIFICATION_SERVICE
    ) as NotificationManager

    val summaryGANotification: Notification
    // The summary carries an empty message id in its extras, which keeps it apart from the
    // per-message extras set on the child below.
    summaryGANotification = NotificationCompat.Builder(applicationContext, "BELRITEC_PN")
      .setContentTitle(getString(R.string.app_name))
      .setColor(ContextCompat.getColor(applicationContext, R.color.belritec_blue))
      .setSmallIcon(largeIcon)
      .setStyle(NotificationCompat.InboxStyle())
      .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
      .setExtras(NotificationUtil.createExtraBundle(groupNotification, action, type, ""))
      .setGroup(groupKey)
      .setSilent(!isSoundAllow).setSound(soundUri)
      .setGroupSummary(true).setSortKey(System.currentTimeMillis().toString())
      .build()

    // Title and type icon form the sender Person, so the MessagingStyle shows the title as both
    // the sender and the conversation title.
    val gaSoloNameCounter = Person.Builder()
      .setIcon(IconCompat.createWithResource(applicationContext, smallIcon))
      .setName(title)
      .build()

    val messagingStyle = NotificationCompat.MessagingStyle(gaSoloNameCounter)
    messagingStyle.addMessage(message, System.currentTimeMillis(), gaSoloNameCounter)
    messagingStyle.setConversationTitle(title)

    val gaNotification: Notification = NotificationCompat.Builder(applicationContext, "BELRITEC_PN")
      .setColor(ContextCompat.getColor(applicationContext, R.color.belritec_blue))
      .setSmallIcon(largeIcon).setContentTitle(title).setContentText(message)
      .setAutoCancel(true)
      .setGroup(groupKey)
      .setExtras(NotificationUtil.createExtraBundle(groupNotification, action, type, messageId))
      .setSound(soundUri).setSilent(!isSoundAllow)
      .setVibrate(longArrayOf(1000L, 1000L))
      .setContentIntent(openActivity)
      .setSortKey(System.currentTimeMillis().toString())
      .setStyle(messagingStyle)
      .build()
    // The id is the hash of channel and message id. For example, channel "abc" and message "12"
    // hash the string "abc-12", so a repeat of that pair replaces the shown notification.
    notificationManager.notify("$groupNotification-$messageId".hashCode(), gaNotification)
    // One summary per group key, reposted after every child. A null key falls back to id 0.
    notificationManager.notify(groupKey?.hashCode() ?: 0, summaryGANotification)
  }

  /**
   * Plain notification used for every message that is not Genie Ask. Unlike the chat path, it
   * always uses the default sound and does not check NotificationUtil's sound or push settings.
   */
  private fun showNotification(
    title: String?,
    message: String?,
    intent: Intent,
    notificationId: Int
  ) {
    val pendingIntent = PendingIntent.getActivity(
      this, notificationId, intent,
      if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
    )
    val soundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    // BigTextStyle lets a long message expand beyond the single collapsed text line.
    val notificationBuilder: NotificationCompat.Builder =
      NotificationCompat.Builder(applicationContext, "BELRITEC_PN")
        .setColor(ContextCompat.getColor(applicationContext, R.color.belritec_blue))
        .setSmallIcon(R.drawable.notification_pen_silhouette)
        .setContentTitle(title)
        .setContentText(message)
        .setAutoCancel(true)
        .setSound(soundUri)
        .setVibrate(longArrayOf(1000L, 1000L))
        .setContentIntent(pendingIntent)
        .setStyle(
          NotificationCompat.BigTextStyle()
            .bigText(message)
        )

    val notificationManager =
      getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    // The id is the random notificationId, so each notification keeps its own entry.
    notificationManager.notify(notificationId, notificationBuilder.build())
  }

  override fun handleIntent(intent: Intent?) {
    // Every intent that carries extras, other than a token refresh, is turned into a RemoteMessage
    // and sent straight to onMessageReceived, skipping the base class handling. Token refreshes and
    // intents without extras fall through to super, so messages that include a notification block
    // also reach the custom display code here.
    if (intent?.extras != null && intent.action != "com.google.firebase.messaging.NEW_TOKEN")
      onMessageReceived(RemoteMessage(intent.extras!!))
    else super.handleIntent(intent)
  }

  override fun handleIntentOnMainThread(intent: Intent?): Boolean {
    return super.handleIntentOnMainThread(intent)
  }

  /**
   * Firebase is initialized by hand only when no FirebaseApp exists yet, using options from
   * GbFirebaseEnvHelper. Remote Config is set up only in that case.
   */
  override fun onCreate() {
    super.onCreate()
    val application = (application as BelritecApplication)

    val firebaseApps = FirebaseApp.getApps(this).isEmpty()
    if (firebaseApps) {
      val firebaseEnvHelper = GbFirebaseEnvHelper(context = this, debugMode = false)
      val firebaseEnv = firebaseEnvHelper.firebaseEnv
      val options: FirebaseOptions =
        FirebaseOptions.Builder()
          .setProjectId(firebaseEnv.firebaseID)
          .setApplicationId(firebaseEnv.appID)
          .setApiKey(firebaseEnv.firebaseApiKey)
          .setDatabaseUrl(firebaseEnv.rtdbLink)
          .setGcmSenderId(firebaseEnv.gcmDefaultSenderId)
          .build()

      // Checked again right before initializing, so an app created in the meantime is not
      // initialized a second time.
      if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this, options)
      application.setFirebaseRemoteConfig()
    }

    // Injection runs on every creation, whether or not Firebase was just initialized, so
    // remoteDataStore is ready before any callback.
    val component = application.appComponent
      .appsConfigTaskComponent()
      .create()
    component.inject(this)
  }

  override fun onDeletedMessages() {
    super.onDeletedMessages()
  }

  /**
   * Every failure, including a missing notification block, is caught at the end and only logged,
   * so a bad message shows nothing.
   */
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    Timber.d("onMessageReceived")

    try {
      Timber.v("onMessageReceived")

      val message: String?
      val title: String?
      val studentId: String?
      val action: String
      val type: String
      val subjectId: String?
      val worksheetId: String?
      val topicId: String?
      val studyPlanId: String?
      val studyPlanWeekId: String?
      val onlineLessonId: String?
      val levelId: String?
      val notificationId: String?
      val examResultId: String?
      val badgeId: String?
      val partId: String?
      val groupNotification: String
      val messageId: String

      // A message with an empty data map returns without showing anything. Missing action or type
      // default to "0", and missing channel or message ids default to "".
      if (remoteMessage.data.isNotEmpty()) {
        action = remoteMessage.data[paramAction] ?: "0"
        type = remoteMessage.data[paramType] ?: "0"
        groupNotification = remoteMessage.data[paramChannelId] ?: ""
        messageId = remoteMessage.data[paramMessageId] ?: ""

        // Mark-seen and delete requests only cancel existing notifications and return before the
        // notification block is read. Such messages need no title or body.
        if (NotificationUtil.isMarkSeenChannelRequest(action, type)) {
          removeSeenGAPush(groupNotification)
          return
        } else if (NotificationUtil.isDeleteMessageRequest(action, type)) {
          removeDeleteMessageGAPush(groupNotification, messageId)
          return
        }

        // Any other data message must have a notification block. Without one, the !! throws, and
        // the outer catch logs it.
        title = remoteMessage.notification!!.title
        message = remoteMessage.notification!!.body

        studentId = remoteMessage.data[paramStudentId]
        subjectId = remoteMessage.data[paramSubjectId]
        worksheetId = remoteMessage.data[paramWorksheetId]
        topicId = remoteMessage.data[paramTopicId]
        studyPlanId = remoteMessage.data[paramStudyPlanId]
        studyPlanWeekId = remoteMessage.data[paramStudyPlanWeekId]
        onlineLessonId = remoteMessage.data[paramOnlineLessonId]
        levelId = remoteMessage.data[paramLevelId]
        notificationId = remoteMessage.data[paramNotificationId]
        examResultId = remoteMessage.data[paramExamResultId]
        badgeId = remoteMessage.data[paramBadgeId]
        partId = remoteMessage.data[paramPartId]
      } else {
        return
      }

      // A fresh random value is used as both the PendingIntent request code and, on the plain
      // path, the notification id.
      val notificationID = Random.nextInt()
      val intent = Intent(this, KotlinSplashActivity::class.java)
      // NEW_TASK is required to start an activity from a service. CLEAR_TASK makes the splash
      // screen start a fresh task with these extras.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
      // Every id is copied even when null, so the splash screen gets one fixed set of keys.
      intent.putExtra(paramAction, action)
      intent.putExtra(paramType, type)
      intent.putExtra(paramStudentId, studentId)
      intent.putExtra(paramSubjectId, subjectId)
      intent.putExtra(paramWorksheetId, worksheetId)
      intent.putExtra(paramTopicId, topicId)
      intent.putExtra(paramStudyPlanId, studyPlanId)
      intent.putExtra(paramStudyPlanWeekId, studyPlanWeekId)
      intent.putExtra(paramOnlineLessonId, onlineLessonId)
      intent.putExtra(paramNotificationId, notificationId)
      intent.putExtra(paramLevelId, levelId)
      intent.putExtra(paramChannelId, groupNotification)
      intent.putExtra(paramMessageId, messageId)
      intent.putExtra(paramExamResultId, examResultId)
      intent.putExtra(paramBadgeId, badgeId)
      intent.putExtra(paramPartId, partId)

      // Messages of type "185" or "181" end here without a notification.
      when (type) {
        "185", "181" -> Unit // Do Nothing
        else -> {
          // A Genie Ask message is skipped if NotificationUtil reports that the same channel and
          // message are already shown.
          if (action == NotificationUtil.actionGenieAsk.toString()) {
            val isExisted = NotificationUtil.isExisted(this, groupNotification, messageId)
            if (!isExisted)
              showGANotification(title, message, intent, notificationID, action, type, groupNotification, messageId)
          } else showNotification(title, message, intent, notificationID)
        }
      }
    } catch (exception: Exception) {
      // Errors are written only to the debug log; the user sees nothing.
      Timber.d(exception)
    }
  }

  /**
   * The stored old token must be read before the new one is saved, or it would be overwritten. The
   * delete and register calls run as separate coroutines, so the server may receive them in either
   * order.
   */
  override fun onNewToken(token: String) {
    super.onNewToken(token)

    Timber.d("onNewToken")

    // When no token is stored, "" is passed on, and deleteDeviceId reports it as an empty token
    // instead of calling the server.
    val oldToken = KotlinAppPreferencesManager.getNotifToken(this) ?: ""
    Timber.v("onNewToken")
    deleteDeviceId(oldToken = oldToken)

    KotlinAppPreferencesManager.saveNotifTokenKey(this, token)
    registerDeviceId(token)
  }
}
