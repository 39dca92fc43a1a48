// Stand-in for ReadMoreTextView: a TextView that collapses to readMoreMaxLines with a "read more" / "read less" toggle; see README.
package com.cymenix.android.readmore

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * readMoreToggleArea: 0 (default) toggles on a tap anywhere on the view, 1 only on the label.
 * readMoreTypeface / readLessTypeface: normal, sans, serif or monospace.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // setText runs from the TextView constructor before these are set; ready stays false until then.
    private var ready = false
    private var rendering = false
    private var fullText: CharSequence = ""
    private var expanded = false
    private var availableWidth = 0
    private val collapsedLines: Int
    private val overflow: String
    private val labelOnly: Boolean
    private val moreLabel: CharSequence
    private val lessLabel: CharSequence

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView, defStyleAttr, 0)
        collapsedLines = a.getInt(R.styleable.ReadMoreTextView_readMoreMaxLines, 3)
        overflow = a.getString(R.styleable.ReadMoreTextView_readMoreOverflow) ?: "…"
        labelOnly = a.getInt(R.styleable.ReadMoreTextView_readMoreToggleArea, 0) == 1
        moreLabel = label(
            a, a.getString(R.styleable.ReadMoreTextView_readMoreText) ?: "Read more",
            R.styleable.ReadMoreTextView_readMoreTextAppearance, R.styleable.ReadMoreTextView_readMoreTextColor,
            R.styleable.ReadMoreTextView_readMoreTextSize, R.styleable.ReadMoreTextView_readMoreTextStyle,
            R.styleable.ReadMoreTextView_readMoreTextUnderline, R.styleable.ReadMoreTextView_readMoreTypeface,
            R.styleable.ReadMoreTextView_readMoreFontFamily,
        )
        lessLabel = label(
            a, a.getString(R.styleable.ReadMoreTextView_readLessText) ?: "Read less",
            R.styleable.ReadMoreTextView_readLessTextAppearance, R.styleable.ReadMoreTextView_readLessTextColor,
            R.styleable.ReadMoreTextView_readLessTextSize, R.styleable.ReadMoreTextView_readLessTextStyle,
            R.styleable.ReadMoreTextView_readLessTextUnderline, R.styleable.ReadMoreTextView_readLessTypeface,
            R.styleable.ReadMoreTextView_readLessFontFamily,
        )
        a.recycle()
        if (labelOnly) movementMethod = LinkMovementMethod.getInstance() else setOnClickListener { toggle() }
        fullText = text
        ready = true
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!ready || rendering) return super.setText(text, type)
        fullText = text ?: ""
        expanded = false
        super.setText(text, type)
        render()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0 && width != availableWidth) {
            availableWidth = width
            render()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun toggle() {
        expanded = !expanded
        render()
    }

    private fun render() {
        if (availableWidth <= 0) return
        val shown = when {
            lineCount(fullText) <= collapsedLines -> fullText
            expanded -> if (lessLabel.isEmpty()) fullText else TextUtils.concat(fullText, " ", lessLabel)
            else -> collapsed()
        }
        rendering = true
        super.setText(shown, BufferType.SPANNABLE)
        rendering = false
    }

    /** The text cut so that it, the overflow and the label fit in the collapsed lines. */
    private fun collapsed(): CharSequence {
        var end = layout(fullText).getLineEnd(collapsedLines - 1)
        while (end > 0) {
            val candidate = TextUtils.concat(fullText.subSequence(0, end).trimEnd(), overflow, " ", moreLabel)
            if (lineCount(candidate) <= collapsedLines) return candidate
            end = fullText.lastIndexOf(' ', end - 2).takeIf { it > 0 } ?: (end - 1)
        }
        return moreLabel
    }

    private fun lineCount(text: CharSequence) = layout(text).lineCount

    private fun layout(text: CharSequence) =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, availableWidth)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()

    private fun label(
        a: TypedArray, text: String, appearance: Int, color: Int, size: Int, style: Int, underline: Int,
        typeface: Int, fontFamily: Int,
    ): CharSequence {
        val spans = listOfNotNull(
            a.getResourceId(appearance, 0).takeIf { it != 0 }?.let { TextAppearanceSpan(context, it) },
            if (a.hasValue(color)) ForegroundColorSpan(a.getColor(color, 0)) else null,
            if (a.hasValue(size)) AbsoluteSizeSpan(a.getDimensionPixelSize(size, 0)) else null,
            if (a.hasValue(style)) StyleSpan(a.getInt(style, 0)) else null,
            if (a.getBoolean(underline, false)) UnderlineSpan() else null,
            FAMILIES.getOrNull(a.getInt(typeface, 0))?.let { TypefaceSpan(it) },
            a.getString(fontFamily)?.let { TypefaceSpan(it) },
            if (labelOnly) ToggleSpan() else null,
        )
        return SpannableString(text).apply {
            spans.forEach { setSpan(it, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }

    /** Toggles on a tap on the label; leaves the label's look to the other spans. */
    private inner class ToggleSpan : ClickableSpan() {
        override fun onClick(widget: View) = toggle()

        override fun updateDrawState(ds: TextPaint) = Unit
    }

    private companion object {
        /** readMoreTypeface values: normal (the view's own), sans, serif, monospace. */
        val FAMILIES = arrayOf(null, "sans-serif", "serif", "monospace")
    }
}
