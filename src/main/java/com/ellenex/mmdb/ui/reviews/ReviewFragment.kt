/*
 * Shows one movie review passed in through navigation arguments. While the view is created,
 * setupLayout fills in the title, author, date, rating and poster. After that, textCharacterFormat
 * turns _italic_ and **bold** markers in the content into style spans, and textUrlFormat wraps any
 * URL spans in clickable spans that open an in-app web view. The order matters because both
 * formatting passes read and rewrite the text that setupLayout put into reviewContent. All views
 * go through a binding that exists only between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.reviews

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentReviewBinding
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import java.util.regex.Pattern

class ReviewFragment : Fragment() {

    private var _binding: FragmentReviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!
    private val args: ReviewFragmentArgs by navArgs()
    /**
     * Set by MySpan.onClick and cleared by a plain click on reviewContent.
     */
    var isClickingLink = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentReviewBinding.inflate(inflater, container, false)

        setUpToolBar(binding.toolbar)

        binding.nestedScroll.setOnScrollChangeListener { _, _, _, _, _ ->
            if(binding.nestedScroll.getChildAt(0) != null) {
                binding.apply {
                    // The divider is hidden only while the content sits at its very top, so it
                    // appears as soon as the user scrolls.
                    divider.visibility =
                        if(nestedScroll.scrollY == 0 && nestedScroll.getChildAt(0).top == 0){
                            View.GONE
                        }
                        else View.VISIBLE
                }
            }
        }

        setupLayout()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        textCharacterFormat()
        textUrlFormat()
    }

    private fun setupLayout() {
        binding.apply {
            reviewTitle.text = args.review.movieTitle
            reviewAuthorName.text = String.format(resources.getString(R.string.written_by), args.review.author)
            reviewDate.text = Commons.dateFormatter(args.review.createdAt)
            // A rating of exactly 0.0 hides the bar instead of showing empty stars.
            if (args.review.rating == 0.0) {
                reviewRatingBar.visibility = View.GONE
            } else {
                reviewRatingBar.rating = args.review.rating.toFloat()
            }
            reviewContent.text = args.review.content
            val imageLoader = Coil.imageLoader(reviewPoster.context)
            // The review's picture path is appended to the TMDB original-size image base, and the
            // placeholder color shows until the crossfade runs.
            val request = ImageRequest.Builder(reviewPoster.context)
                .data("https://image.tmdb.org/t/p/original${args.review.moviePicturePath}")
                .target(reviewPoster)
                .crossfade(600)
                .placeholder(R.color.lightMediumGray)
                .build()
            imageLoader.enqueue(request)
        }
    }

    private fun textCharacterFormat() {
        // Each entry holds a start, an end and a Typeface style. Italic entries come first and
        // bold ones after, and the first italicCount entries are adjusted as bold markers are
        // removed.
        val textList: MutableList<Triple<Int, Int, Int>> = mutableListOf()

        // _italic_

        val matcherItalic = Pattern.compile("_(.*?)_").matcher(binding.reviewContent.text)

        // The matcher scans the text as it was when the matcher was built. The markers it reports
        // are therefore still in place, even though reviewContent is rewritten inside the loop.
        while(matcherItalic.find()) {
            val subString = matcherItalic.group(1)
            // An empty pair such as "__" is skipped and left in the text.
            if(subString.isNullOrEmpty()){
                continue
            }

            // The match position less the two markers removed for each earlier pair. Indices
            // are taken while the markers are still present. In "a _b_" this gives 3..4, and the
            // loop below shifts them to 2..3 after removal.
            val startIndex = matcherItalic.start(1) - 2 * textList.size
            val endIndex = startIndex + subString.length

            textList.add(Triple(startIndex, endIndex, Typeface.ITALIC))

            // Removing the opening marker first moves the closing one back by one, so it then sits
            // at endIndex - 1. Any index error is swallowed and the text is left as it was.
            try {
                binding.reviewContent.text = binding.reviewContent.text
                    .removeRange(startIndex - 1, startIndex)
                    .removeRange(endIndex - 1, endIndex)
            } catch(e: Exception){

            }

        }

        // **bold**

        val italicCount = textList.size
        // Built on the text with the italic markers already removed, so bold indices need only
        // subtract the four characters dropped for each earlier bold pair.
        val matcherBold = Pattern.compile("\\*\\*(.*?)\\*\\*").matcher(binding.reviewContent.text)

        while(matcherBold.find()) {
            val subString = matcherBold.group(1)
            if(subString.isNullOrEmpty()){
                continue
            }

            // In "x **y**" this gives 4..5. Removing indices 2..3 and then 3..4 leaves "x y", and
            // the span loop subtracts 2 to style index 2..3.
            val startIndex = matcherBold.start(1) - 4 * (textList.size - italicCount)
            val endIndex = startIndex + subString.length

            textList.add(Triple(startIndex, endIndex, Typeface.BOLD))

            try {
                binding.reviewContent.text = binding.reviewContent.text
                    .removeRange(startIndex - 2, startIndex)
                    .removeRange(endIndex - 2, endIndex)
                // Italic entries that lie past this pair's markers are pulled back to match the
                // shortened text.
                for (j in 0 until italicCount) {
                    val t = textList[j]
                    textList[j] = Triple(shiftedIndex(t.first, startIndex, endIndex),
                        shiftedIndex(t.second, startIndex, endIndex), t.third)
                }
            } catch(e: Exception){

            }

        }

        for (i in textList) {
            val boldSpan = StyleSpan(i.third)
            val spacer = if(i.third == Typeface.BOLD) 2 else 1
            // Each pass rewraps the current text, which already carries the spans from earlier
            // passes, and adds one more. The stored indices still include the removed markers'
            // offsets, which is what spacer takes off.
            val sb = SpannableString(binding.reviewContent.text)
            try {
                sb.setSpan(boldSpan, i.first - spacer, i.second - spacer, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch(e: Exception){
            }
            binding.reviewContent.text = sb
        }

    }

    /**
     * Subtracts 2 for an index past the opening bold markers and 2 more for one past the closing
     * markers. With start 5 and end 8, index 6 becomes 4 and index 10 becomes 6.
     */
    private fun shiftedIndex(index: Int, start: Int, end: Int): Int {
        var shifted = index
        if (index > start) shifted -= 2
        if (index > end + 1) shifted -= 2
        return shifted
    }

    private fun textUrlFormat(){

        // Replaces url spans with spans that open the link inside the app

        binding.reviewContent.movementMethod = LinkMovementMethod.getInstance()

        // Copying into a builder keeps the style spans from the formatting pass. Each URL span
        // gets a MySpan with the same URL over the same range, and the URL span itself stays in
        // place.
        val spannable = SpannableStringBuilder(binding.reviewContent.text)

        for(span in spannable.getSpans(0, spannable.length, URLSpan::class.java)){
            val url = span.url
            spannable.setSpan(MySpan(url), spannable.getSpanStart(span), spannable.getSpanEnd(span),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        binding.reviewContent.text = spannable

        binding.reviewContent.setOnClickListener { isClickingLink = false }

    }

    /**
     * Opens the link in the app's web view screen, passing the URL and a label for the way back.
     * The destination id is handed to safeNavigate along with the direction.
     */
    inner class MySpan(private val mUrl: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            isClickingLink = true
            val txtMsg = resources.getString(R.string.back_to_review)
            val direction = ReviewFragmentDirections
                .actionReviewFragmentToWebViewFragment(mUrl, txtMsg)
            findNavController().safeNavigate(direction, R.id.webViewFragment)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }
}
