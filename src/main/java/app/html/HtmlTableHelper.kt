package app.html

import android.app.Application
import android.graphics.Point
import android.graphics.drawable.PictureDrawable
import android.util.Log
import android.view.Gravity
import css.DimensionUtils
import css.HtmlPatterns
import app.viewstyle.ViewSetting
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.internal.zzbp
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.database.core.ThreadInitializer
import com.google.firebase.database.core.UserWriteRecord
import com.google.firebase.database.core.persistence.CachePolicy
import com.google.firebase.database.core.persistence.TrackedQuery
import com.google.firebase.database.core.persistence.TrackedQueryManager
import com.google.firebase.database.core.utilities.Predicate
import com.google.firebase.database.core.view.QueryParams
import com.google.firebase.database.tubesock.ThreadInitializer as TubeSockThreadInitializer
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.google.firebase.messaging.threads.ExecutorFactory
import com.google.firebase.messaging.threads.ThreadPriority
import table.CssStyle
import table.FrameStyle
import table.MathRenderResult
import table.RuleStyle
import svg.SvgDocument
import org.json.JSONObject
import org.jsoup.nodes.Element
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class HtmlTableHelper(
    @JvmField var mode: Int,
) : ResourceTranscoder<SvgDocument, PictureDrawable>,
    zzbp,
    Continuation<Any?, Any?>,
    ThreadInitializer,
    Predicate<Any?>,
    CachePolicy,
    TubeSockThreadInitializer,
    HeartBeatConsumer,
    ExecutorFactory {

    constructor(i: Int, i2: Int) : this(
        mode = when (i) {
            24 -> 24
            25 -> 25
            26 -> 26
            27 -> 27
            28 -> 28
            29 -> 29
            else -> 1
        }
    )

    constructor(mode: Int, o: Any?) : this(mode)

    constructor(o: Any?) : this(mode = 23)

    companion object {

        // Upper limits for span attributes as defined by the HTML table model
        private const val MAX_COLSPAN = 1000
        private const val MAX_ROWSPAN = 65534

        // Header and data cells use the given table padding, other elements the text padding
        @JvmStatic
        fun getCellPadding(
            element: Element,
            setting: ViewSetting,
            default: Float
        ) = if (element.tagName() == "th" || element.tagName() == "td") {
            default
        } else {
            setting.textPadding
        }

        @JvmStatic
        fun parseCellStyle(
            setting: ViewSetting,
            element: Element
        ): CssStyle {
            val attrStyle = element.attr("style")
            val cssJSON = parseInlineStyle(attrStyle)
            val parentStyle = if (element.parent() != null) {
                parseCellStyle(setting, element.parent()!!)
            } else null
            val style = CssStyle()
            val width = getJsonString(cssJSON, "width")
            style.width = run {
                var wNum = -1
                if (width != null && width.contains("px")) {
                    try {
                        wNum = HtmlPatterns.nonDigitPattern.replace(width, "")
                            .run {
                                if (isNotEmpty()) toInt() else -1
                            }
                        if (wNum in 1..32) wNum = 32
                    } catch (ignored: java.lang.Exception) {
                        wNum = -1
                    }
                }
                wNum
            }
            style.borderColor = (getJsonString(cssJSON, "border-top-color")
                ?: getJsonString(cssJSON, "border-left-color")
                ?: getJsonString(cssJSON, "border-bottom-color")
                ?: getJsonString(cssJSON, "border"))
                ?.let { DimensionUtils.parseColor(it) }
                ?: setting.tableBorderColor

            style.borderWidth = if (element.hasAttr("border")) {
                DimensionUtils.parseDimension(setting, element.attr("border"), 0f)
            } else {
                getJsonString(cssJSON, "border-width")
                    ?.let { DimensionUtils.parseDimension(setting, it, 0f) }
            } ?: setting.tableBorderWidth
            val allParentTags = element.parents()
            val tag = element.tagName()
            style.underline = allParentTags.any { it.tagName() == "u" }
                    || getJsonString(cssJSON, "text-decoration") == "underline"
                    || tag == "u"
            val bold = allParentTags.any { listOf("b", "th").contains(it.tagName()) }
                    || listOf("b", "th").contains(tag)
            val italic = allParentTags.any { listOf("i").contains(it.tagName()) }
                    || listOf("i").contains(tag)
            style.typeface = when {
                bold && italic -> setting.fontBoldItalic
                bold -> setting.fontBold
                italic -> setting.fontItalic
                else -> null
            } ?: parentStyle?.typeface ?: setting.fontRegular
            style.rules = if (element.hasAttr("border")) {
                RuleStyle.ALL
            } else if (element.hasAttr("rules")) {
                if (element.attr("rules").lowercase().contains("all")) {
                    RuleStyle.ALL
                } else {
                    RuleStyle.NONE
                }
            } else {
                RuleStyle.NONE
            }

            style.frame = if (element.hasAttr("border")) {
                FrameStyle.BORDER
            } else if (element.hasAttr("frame")) {
                if (element.attr("frame").lowercase().contains("border")) {
                    FrameStyle.BORDER
                } else {
                    FrameStyle.NONE
                }
            } else {
                FrameStyle.NONE
            }
            style.gravity = when (element.attr("align").lowercase()) {
                "left" -> Gravity.START
                "center" -> Gravity.CENTER
                "right" -> Gravity.END
                else -> Gravity.START
            }
            val pH = setting.tablePaddingTop
            val pH2 = setting.tablePaddingBottom
            style.padding = DimensionUtils.getDimension(setting, cssJSON, "padding")
                ?: getCellPadding(element, setting, pH)
            style.paddingLeft = DimensionUtils.getDimension(setting, cssJSON, "padding-left")
                ?: getCellPadding(element, setting, setting.tablePaddingLeft)
            style.paddingTop = DimensionUtils.getDimension(setting, cssJSON, "padding-top")
                ?: getCellPadding(element, setting, pH)
            style.paddingRight = DimensionUtils.getDimension(setting, cssJSON, "padding-right")
                ?: getCellPadding(element, setting, setting.tablePaddingRight)
            style.paddingBottom = DimensionUtils.getDimension(setting, cssJSON, "padding-bottom")
                ?: getCellPadding(element, setting, pH2)
            style.textColor = getJsonString(cssJSON, "color")
                ?.replace(" ", "")
                ?.let { DimensionUtils.parseColor(it) }
                ?: parentStyle?.textColor
                    ?: setting.textColor
            style.textSize = setting.textSize
            val textIndent = getJsonString(cssJSON, "text-indent")
            style.textIndent = if (textIndent != null) {
                DimensionUtils.parseDimension(setting, textIndent, null)
            } else {
                DimensionUtils.getDimension(setting, cssJSON, "padding-left")
            }
            return style
        }

        @JvmStatic
        fun createTextCell(element: Element, text: String, setting: ViewSetting): MathRenderResult {
            val style = parseCellStyle(setting, element)
            return MathRenderResult().also {
                it.text = text
                it.start = 0
                it.end = text.length
                it.style = style
            }
        }

        @JvmStatic
        fun createSpanCell(
            element: Element,
            columnIndex: Int,
            rowIndex: Int,
            setting: ViewSetting
        ): MathRenderResult {
            // check rowspan
            val rowspan = DimensionUtils.parseIntOrDefault(element.attr("rowspan"), 1)
                .coerceAtMost(MAX_ROWSPAN)
            val colspan = DimensionUtils.parseIntOrDefault(element.attr("colspan"), 1)
                .coerceAtMost(MAX_COLSPAN)
            val style = parseCellStyle(setting, element)
            val spanCell = MathRenderResult().also {
                it.column = columnIndex
                it.row = rowIndex
                it.style = style
                it.colspan = colspan
                it.rowspan = rowspan
            }
            if (colspan != 1 || rowspan != 1) {
                val list = ArrayList<Point>()
                for (r in rowIndex until rowIndex + rowspan)
                    for (c in columnIndex until columnIndex + colspan)
                        list.add(Point(c, r))
                spanCell.coveredCells = list
            }
            return spanCell
        }

        @JvmStatic
        fun getJsonString(json: JSONObject?, key: String): String? = json
            ?.runCatching { getString(key) }
            ?.getOrNull()

        // Turns an inline CSS style attribute into a JSON object, or null if it cannot be parsed
        @JvmStatic
        fun parseInlineStyle(
            s: String,
        ): JSONObject? {
            val sha = s.lowercase()
                .replace(";".toRegex(), ",")
                .replace(" ".toRegex(), "")
                .replace("!important", "")
                .let { if (it.lastOrNull() == ',') it.dropLast(1) else it }
            return try {
                JSONObject(
                    if (sha.length > 2 && sha.firstOrNull() == '{' && sha.lastOrNull() == '}')
                        sha
                    else "{$sha}"
                )
            } catch (e: Exception) {
                Log.e("CSS", "Element error: ${e.localizedMessage}, $sha")
                null
            }
        }
    }

    fun isPrunableQuery(query: TrackedQuery): Boolean = when (mode) {
        18 -> !query.active
        else -> !TrackedQueryManager.IS_QUERY_PRUNABLE_PREDICATE.evaluate(query)
    }

    fun hasActiveQuery(map: Map<*, *>): Boolean = when (mode) {
        17 -> {
            val defaultQuery = map[QueryParams.DEFAULT_PARAMS] as TrackedQuery?
            defaultQuery != null && defaultQuery.active
        }

        16 -> {
            val defaultQuery = map[QueryParams.DEFAULT_PARAMS] as TrackedQuery?
            (defaultQuery != null && defaultQuery.complete)
        }

        else -> {
            val defaultQuery = map[QueryParams.DEFAULT_PARAMS] as TrackedQuery?
            defaultQuery != null && defaultQuery.active
        }
    }

    override fun evaluate(bool: Any?): Boolean = when (mode) {
        19 -> isPrunableQuery(bool as TrackedQuery)
        18 -> isPrunableQuery(bool as TrackedQuery)
        17 -> hasActiveQuery(bool as Map<*, *>)
        16 -> hasActiveQuery(bool as Map<*, *>)
        15 -> {
            val b = if (mode == 14) {
                !(bool as Boolean)
            } else {
                (bool as Boolean)
            }
            b
        }

        14 -> {
            val b = if (mode == 14) {
                !(bool as Boolean)
            } else {
                (bool as Boolean)
            }
            b
        }

        12 -> (bool as UserWriteRecord?)!!.isVisible()
        else -> true
    }

    override fun executeOneOff(
        s: String?,
        s2: String?,
        threadPriority: ThreadPriority?,
        runnable: Runnable?
    ) {
        val thread = Thread(runnable, s2)
        thread.start()
    }

    override fun getMaxNumberOfQueriesToKeep(): Long = Long.MAX_VALUE

    override fun getPercentOfQueriesToPruneAtOnce(): Float = 0F

    override fun newScheduledThreadPool(
        i: Int,
        threadPriority: ThreadPriority?
    ): ScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(
        Executors.newScheduledThreadPool(i)
    )

    override fun newSingleThreadExecutor(threadPriority: ThreadPriority?): ExecutorService =
        newThreadPool(1, threadPriority)

    override fun newThreadPool(threadPriority: ThreadPriority?): ExecutorService =
        Executors.unconfigurableExecutorService(Executors.newCachedThreadPool())

    override fun setDaemon(
        thread: Thread,
        b: Boolean
    ) {
        when (mode) {
            else -> thread.isDaemon = b
        }
    }

    override fun setName(
        thread: Thread,
        s: String?
    ) {
        when (mode) {
            11 -> {
                thread.name = s
            }
            else -> {
                thread.name = s
            }
        }
    }

    override fun setUncaughtExceptionHandler(
        thread: Thread,
        uncaughtExceptionHandler: Thread.UncaughtExceptionHandler?
    ) {
        thread.uncaughtExceptionHandler = uncaughtExceptionHandler
    }

    override fun shouldCheckCacheSize(i: Long): Boolean = false

    override fun shouldPrune(i: Long, i2: Long): Boolean = false

    override fun submitOneOff(
        s: String?,
        s2: String?,
        threadPriority: ThreadPriority?,
        runnable: Runnable?
    ): Future<*>? {
        val futureTask = FutureTask<Any?>(runnable, null)
        val thread = Thread(futureTask, s2)
        thread.start()
        return futureTask
    }

    override fun then(task: Task<Any?>): Any? = when (mode) {
        8 -> {
            if (task.isSuccessful) {
                Tasks.forResult(null)
            } else {
                val exception = task.exception
                Tasks.forException<Nothing>(
                    FirebaseAuthException(
                        "INTERNAL_ERROR",
                        zzah.zzb(if (exception != null) exception.message else "")
                    )
                )
            }
        }

        9 -> {
            if (!task.isSuccessful) {
                if (task.exception is FirebaseAuthException) {
                    val firebaseAuthException = task.exception as FirebaseAuthException?
                    if (firebaseAuthException!!.errorCode == "ERROR_INTERNAL_SUCCESS_SIGN_OUT") {
                        Tasks.forResult<Nothing?>(null)
                    } else {
                        task
                    }
                } else {
                    task
                }
            } else {
                task
            }
        }

        else -> {
            if (!task.isSuccessful) {
                Logger.getLogger().e("Error fetching settings.", task.exception)
            }
            null
        }
    }

    override fun transcode(resource: Resource<SvgDocument>, options: Options): Resource<PictureDrawable> {
        val picture = resource.get().renderToPicture(null)
        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable)
    }

    override fun zza(
        application: Application?,
        s: String?
    ): Task<*>? = Recaptcha.getTasksClient(application!!, s!!)

    override fun newSingleThreadExecutor(
        threadFactory: ThreadFactory?,
        threadPriority: ThreadPriority?
    ): ExecutorService = newThreadPool(1, threadFactory, threadPriority)

    override fun newThreadPool(
        threadFactory: ThreadFactory?,
        threadPriority: ThreadPriority?
    ): ExecutorService =
        Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(threadFactory))

    override fun newScheduledThreadPool(
        i: Int,
        threadFactory: ThreadFactory?,
        threadPriority: ThreadPriority?
    ): ScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(
        Executors.newScheduledThreadPool(i, threadFactory)
    )

    override fun newThreadPool(
        i: Int,
        threadPriority: ThreadPriority?
    ): ExecutorService =
        newThreadPool(i, Executors.defaultThreadFactory(), threadPriority)

    override fun newThreadPool(
        i: Int,
        threadFactory: ThreadFactory?,
        threadPriority: ThreadPriority?
    ): ExecutorService {
        val threadPoolExecutor = ThreadPoolExecutor(
            i,
            i,
            60,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            threadFactory
        )
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        return Executors.unconfigurableExecutorService(threadPoolExecutor)
    }

}
