/*
 * Renders an HTML string with embedded LaTeX as a vertical stack of Android child views and routes
 * selection, image, LaTeX and error events to a listener. setContent rewrites $…$, $$…$$ and block
 * delimiter matches into inline-latex, block-latex and char-entities tags, parses the result with
 * jsoup and passes the body to HtmlMathRenderer.renderElement. append is the per-element entry
 * point: it turns a tag and its text into a table, a spacer, an image or a run of styled text.
 * Consecutive text pieces share one MathTextView until a non-text view is added, and a table is
 * built across the calls between its table and close-table tags. Nested instances point mRootView
 * at an outer MathView, which owns the listener, the settings used for children and the list of
 * text views whose selections are cleared together.
 */
package com.lorlalin.jlatexmath

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.lorlalin.jlatexmath.span.HtmlFontSpan
import com.lorlalin.jlatexmath.view.MathImageView
import com.lorlalin.jlatexmath.view.MathTableView
import com.lorlalin.jlatexmath.view.MathTextView
import com.lorlalin.jlatexmath.view.SelectableTextView
import app.html.HtmlTableHelper
import kotlin.math.roundToInt
import listener.MathListener
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser
import app.latex.html.HtmlMathRenderer
import spans.LatexSpan
import spans.MarginSpan
import style.CssStyle
import utils.HtmlPatterns
import utils.px
import utils.toPx
import app.viewstyle.TextSelectionListener
import app.viewstyle.ViewSetting

class MathView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    companion object

    /**
     * Tables and text read the root instance's settings, but the br spacer height uses this
     * instance's own settings.
     */
    var settings: ViewSetting = ViewSetting()
    /**
     * Table being filled between a table tag and its close-table tag; it becomes a child only on
     * close-table, and th, td and in-column content go into it meanwhile.
     */
    private var mCurrTableView: MathTableView? = null
    private var mCurrTextView: MathTextView? = null
    private var mCurrImageView: MathImageView? = null
    /**
     * Last message forwarded by onSendError; only an identical message arriving right after it is
     * dropped.
     */
    private var mLastErrorMessage: String? = null
    private var mListener: MathListener? = null
    /**
     * Set to this instance on click so the tree sweep in clickFindMathView leaves it out.
     */
    private var mClickableMathView: MathView? = null
    /**
     * Every text view created under this root; nested views add to it through (mRootView ?: this),
     * and removeTextHighlight walks this list.
     */
    private val mTextViews = arrayListOf<SelectableTextView>()
    /**
     * True when the last child added was not text, so the next text piece starts a new
     * MathTextView; it starts true so the first text piece creates one.
     */
    private var mIsCurrentViewNotText = true
    /**
     * Raw text of every piece accepted by append, exposed through content.
     */
    private val mStringBuilder = StringBuilder()

    /**
     * Outer MathView that owns the listener, settings and text view list; null means this instance
     * is the root.
     */
    var mRootView: MathView? = null
    /**
     * Size recorded by onSizeChanged and used by onDraw for the border rectangle; both stay 0
     * until the first size change.
     */
    var mWidth: Int = 0
    var mHeight: Int = 0

    init {
        orientation = VERTICAL
        // mRootView is still null when this runs, so the click listener is always this view.
        setOnClickListener(mRootView ?: this)
    }

    /**
     * Returns true, which makes append drop the piece, only for tags outside this structural list
     * whose text trims to empty. For example an inline-latex element with "  " is dropped, while a
     * br with empty text passes and adds a spacer.
     */
    private fun checkValidate(tagName: String, text: String): Boolean {
        var isValidate = false

        if (tagName !in listOf("table", "th", "td", "br", "close-table", "img", "p", "span")) {
            val isWhitespace = text.trim().toString().isEmpty()
            if (isWhitespace) {
                isValidate = true
            }
        }

        return isValidate
    }

    fun setCallback(listener: MathListener) {
        mListener = listener
    }

    fun setContent(content: String) {
        // Newline matches become br tags before scanning, so all index lists below refer to this
        // rewritten string, not to the caller's input.
        var content = content.replace(HtmlPatterns.NEWLINE, "<br>")
        content = content.replace("&nbsp;", " ")
        // Output of the scan; the index lists point into content, while mightInlineLatex points
        // into newContent.
        val newContent = StringBuilder()

        // block
        val blockLatexStartIndecies = arrayListOf<Int>()
        // Only match start offsets are kept: the block-latex open tag is written just before the
        // character at a start offset.
        HtmlPatterns.BLOCK_LATEX_START.findAll(content).forEach { matchResult ->
            blockLatexStartIndecies.add(matchResult.range.first)
        }
        var blockLatexStartIndex = -1

        val blockLatexEndIndecies = arrayListOf<Int>()
        // End matches keep their last offset, so the close tag lands after the whole delimiter and
        // the delimiters stay inside the block-latex element.
        HtmlPatterns.BLOCK_LATEX_END.findAll(content).forEach { matchResult ->
            blockLatexEndIndecies.add(matchResult.range.last)
        }
        var blockLatexEndIndex = -1

        // inline: index of the opening '$' in newContent, -1 if none
        var mightInlineLatex = -1

        // single char
        val characterEntities = arrayListOf<IntRange>()
        // Whole entity ranges are kept; their first and last offsets receive the char-entities
        // open and close tags.
        HtmlPatterns.ENTITY.findAll(content).forEach { matchResult ->
            characterEntities.add(matchResult.range)
        }
        // Offsets below this value are skipped; it is set only when a br appears inside LaTeX.
        var ignoreUntil = 0

        // newline - <br>
        val brIndecies = arrayListOf<Int>()
        "<br>".toRegex().findAll(content).forEach { matchResult ->
            brIndecies.add(matchResult.range.first)
        }

        // --------------------------------
        for (index in content.indices) {
            val char = content[index]
            val nextChar = content.getOrNull(index + 1)
            val prevChar = content.getOrNull(index - 1)
            val isBlockLatex = blockLatexStartIndex >= 0
            val isLatex =
                blockLatexStartIndex >= 0 || blockLatexEndIndex >= 0 || mightInlineLatex >= 0
            val isBrTag = brIndecies.contains(index)
            val isBrStart = blockLatexStartIndecies.contains(index)
            val isBrEnd = blockLatexEndIndecies.contains(index)
            val isStartCharEntity = characterEntities.any { range ->
                range.first == index
            }
            val isEndCharEntity = characterEntities.any { range ->
                range.last == index
            }

            if (index < ignoreUntil) {
                continue
            }

            // <br> tag
            if (isLatex && isBrTag) {
                // Inside any LaTeX form a br made from a newline is dropped entirely, so no br tag
                // ends up inside a latex element.
                ignoreUntil = index + 4 // skip next 3 characters
                continue
            }

            // <latex></latex>
            if (char == '$' && blockLatexEndIndex >= 0) {
                // While a $$ block is open, a '$' not preceded by '$' is the first of the closing
                // pair; the close tag is written in its place and the block state resets.
                if (prevChar == null) {
                    newContent.append("</block-latex>")
                    blockLatexEndIndex = -1
                    continue
                } else if (prevChar != '$') {
                    newContent.append("</block-latex>")
                    blockLatexEndIndex = -1
                    continue
                }
            }

            // $latex$
            if (char == '$' && (prevChar == null || prevChar != '\\') && (nextChar == null || nextChar != '$') && isLatex == false) {
                if (mightInlineLatex >= 0) {
                    newContent.replace(
                        mightInlineLatex, mightInlineLatex + 1, "<inline-latex>"
                    )
                    newContent.append("</inline-latex>")
                    mightInlineLatex = -1
                    continue
                }

                // The opening inline '$' is copied as is and its position remembered; if no
                // closing '$' follows, it stays a literal dollar in the output.
                newContent.append("$")
                mightInlineLatex = newContent.lastIndex
            } else if (char == '$' && (prevChar == null || prevChar != '\\') && mightInlineLatex >= 0) {
                // Closing inline '$', reached because a pending mightInlineLatex makes isLatex
                // true: the builder is rebuilt with the remembered '$' swapped for the open tag
                // and the close tag appended. Example: "a $x$" gives "a $" with mightInlineLatex
                // 2, then "a $x", then "a <inline-latex>x</inline-latex>".
                val tempText = StringBuilder()
                tempText.append(newContent.substring(0, mightInlineLatex))
                tempText.append("<inline-latex>")
                tempText.append(newContent.substring(mightInlineLatex + 1, newContent.length))
                tempText.append("</inline-latex>")
                newContent.clear()
                newContent.append(tempText)
                mightInlineLatex = -1
                continue
            }

            // $$latex$$
            else if (char == '$' && prevChar == '$') {
                // The second '$' of an opening $$ pair writes nothing, because the first one
                // already wrote the open tag.
                continue
            } else if (char == '$' && (prevChar == null || prevChar != '\\') && nextChar != null && nextChar == '$') {
                // A '$' followed by '$' outside LaTeX opens a $$ block; blockLatexEndIndex doubles
                // as the open-block flag that the closing check above tests.
                if (blockLatexEndIndex < 0) {
                    newContent.append("<block-latex>")
                    blockLatexEndIndex = index
                    continue
                } else {
                    newContent.append("</block-latex>")
                    blockLatexEndIndex = -1
                    continue
                }
            }

            // latex, block-latex start tag
            else if (isBrStart) {
                // At a block start match outside a block, the open tag goes before the delimiter
                // character; inside a block, the character is just copied.
                if (!isBlockLatex) {
                    newContent.append("<block-latex>")
                    newContent.append(char)
                    blockLatexStartIndex = index
                    continue
                } else {
                    newContent.append(char)
                }
            }

            // latex, block-latex end tag
            else if (isBrEnd) {
                newContent.append(char)
                // The delimiter character is copied first, then a block opened by a start match is
                // closed; an end match with no open block stays plain text.
                if (blockLatexStartIndex >= 0) {
                    newContent.append("</block-latex>")
                    blockLatexStartIndex = -1
                    continue
                }
            }

            // single char
            else if (isStartCharEntity && isLatex == false) {
                // Entities outside LaTeX are wrapped so they later reach append as their own
                // char-entities element; inside LaTeX they are copied unchanged.
                newContent.append("<char-entities>")
                newContent.append(char)

            } else if (isEndCharEntity && isLatex == false) {
                newContent.append(char)
                newContent.append("</char-entities>")

            } else if (char == '\u00a0') {
                // Raw non-breaking spaces become plain spaces, matching the &nbsp; replacement
                // above.
                newContent.append(" ")
            } else {
                newContent.append(char)
            }
        }

        // A preceding backslash keeps a '$' out of the inline and $$ opening rules, so escaped
        // dollars pass through the scan; here the backslash is removed and a literal '$' remains.
        val contentText = newContent.toString().replace("\\$", "$")
        val document = Parser.htmlParser().parseInput(contentText, "")
        // With pretty printing off, jsoup does not reformat the HTML when it is written back out.
        document.outputSettings().prettyPrint(false)
        val body = document.body()
        HtmlMathRenderer.renderElement(this, body)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Only a real size change stores the new bounds and requests a redraw, so the border
        // rectangle follows the view size.
        if (mWidth != w || mHeight != h) {
            mWidth = w
            mHeight = h
            invalidate()
        }
    }

    /**
     * Turns one parsed element's text into child views, dispatched by tag. overrideTagName changes
     * only the dispatch tag, because the text branch still checks element.tagName(). Any piece not
     * dropped by checkValidate is recorded untrimmed in mStringBuilder before dispatch.
     */
    fun append(
        element: Element,
        text: String,
        overrideTagName: String? = null,
        isInsideColumn: Boolean = false,
        isStartElement: Boolean = false,
    ) {
        val tagName = overrideTagName ?: element.tagName()
        var content = text
        if (checkValidate(tagName, content)) return
        mStringBuilder.append(content)

        // isInsideColumn sends any tag to the current table; like th and td, it does nothing when
        // no table has been started.
        if (isInsideColumn) {
            mCurrTableView?.appendContent(tagName, element, content, isStartElement)
        } else if (tagName == "th" || tagName == "td") {
            mCurrTableView?.appendContent(tagName, element, content, isStartElement)
            mIsCurrentViewNotText = true
        } else if (tagName == "table") {
            // The table is created with the root's context and settings but not attached yet;
            // later cells fill it, and close-table adds it as a child.
            val root = mRootView ?: this
            val tableView = MathTableView(root.context)
            tableView.setRootView(root)
            val tableSetting = HtmlTableHelper.parseCellStyle(root.settings, element)
            tableView.setStyle(tableSetting)
            tableView.setTableElement(element)
            mCurrTableView = tableView
            mIsCurrentViewNotText = true
        } else if (tagName == "close-table") {
            mCurrTableView?.let { addView(it) }
            mIsCurrentViewNotText = true
        } else if (tagName == "br") {
            // create a <br> spacing view
            val spaceView = View(context)
            // Spacer height is lineSpacing times lineBreakSpacingScale, rounded, then passed
            // through px; for example, 8 and 1.5 give 12 before conversion.
            val spacingHeightPx =
                (settings.lineSpacing * settings.lineBreakSpacingScale).roundToInt()
            spaceView.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                spacingHeightPx.px(spaceView.context)
            )
            addView(spaceView)
            mIsCurrentViewNotText = true
        } else if (tagName == "img" || tagName == "block-latex") {
            // Each image and each block formula gets its own MathImageView tied to the root, so
            // every one is a separate child.
            val imageView = (mRootView ?: this).let { root ->
                MathImageView(root.context).also { it.setRootView(root) }
            }
            mCurrImageView = imageView
            imageView.renderHtml(content, element)
            addView(imageView)
            mIsCurrentViewNotText = true
        } else {
            // A new text view starts only after a non-text child, so adjacent text and inline
            // LaTeX pieces join one MathTextView, which is also registered on the root.
            if (mIsCurrentViewNotText) {
                val root = mRootView ?: this
                val textView = MathTextView(root.context, null)
                textView.onTextSelectionListener = TextSelectionListener(root, textView)
                textView.setRootView(root)
                mCurrTextView = textView
                (mRootView ?: this).mTextViews.add(textView)
                addView(textView)
                mIsCurrentViewNotText = false

                // Leading whitespace is trimmed only from the first piece of a new text view, and
                // only when HtmlPatterns.CONTENT finds no match in it.
                if (!HtmlPatterns.CONTENT.containsMatchIn(content)) {
                    content = content.trimStart().toString()
                }
            }

            val mathTextView = mCurrTextView
            if (mathTextView != null) {
                // Styling comes from the root's settings through createTextCell, and gravity is
                // overwritten by each piece, so the last piece appended sets it.
                val widget = HtmlTableHelper.createTextCell(element, content, mathTextView.mRootView.settings)
                mathTextView.gravity = widget.style.gravity
                val wrapper = mathTextView.renderer
                try {
                    // The renderer text grows across calls; start marks where this piece begins in
                    // it.
                    val builder = wrapper.text as SpannableStringBuilder
                    val start = builder.length

                    // get margin from parent node
                    var blockMargin: Float? = null
                    // Parents other than p and span supply their parsed textIndent as a fallback
                    // indent for this piece.
                    val parentElement = element.parent() as Element?
                    if (parentElement != null && parentElement.tagName() != "p" && parentElement.tagName() != "span") {
                        val parentStyle = HtmlTableHelper.parseCellStyle(
                            wrapper.settings as ViewSetting,
                            parentElement,
                        )
                        blockMargin = parentStyle.textIndent
                    }

                    // An indent applies only at the start of an element: one space is appended and
                    // given a MarginSpan of the element's own textIndent, else the parent's, else
                    // 0.
                    if ((widget.style.textIndent != null || blockMargin != null) && isStartElement) {
                        builder.append(" ")
                        val marginSpan = MarginSpan(
                            wrapper.context as Context,
                            widget.style.textIndent ?: blockMargin ?: 0f
                        )
                        builder.setSpan(marginSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    if (widget.text.isNotEmpty()) {
                        // inline-latex text is appended as source and covered by a LatexSpan; the
                        // span's errorMessage is parked in pending and reported after the try
                        // block.
                        if (element.tagName() == "inline-latex") {
                            val spanStart = builder.length
                            val end = spanStart + widget.text.length
                            builder.append(widget.text)
                            val span = LatexSpan(
                                wrapper.context as Context, wrapper.settings as ViewSetting, widget.text
                            )
                            builder.setSpan(span, spanStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            wrapper.pending = span.errorMessage
                        } else if (element.tagName() == "char-entities") {
                            val spanStart = builder.length
                            val end = spanStart + widget.text.length
                            builder.append(widget.text)

                            // Entity text is appended raw and the Html.fromHtml result for it is
                            // set over the same range. API 24 (N) and newer use
                            // FROM_HTML_MODE_LEGACY; older versions use the one-argument overload.
                            val html: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Html.fromHtml(widget.text, Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                Html.fromHtml(widget.text)
                            }

                            builder.setSpan(html, spanStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        } else {
                            val spanStart = builder.length
                            val end = spanStart + widget.text.length
                            builder.append(widget.text)
                            // Other text gets an HtmlFontSpan built from the parsed widget style.
                            val span = HtmlFontSpan(wrapper.context as Context, widget)
                            builder.setSpan(span, spanStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, including a failed cast of the renderer text, context or
                    // settings, is logged and stored as the pending error instead of propagating.
                    Log.e("HTML Mathjax - Text", e.message + " - " + widget + ".text")
                    wrapper.pending = e.message + " - " + widget + ".text"
                }

                // pending is read and cleared on every call, so each error is reported once
                // through the root's onSendError.
                val error = wrapper.pending as String?
                wrapper.pending = null
                if (error != null) {
                    mathTextView.mRootView.onSendError(error)
                }
            }

            // The accumulated builder is set again after each piece, so the view shows everything
            // appended so far.
            mCurrTextView?.let { it.setText(it.renderer.text as SpannableStringBuilder) }
        }
    }

    /**
     * Computes the height needed at a given column width without a layout pass. Each child is
     * measured with an exact colWidth and an exact 1,000,000 px parent height, which measureChild
     * turns into an at-most limit for wrap-content children. The child heights, their vertical
     * margins and this view's vertical padding are then summed.
     */
    fun measureHeight(colWidth: Int): Int {
        var height = 0
        for (i in 0 until this.children.count()) {
            val child: View = children.elementAt(i)

            measureChild(
                child,
                View.MeasureSpec.makeMeasureSpec(colWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000000, View.MeasureSpec.EXACTLY)
            )

            val childHeight = child.measuredHeight +
                ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            height += childHeight
        }

        height += paddingTop
        height += paddingBottom

        return height
    }

    /**
     * Walks the whole window hierarchy from View.getRootView, not mRootView, and clears highlights
     * in every MathView except the clicked one. The recursion into a child group happens before
     * the clicked-view check, so MathViews nested inside the clicked one are still visited.
     */
    private fun clickFindMathView(viewGroup: ViewGroup? = null) {
        val viewGroup = viewGroup ?: rootView as? ViewGroup
        if (viewGroup == null) return
        for (i in 0 until viewGroup.children.count()) {
            val child = viewGroup.children.elementAt(i)

            if (child is ViewGroup) {
                clickFindMathView(child);
            }

            if (child == mClickableMathView) {
                continue
            }

            if (child is MathView) {
                child.removeTextHighlight(null)
            }
        }
    }

    /**
     * Clears the selection on every text view registered with the root except the one passed; null
     * clears all of them.
     */
    private fun removeTextHighlight(textview: SelectableTextView?) {
        (mRootView ?: this).mTextViews.forEach { selectableTextview ->
            if (selectableTextview != textview) {
                selectableTextview.clearSelection()
            }
        }
    }

    // events
    override fun onClick(view: View) {
        // Marks this view as clicked so the sweep skips it, then clears its own root's selections
        // as well.
        mClickableMathView = this
        clickFindMathView()
        removeTextHighlight(null)
    }

    fun onSendError(message: String) {
        // Only an immediate repeat of the same message is suppressed; this state lives on the
        // instance called, while delivery goes to the root's listener.
        if (mLastErrorMessage == message) {
            return
        }
        mLastErrorMessage = message
        (mRootView ?: this).mListener?.onSendError(message)
    }

    /**
     * Image, LaTeX, keyboard and selection-dismiss events are forwarded unchanged to the root's
     * listener; nothing is sent when no callback was set.
     */
    fun onSelectedImage(url: String) {
        (mRootView ?: this).mListener?.onImageSelected(url)
    }

    fun onSelectedLatex(drawable: Drawable?) {
        (mRootView ?: this).mListener?.onLatexSelected(drawable)
    }

    /**
     * Before reporting a selection, the root clears every other registered text view, so only one
     * text view keeps a selection.
     */
    fun onSelectText(
        textView: SelectableTextView,
        text: String,
        left: Int,
        top: Int,
        bottom: Int
    ) {
        (mRootView ?: this).removeTextHighlight(textView)
        (mRootView ?: this).mListener?.onTextSelected(text, left, top, bottom)
    }

    fun onDismissKeyboard() {
        (mRootView ?: this).mListener?.onDismissKeyboard()
    }

    fun onDismissSelection() {
        (mRootView ?: this).mListener?.onDismissSelection()
    }


    /**
     * Stroke paint for the border drawn in onDraw; it starts transparent with width 0, so nothing
     * visible is drawn until setStyle sets a positive border.
     */
    private val mBorderPaint: Paint
    init {
        val borderPaint = Paint()
        borderPaint.color = Color.TRANSPARENT
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = 0f
        mBorderPaint = borderPaint
    }

    /**
     * A positive border width sets the color and a stroke of half the width converted by toPx; the
     * rectangle sits on the view's edges, so part of the stroke falls outside the bounds.
     * setWillNotDraw(false) lets this ViewGroup run onDraw, and it runs even without a border.
     */
    fun setStyle(css: CssStyle) {
        if (css.borderWidth > 0f) {
            mBorderPaint.color = css.borderColor
            mBorderPaint.strokeWidth = context.toPx(css.borderWidth) / 2
            mBorderPaint.style = Paint.Style.STROKE
        }
        setWillNotDraw(false)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Uses the size stored in onSizeChanged; before the first size change it draws an empty
        // rectangle at the origin.
        canvas.drawRect(0f, 0f, mWidth.toFloat(), mHeight.toFloat(), mBorderPaint)
    }

    /**
     * Only clears text selections across the root; child views and recorded content remain.
     */
    fun clear() {
        removeTextHighlight(null)
    }

    /**
     * All raw text accepted by append so far, including text routed into tables.
     */
    val content: String
        get() = mStringBuilder.toString()

    /**
     * Selects the first word of the first direct child that is a SelectableTextView; text inside
     * tables or nested views is not considered, and nothing happens before that child has a
     * layout.
     */
    fun selectFirstText() {
        val viewGroup = children.firstOrNull { v ->
            v is SelectableTextView
        } as? SelectableTextView
            ?: return
        if (viewGroup.layout == null) return
        viewGroup.findWordRange(0).let {
            // findWordRange returns -1..-1 when there is no word at offset 0; otherwise the
            // selection list is replaced by that single range, notifySelectedText is called and
            // the view is redrawn.
            if (it != -1..-1) {
                viewGroup.selectionActive = true
                val highlights = viewGroup.selectedRanges
                highlights.clear()
                highlights.addFirst(it)
                viewGroup.notifySelectedText()
                viewGroup.invalidate()
            }
        }
    }
}
