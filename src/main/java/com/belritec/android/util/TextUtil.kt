/*
 * Collects stateless text helpers: size and string formatting, email and password checks, chat
 * mention rewriting into colored spans, HTML detection and MathJax cleanup. The largest path
 * builds question and answer cards for WebViews. parseToContentHtml assembles the body markup, and
 * loadContent wraps it between styleTag and getScriptTag, applies settingForWebView and loads the
 * page as base64. The style hides the body and clips #content; the script shows the body once
 * MathJax has processed the page and drives the more/less toggle. Because of this, the three
 * pieces must keep the same element ids. All members sit in the companion object and hold no
 * mutable state.
 */
package com.belritec.android.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import timber.log.Timber
import com.belritec.android.R
import com.belritec.android.model.microservices.ChatMsgGSmartAnswerEntity
import com.belritec.android.model.microservices.ChatMsgGSmartQuestionEntity
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.student.core.network.server.MainServerApi
import retrofit2.Response
import java.io.StringReader
import java.nio.charset.Charset
import java.text.CharacterIterator
import java.text.StringCharacterIterator
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class TextUtil {

    companion object {

        /**
         * CSS and viewport head placed before the generated body, so its ids must match the ones
         * parseToContentHtml writes. The body starts hidden and is only made visible by the
         * MathJax queue callback in getScriptTag. #content is clipped to 80px until the script
         * adds content-expanded, whose !important max-height overrides the clip.
         */
        private val styleTag = """
            <style>
              body {
                background-color: #F4FAFD; //F4FAFD //edf1f8
                padding: 0px !important;
                margin: 0px !important;
              }
              #question-answer {
                background-color: #F4FAFD;
                font-size: 14px;
                color: #515151;
                padding: 5px;
              }
              #content {
                max-height: 80px;
                overflow: hidden;
              }
              .content-expanded {
                max-height: fit-content !important;
              }
              #less-more {
                text-decoration-line: underline;
                color: #27AAE1;
              }
              table {
                width: 100% !important;
                object-fit: contain;
                font-size: smaller;
              }
              body {
                 visibility: hidden;
              }
              * {
                -webkit-user-select: none;
              }
            </style>
             <head>
                 
                 <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
             </head>
        """.trimIndent()

        /**
         * MathJax 2 configuration as a JavaScript string. The ${'$'} templates produce a literal
         * dollar sign, so inline math uses $...$ or \(...\) and display math uses $$...$$ or
         * \[...\]. Elements with class tex2jax_ignore or dno are skipped. getScriptTag repeats the
         * same settings inline.
         */
        val config = "MathJax.Hub.Config({\n" +
                "                jax: [\"input/TeX\", \"output/HTML-CSS\"],\n" +
                "                extensions: [\"tex2jax.js\"],\n" +
                "              \"HTML-CSS\": { preferredFont: \"TeX\", availableFonts: [\"STIX\",\"TeX\"] },\n" +
                "    tex2jax: { inlineMath: [ [\"${'$'}\", \"${'$'}\"], [\"\\\\(\",\"\\\\)\"] ], displayMath: [ [\"${'$'}${'$'}\",\"${'$'}${'$'}\"], [\"\\\\[\", \"\\\\]\"] ], processEscapes: true, ignoreClass: \"tex2jax_ignore|dno\" },\n" +
                "    TeX: { noUndefined: { attributes: { mathcolor: \"red\", mathbackground: \"#FFEEEE\", mathsize: \"90%\" } } },\n" +
                "    messageStyle: \"none\",\n" +
                "    preview: \"none\",\n" +
                "  });"

        /**
         * Cuts at the first space at or after length and appends an ellipsis. For example "hello
         * world foo" with length 8 finds the space at 11 and gives "hello world…". If no space
         * follows, the text is cut at exactly length only when forceCut is set; otherwise it is
         * returned whole.
         */
        @JvmStatic
        fun ellipsizeText(str: String, length: Int, forceCut: Boolean = false): String {
            // A string of exactly length characters also passes this check, but indexOf then finds
            // nothing, so it comes back unchanged unless forceCut is set.
            if (str.length < length) return str
            val indexOfNearestSpace = str.indexOf(' ', startIndex = length)
            // A space found at index 0, which only happens when length is 0, is treated like no
            // space.
            if (indexOfNearestSpace > 0 || forceCut) {
                return "${str.substring(0, if (indexOfNearestSpace > 0) indexOfNearestSpace else length)}\u2026"
            }
            return str
        }


        @JvmStatic
        fun isEmailValid(email: String): Boolean {
            val emailPattern = Pattern.compile("^(([^\\<\\>\\(\\)\\[\\]\\.,;:\\s@\\\"]+(\\.[^\\<\\>\\(\\)\\[\\]\\.,;:\\s@\\\"]+)*)|(\\\".+\\\"))@(([^\\<\\>\\(\\)\\[\\]\\.,;:\\s@\\\"]+\\.)+[^\\<\\>\\(\\)\\[\\]\\.,;:\\s@\\\"]{2,})\$", Pattern.CASE_INSENSITIVE);
            return emailPattern.matcher(email).matches()
        }

        /**
         * first() and last() throw NoSuchElementException on an empty string, so callers must pass
         * at least one character.
         */
        fun isPasswordStartOrEndWithWhitespaces(password: String): Boolean {
            return password.first().isWhitespace() || password.last().isWhitespace()
        }

        @JvmStatic
        fun isPasswordValid(password: String): Boolean {
            // Six or more characters pass; there are no other rules.
            return password.length > 5
        }

        /**
         * Prints negatives with a minus sign via signum; Long.MIN_VALUE is mapped to
         * Long.MAX_VALUE because its absolute value does not fit in a Long. Values under 1024
         * print raw, so 512 gives "512 B".
         */
        @JvmStatic
        fun byteConverter(bytes: Long): String? {
            // return string formatted in bytes, kb, MB, GB, TB, PB, EB
            val absBytes = if (bytes == Long.MIN_VALUE) Long.MAX_VALUE else Math.abs(bytes)
            if (absBytes < 1024L) return "$bytes B"
            // The iterator starts at 'K'. Each loop step shifts value down 10 bits and advances
            // one letter, so the printed number is value / 1024.0 with the current letter.
            val unitPrefixes: CharacterIterator = StringCharacterIterator("KMGTPE")
            var value = absBytes
            var shift = 40
            while (shift >= 0 && absBytes > (1152865209611504844L shr shift)) {
                value = value shr 10
                unitPrefixes.next()
                shift -= 10
            }
            // String.format uses the default locale, so the decimal separator can be a comma on
            // some devices.
            return String.format("%.1f %cB", value * java.lang.Long.signum(bytes) / 1024.0, unitPrefixes.current())
        }

        /**
         * Pads partId with '#' up to 16 characters, so "abc" becomes "abc" plus 13 '#'. An id of
         * 16 or more characters is returned unchanged; lengths count UTF-16 chars, not bytes.
         */
        @JvmStatic
        fun createIV(partId: String): String {
            var iv = partId
            while (iv.length < 16) {
                iv += "#"
            }
            return iv
        }

        /**
         * Takes the text after the first '_' and swaps "U+" for "0x" so Integer.decode reads it as
         * hex. For example "x_U+1F600" becomes code point 0x1F600 and one emoji. A string without
         * '_' is used whole.
         */
        fun getEmojiFromUnicode(unicode: String): String {
            var emoji = ""
            try {
                val unicodeInHexString =
                        unicode.substringAfter("_").replace("U+", "0x")
                // Non-numeric text makes decode throw, and an out-of-range code point makes
                // toChars throw; both are caught below and give "".
                val codePoint = Integer.decode(unicodeInHexString)
                emoji = String(Character.toChars(codePoint))
            } catch (e: Exception) {
                // invalid code point: fall back to an empty string
            }
            return emoji
        }

        @JvmStatic
        fun getHexColor(context: Context, @ColorRes color: Int): String {
            // Masking off the alpha byte leaves six hex digits, zero-padded and lower case, so
            // 0xFF27AAE1 becomes "#27aae1".
            return String.format("#%06x", ContextCompat.getColor(context, color) and 0xffffff)
        }

        @JvmStatic
        fun printApiResponse(response: Response<*>?) {
        }

        /**
         * Set CompoundDrawables color, ex: when using app:drawableEndCompat in xml view
         */
        @JvmStatic
        fun setTextViewDrawableColor(textView: TextView, color: Int) {
            // compoundDrawables always holds four slots and empty ones are null, hence the safe
            // call. color is a color resource id, resolved here. SRC_IN keeps each drawable's
            // shape and alpha but replaces its color.
            for (drawable in textView.compoundDrawables) {
                drawable?.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(textView.context, color), PorterDuff.Mode.SRC_IN)
            }
        }

        @JvmStatic
        fun generateStudyTipsHeader(subjectId: String, context: Context): String {
            // Only subject ids "1", "2" and "3" have their own header; any other id, including
            // empty, falls through to the generic study title.
            when (subjectId) {
                "1" -> {
                    return context.getString(R.string.language_english)
                }
                "2" -> {
                    return context.getString(R.string.math_title)
                }
                "3" -> {
                    return context.getString(R.string.science_subject)
                }
            }
            return context.getString(R.string.study_title)
        }

        /**
         * Removes at most one trailing comma, then trims, so "a,b," becomes "a,b". In "a, " the
         * last char is a space, so the result keeps the comma and gives "a,".
         */
        @JvmStatic
        fun removeLastComma(input: String): String {
            if (isEmpty(input)) return ""

            var str = input
            if (str[str.length - 1] == ',') {
                str = str.substring(0, str.length - 1)
            }
            // Trimming every char up to ' ' also strips control characters, not just spaces.
            return str.trim { it <= ' ' }
        }

        @JvmStatic
        fun isEmpty(text: String?): Boolean {
            // Null, empty and text made only of chars at or below ' ' all count as empty.
            return if (text != null) {
                text.trim { it <= ' ' } == ""
            } else true
        }



        /**
         * onClick may be null, in which case a tap only invalidates the view. The span draws in
         * the light gray theme color with an underline, and both color and linkColor are set so
         * the link styling of the TextView cannot override it.
         */
        fun getClickableSpan(context: Context, onClick : View.OnClickListener?) : ClickableSpan {
            return object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Invalidating redraws the widget so the span's draw state is applied again
                    // after the tap.
                    widget.invalidate()
                    onClick?.onClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.new_theme_gray_light)
                    ds.linkColor = ContextCompat.getColor(context, R.color.new_theme_gray_light)
                    ds.isUnderlineText = true
                }
            }

        }


        /**
         * Returns the text of the first span element, for example "x" from "<span>x</span>". It
         * gives "" for empty input or when no span exists, and null when parsing fails.
         */
        private fun extractMemberNameFromTagXml(source: String): String? {
            if (source.isEmpty()) {
                return ""
            }
            var result = ""
            try {
                val factory = XmlPullParserFactory.newInstance()
                // With namespaces on, xpp.name is the local name, so a prefixed tag such as
                // ns:span also matches.
                factory!!.isNamespaceAware = true
                val xpp = factory.newPullParser()
                xpp.setInput(StringReader(source))
                var eventType = xpp.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        if (xpp.name.equals("span")) {
                            // nextText throws if the span holds child elements; that exception is
                            // caught below and yields null.
                            result = xpp.nextText()
                            break
                        }
                    }
                    eventType = xpp.next()
                }
            } catch (e: Exception) {
                return null
            }
            return result
        }

        /**
         * Turns mention markup into plain names and colors each name. For example "@[team](7) hi"
         * becomes "team hi" with a span over 0..4. Empty content returns null.
         */
        fun formatChatMsgTextContent(context: Context, content: String, withColor : Boolean = true): SpannedString? {
            if (content.isEmpty()) return null
            var str = "$content"
            // The lazy groups stop at the first "](" and the first ")" after it, so "@[a](1) and
            // @[b](2)" gives two separate matches.
            val pattern: Pattern = Pattern.compile("(@\\[.*?]\\(.*?\\))");
            val matcher = pattern.matcher(str)
            // each @[name](id) mention is replaced by its name, malformed ones are kept as they are
            val mentions = ArrayList<Pair<String, String>>()
            while (matcher.find()) {
                val tag = str.substring(matcher.start(), matcher.end());
                // The tag is rewritten only when it holds exactly one ')' character.
                val leftParCount = tag.count { it == ')' }
                if (leftParCount == 1) {
                    val result = tag.substring(tag.indexOf("@[") + 2, tag.indexOf("]("))
                    mentions.add(tag to result)
                } else {
                    mentions.add(tag to tag)
                }
            }
            for ((mention, replacement) in mentions) {
                // replace swaps every occurrence of the tag, so a mention written twice is
                // replaced in both places by one pass.
                str = str.replace(mention, replacement)
            }
            val result = SpannableString(str)
            var lastFoundIndex = 0;
            mentions.forEach {
                // Each search starts after the previous span's end, so a repeated name gets its
                // own span in order instead of recoloring the first one.
                val indexOfWord = str.indexOf(it.second, lastFoundIndex)
                lastFoundIndex = indexOfWord + it.second.count()
                if (indexOfWord >= -1) {
                    // withColor false paints mentions black; actionCopyMessage uses this.
                    val spanColor = ForegroundColorSpan(ContextCompat.getColor(context, if (withColor) R.color.ga_chat_mention else R.color.black))
                    result.setSpan(spanColor, if (indexOfWord == -1) 0 else indexOfWord, lastFoundIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return SpannedString.valueOf(result)
        }

        /**
         * Copies the message with mention markup turned into plain names. Any failure, such as a
         * missing clipboard service, is logged through Timber instead of thrown.
         */
        fun actionCopyMessage(context: Context, msg: BaseMessageView) {
            try {
                val string =
                    formatChatMsgTextContent(context, msg.getContentForCopying(context) ?: "", false)
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        context.getString(R.string.title_genie_ask),
                        string
                    )
                )
                // The toast only appears up to API 31; on API 32 and above nothing is shown here.
                if (Build.VERSION.SDK_INT <= 31)
                    Toast.makeText(
                        context,
                        context.getString(R.string.genieask_copy_text_success),
                        Toast.LENGTH_SHORT
                    ).show()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        fun formatChatMessageContent(context: Context, messageContent: String?, withColor : Boolean = true): SpannedString? {
            if (messageContent.isNullOrEmpty()) return null
            var ids = arrayListOf<String>()
            val exclude = Regex("(@\\[\\w.](\\w.))")
            val sss = "@[Alex Lim](1234) replies to @[Teacher A](bcde) yes yes"
            val regex: java.util.regex.Pattern = java.util.regex.Pattern.compile("@\\[.*\\]\\(.*\\)");
            val match: Matcher = regex.matcher(sss);
            if (match.matches()) {
                match.group(1)
                Timber.d("formatChatMessageContent")
            }

            val sliced = exclude.split(sss)
            val listId = exclude.findAll(sss)
            Timber.d("formatChatMessageContent")
            for (id in sliced) {
            }
            Timber.d("formatChatMessageContent")

            return SpannedString(sss)
        }

        fun handleMentioning(input: String, withAt: Boolean = false): SpannedString {
            try {
                val regex = "@\\[(.*?)\\]\\((.*?)\\)".toRegex()
                val param1 = input.indexOf("](")
                var result =  regex.find(input)
                if (param1 >= 0 && result != null) {
                    val parm = "${result!!.value} - ${result!!.range}"
                    println(parm)
                    // groupValues[1] is the first capture group, the text between the brackets;
                    // the id in group 2 is dropped.
                    var str = regex.replace(input) { (if (withAt) "@" else "") + it.groupValues[1] }
                    println(str)
                    return SpannedString(str)
                }
            }   catch (e: Exception) {
                e.printStackTrace()
                return SpannedString(input)
            }
            return SpannedString(input)
        }

        /**
         * Runs the text through Html.fromHtml and reports true when the rendered text differs from
         * the source. Removed tags or decoded entities count, so "<b>x</b>" gives "x" and the
         * result is true.
         */
        fun isContainsHTMLTag(text: String) : Boolean {
            var html2 = ""
            // FROM_HTML_MODE_LEGACY exists from API 24; older devices use the single-argument
            // form.
            html2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(text)
            }.toString()
            return text != html2.toString()
        }

        /**
         * Matches any one of three forms anywhere in the message: an open tag with content and a
         * closing tag, a self-closing tag, or a named entity such as "&amp;". "a < b" does not
         * match, and numeric entities like "&#39;" fail because the name must start with a letter.
         * DOTALL lets the tag content span lines.
         */
        fun isMessageContainHtmlString(message: String): Boolean {
            val pattern = Pattern.compile(
                "(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)>.*</\\w+>)|(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/>)|(&[a-zA-Z][a-zA-Z0-9]+;)",
                Pattern.DOTALL
            )
            return if (message.isEmpty()) false else pattern.matcher(message).find()
        }

        /**
         * Picks the media folder by comparing the current base URL with the staging and production
         * URLs; any other URL, such as a dev server, gets the dev folder.
         */
        private fun apiUrlHelperImage(context: Context): String {
            val apiUrl = MainServerApi().getBaseUrl(context, false)
            val env = when (apiUrl) {
                MainServerApi().STAGING_URL -> "sample-media-staging/"
                MainServerApi().PROD_URL -> "sample-media/"
                else -> "sample-media-dev/"
            }
            return "https://storage.googleapis.com/$env"
        }

        /**
         * Emits question items first, then answers, inside nested question-answer, content and
         * calculate-content divs that the style and script look up by id. Text is inserted raw as
         * HTML, and any question whose type is not "text" is treated as an image URL.
         */
        private fun parseToContentHtml(
            questionDetails: ArrayList<ChatMsgGSmartQuestionEntity>,
            studentsAnswers: ArrayList<ChatMsgGSmartAnswerEntity>,
            context: Context,
            isLast: Boolean = false
        ): String {
            val urlImage2 = apiUrlHelperImage(context)
            val stringBuilder = StringBuilder()
            stringBuilder.append(
                """<body><div id="question-answer"><div id="content"><div id="calculate-content">"""
            )
            // sortBy sorts the caller's list in place, so the order in questionDetails changes
            // after this call.
            if (questionDetails.count() > 1) questionDetails.sortBy { it.q_order }
            questionDetails.forEach {
                if (it.type == "text") {
                    stringBuilder.append("<p>")
                    stringBuilder.append(it.question_content)
                    stringBuilder.append("</p>")
                } else {
                    val urlImage = it.question_content
                    stringBuilder.append("<p><img style=\"min-height: 65px;\" ")
                    stringBuilder.append("src=\"$urlImage\" width=\"100%\"")
                    stringBuilder.append(" /></p>")
                }
            }

            if (studentsAnswers.count() > 1) studentsAnswers.sortBy { it.image_order }

            // skip answers whose text or image is already listed
            val finalList = arrayListOf<ChatMsgGSmartAnswerEntity>()

            // An answer is dropped when its non-empty text or its non-empty image URL equals that
            // of an answer already kept. Two answers with the same image_url keep only the earlier
            // one, even if their texts differ.
            studentsAnswers.forEach {
                val isContain = finalList.any { answer ->
                    (it.answer_text.isNotEmpty() && answer.answer_text == it.answer_text) ||
                        (it.image_url.isNotEmpty() && answer.image_url == it.image_url)
                }
                if (!isContain) {
                    finalList.add(it)
                }
            }

            // An answer can have both text and an image, giving a paragraph followed by an image.
            finalList.forEach {
                if (it.answer_text.isNotEmpty()) {
                    stringBuilder.append("<p>")
                    stringBuilder.append(it.answer_text)
                    stringBuilder.append("</p>")
                }

                if (it.image_url.isNotEmpty()) {
                    val urlImage = it.image_url
                    stringBuilder.append("<p><img style=\"min-height: 65px;\" ")
                    stringBuilder.append("src=\"$urlImage\" width=\"100%\"")
                    stringBuilder.append(" /></p>")
                }
            }

            // Closes calculate-content and content, so the less-more link sits outside the clipped
            // area and stays visible.
            stringBuilder.append("</div> </div>")
            stringBuilder.append("<div id=\"less-more\">${context.getString(R.string.genieask_label_more)}</div>")
            stringBuilder.append("</div></body>")
            return stringBuilder.toString()
        }

        /**
         * Must come after the body markup, because the inline script reads the elements by id as
         * soon as it runs. Content shorter than 60px is shown in full and the toggle is hidden.
         * Otherwise each click flips the label and the content-expanded class. The body only
         * becomes visible in the MathJax queue callback, so if MathJax never loads the page stays
         * blank.
         */
        private fun getScriptTag(context: Context) = """
             <script language="javascript">
               var isMore = false;
               var content = document.getElementById("content");
               var lessMoreBtn = document.getElementById("less-more");
               var calculateContent = document.getElementById("calculate-content");
               if (calculateContent.offsetHeight < 60) {
                 content.style.height = "fit-content";
                 lessMoreBtn.style.display = "none";
               }
               lessMoreBtn.addEventListener("click", () => {
                 isMore = !isMore;
                 lessMoreBtn.innerText = isMore ? "${context.getString(R.string.genieask_label_less)}" : "${context.getString(R.string.genieask_label_more)}";
                 content.classList.toggle("content-expanded");
               });
             </script>
            <script src="https://polyfill.io/v3/polyfill.min.js?features=es6"></script>
            <script
                    id="MathJax-script"
                    async
                    src="https://cdn.jsdelivr.net/npm/2.6.0-beta.1/es5/tex-mml-chtml.js">
            </script>
            <script type="text/x-mathjax-config">
                        MathJax.Hub.Config({
                            jax: ["input/TeX", "output/HTML-CSS"],
                            extensions: ["tex2jax.js"],
                          "HTML-CSS": { preferredFont: "TeX", availableFonts: ["STIX","TeX"] },
                tex2jax: { inlineMath: [ ["${'$'}", "${'$'}"], ["\\(","\\)"] ], displayMath: [ ["${'$'}${'$'}","${'$'}${'$'}"], ["\\[", "\\]"] ], processEscapes: true, ignoreClass: "tex2jax_ignore|dno" },
                TeX: { noUndefined: { attributes: { mathcolor: "red", mathbackground: "#FFEEEE", mathsize: "90%" } } },
                messageStyle: "none",
                preview: "none",
              });
              MathJax.Hub.Queue(function () 
             {document.body.style.visibility="visible"});
            </script>
            <script
                    type="text/javascript"
                    src="https://cdnjs.cloudflare.com/ajax/libs/mathjax/2.7.1/MathJax.js"></script>
            
        """.trimIndent()

        /**
         * JavaScript is needed for the toggle and MathJax scripts. LOAD_CACHE_ELSE_NETWORK serves
         * cached scripts and images even when stale, and goes to the network only when nothing is
         * cached.
         */
        private fun settingForWebView(webview: WebView) {
            webview.webChromeClient = WebChromeClient()
            val webSettings = webview.settings
            webSettings.javaScriptEnabled = true
            webSettings.loadsImagesAutomatically = true
            webSettings.loadWithOverviewMode = false
            webSettings.useWideViewPort = true
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            webview.setPadding(0, 0, 0, 0)
            webview.isVerticalScrollBarEnabled = false
            webview.isHorizontalScrollBarEnabled = false

            webview.isLongClickable = true
        }

        /**
         * The question view always shows questions only. The answer view is loaded only when there
         * are answers and isSubmitted is true; otherwise it keeps whatever it showed before.
         */
        fun loadContent(
            questionDetails: ArrayList<ChatMsgGSmartQuestionEntity>,
            studentsAnswers: ArrayList<ChatMsgGSmartAnswerEntity>,
            webViewQuestion: WebView,
            webViewAnswer: WebView,
            id: String,
            isSubmitted: Boolean = true
        ) {
            val contentHtml =
                parseToContentHtml(questionDetails, arrayListOf(), webViewQuestion.context)
            val contentGroup =
                "$styleTag ${contentHtml.trimIndent()} ${getScriptTag(webViewQuestion.context)}".trimIndent()
            settingForWebView(webViewQuestion)
            // Base64 is used because loadData with plain data would read characters such as '#'
            // and '%' in the HTML as URL syntax.
            webViewQuestion.loadData(
                Base64.encodeToString(
                    contentGroup.toByteArray(
                        Charset.forName(
                            "UTF-8"
                        )
                    ), Base64.DEFAULT
                ), "text/html; charset=UTF-8", "base64"
            )
            if (!studentsAnswers.isEmpty() && isSubmitted) {
                val contentHtmlStudentAnswer =
                    parseToContentHtml(arrayListOf(), studentsAnswers, webViewAnswer.context)
                settingForWebView(webViewAnswer)
                val contentGroupStudentAnswer =
                    "$styleTag ${contentHtmlStudentAnswer.trimIndent()} ${getScriptTag(webViewAnswer.context)}".trimIndent()

                webViewAnswer.loadData(
                    Base64.encodeToString(
                        contentGroupStudentAnswer.toByteArray(
                            Charset.forName(
                                "UTF-8"
                            )
                        ), Base64.DEFAULT
                    ), "text/html; charset=UTF-8", "base64"
                )
            }
        }

        /**
         * Rewrites brace-wrapped signs before MathJax sees them: "a{{+}}b" and "a{+}b" both become
         * "a+b", and {.} becomes " .". The double-brace forms are replaced first, since the
         * single-brace pattern would otherwise leave the outer braces behind.
         */
        @JvmStatic
        fun prepareMathJax(basic: String): String {
            var basicResult =
                basic.replace("""\{\s*\{\s*\+\s*\}\s*\}""".toRegex(), "+").replace("""\{\s*\+\s*\}""".toRegex(), "+")
                    .replace("""\{\s*\{\s*\-\s*\}\s*\}""".toRegex(), "-")
                    .replace("""\{\s*\-\s*\}""".toRegex(), "-")
                    .replace("""\{\s*\{\s*\.\s*\}\s*\}""".toRegex(), " .")
                    .replace("""\{\s*\.\s*\}""".toRegex(), " .")
            // The lazy match ends at the first "}}", so "x{^{2}}" loses its outer braces and
            // becomes "x^{2}".
            val regex = """\{\^\{.*?\}\}""".toRegex()
            val matches = regex.findAll(basicResult)
            // drop the outer braces of every {^{...}} match, last match first so earlier ranges stay valid
            matches.toList().reversed().forEach {
                // The closing brace at range.last is cut before the opening one, because cutting
                // the first char would shift range.last left by one.
                basicResult =
                    basicResult.substring(0, it.range.last) + basicResult.substring(it.range.last + 1)
                basicResult =
                    basicResult.substring(0, it.range.first) + basicResult.substring(it.range.first + 1)
            }
            return basicResult
        }
    }
}
