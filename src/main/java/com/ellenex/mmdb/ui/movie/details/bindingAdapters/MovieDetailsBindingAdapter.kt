/*
 * Data-binding adapters for the movie details screen that turn model values into text, text
 * styles, visibility, child views and click listeners. Several adapters scan the release-date
 * results for the entry whose iso31661 equals MyApplication.appRegion and use that entry's first
 * non-empty certification or release date. Many adapters show the none string for null, empty or
 * zero input instead of leaving the view blank. The click adapters only install listeners; on a
 * click they call safeNavigate with a MovieDetailsFragmentDirections action and its destination
 * id, and they log any exception instead of rethrowing it. Apart from reading
 * MyApplication.appRegion, the adapters share no state and can be bound in any order.
 */
package com.ellenex.mmdb.ui.movie.details.bindingAdapters

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import androidx.navigation.findNavController
import com.airbnb.paris.extensions.style
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.credits.Credits
import com.ellenex.mmdb.models.media.Images
import com.ellenex.mmdb.models.media.Videos
import com.ellenex.mmdb.models.movies.MovieDetails
import com.ellenex.mmdb.models.movies.MovieRecommendations
import com.ellenex.mmdb.models.movies.MovieReleaseDates
import com.ellenex.mmdb.ui.movie.details.MovieDetailsFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.formatCurrency
import com.ellenex.mmdb.utils.getCountryFromISO31661
import com.ellenex.mmdb.utils.getLanguageFromISO6391
import com.ellenex.mmdb.utils.extensions.setFlag
import com.ellenex.mmdb.utils.extensions.setTime
import com.ellenex.mmdb.utils.extensions.toFormattedVoteCount
import com.ellenex.mmdb.utils.extensions.safeNavigate

@BindingAdapter("setVisibility")
fun View.setVisibility(isVisible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("setLength")
fun TextView.setLength(length: Int?) {
    // Both null and 0 show the none string; only a non-zero length is formatted by setTime.
    text = if (length != null) {
        if (length == 0) {
            resources.getString(R.string.none)
        } else {
            setTime(length)
        }
    } else {
        resources.getString(R.string.none)
    }
}

@BindingAdapter("setCertification")
fun TextView.setCertification(allCerts: List<MovieReleaseDates.Result>?) {
    // Hidden first, so the view stays gone unless a certification for the app region is found
    // below.
    visibility = View.GONE
    allCerts?.let {
        for (cert in it) {
            if (cert.iso31661 == MyApplication.appRegion) {
                for (rd in cert.releaseDates) {
                    // Only the first non-empty certification of the matching region is shown; the
                    // early return stops at that one, and empty certifications are skipped.
                    if (rd.certification.isNotEmpty()) {
                        visibility = View.VISIBLE
                        text = rd.certification

                        return
                    }
                }
            }
        }
    }
}

@BindingAdapter("setDate")
fun TextView.setDate(result: List<MovieReleaseDates.Result>?) {
    if (result != null) {
        for (item in result) {
            // Each entry overwrites the text, so the result depends on order. For example, with
            // entries [other region, app region with date "2020-01-01"], the first sets the
            // unknown string and the second replaces it with the formatted date and returns. If
            // the matching entry comes first and has a date, the return prevents later entries
            // from overwriting it.
            if (item.iso31661 == MyApplication.appRegion) {
                for (rd in item.releaseDates) {
                    if (rd.releaseDate.isNotEmpty()) {
                        text = Commons.dateFormatter(rd.releaseDate)
                        setTextAppearance(R.style.noto_sans_regular_link)

                        return
                    } else {
                        // An empty date only sets the none string; the loop keeps going, so a
                        // later non-empty date in the same region still wins.
                        text = resources.getString(R.string.none)
                        setTextAppearance(R.style.noto_sans_regular_no_bold)
                    }
                }
            } else {
                text = resources.getString(R.string.unknown)
                setTextAppearance(R.style.noto_sans_regular_link)
            }
        }
    } else {
        text = resources.getString(R.string.none)
        setTextAppearance(R.style.noto_sans_regular_no_bold)
    }
}

@BindingAdapter("setFlag")
fun ImageView.setFlag(result: List<MovieReleaseDates.Result>?) {
    if (result != null) {
        for (item in result) {
            // Calls the no-argument setFlag extension both for a matching region with a dated
            // entry, which ends the scan, and for each entry of another region.
            if (item.iso31661 == MyApplication.appRegion) {
                for (rd in item.releaseDates) {
                    if (rd.releaseDate.isNotEmpty()) {
                        setFlag()

                        return
                    }
                }
            } else {
                setFlag()
            }
        }
    }
}

/**
 * With two attributes and requireAll left at its default, data binding applies this adapter only
 * when a layout sets both attributes.
 */
@BindingAdapter("setRatings", "sendVoteCount")
fun TextView.setRatings(vote: Double?, voteCounts: Int) {
    // A vote is shown only when at least one vote was counted. For example, a count of 0 with vote
    // 7.5 still shows not_rated.
    text = if (voteCounts > 0 && vote != null) {
        // The vote is first formatted with the rate pattern, and that string is then placed into
        // the ratings_number template.
        resources.getString(R.string.ratings_number, String.format(resources.getString(R.string.rate), vote))
    } else {
        resources.getString(R.string.not_rated)
    }
}

@BindingAdapter("setVoteCount")
fun TextView.setVoteCount(voteCounts: Int) {
    text = voteCounts.toFormattedVoteCount()
}

@BindingAdapter("setStatus")
fun TextView.setStatus(status: String?) {
    text = if (status != null) {
        if (status.isEmpty()) {
            resources.getString(R.string.none)
        } else {
            // Only the two exact strings below are mapped to localized resources; any other status
            // is shown as it is.
            when (status) {
                "Returning Series" -> {
                    resources.getString(R.string.returning_series)
                }
                "Ended" -> {
                    resources.getString(R.string.ended_series)
                }
                else -> {
                    status
                }
            }
        }
    } else {
        resources.getString(R.string.none)
    }
}

@BindingAdapter("setLanguage")
fun TextView.setLanguage(originalLanguage: String?) {
    text = if (originalLanguage != null) {
        if (originalLanguage.isEmpty()) {
            resources.getString(R.string.none)
        } else {
            // A non-empty code is passed to getLanguageFromISO6391, and whatever it returns is
            // shown.
            getLanguageFromISO6391(originalLanguage)
        }
    } else {
        resources.getString(R.string.none)
    }
}

@BindingAdapter("setBudget")
fun TextView.setBudget(budget: Int) {
    text = if (budget == 0) {
        resources.getString(R.string.none)
    } else {
        // Widened to Long so that budget and revenue go through the same formatCurrency call.
        formatCurrency(budget.toLong())
    }
}

@BindingAdapter("setRevenue")
fun TextView.setRevenue(revenue: Long) {
    val tempRevenue = revenue

    // Zero revenue shows the none string; any other value, including a negative one, is formatted
    // as currency.
    text = if (tempRevenue == 0L) {
        resources.getString(R.string.none)
    } else {
        formatCurrency(tempRevenue)
    }
}

@BindingAdapter("setDetailsCertification")

fun TextView.setDetailsCertification(allCerts: List<MovieReleaseDates.Result>?) {
    // A null list and an empty list both end with the none string.
    allCerts?.let {
        if (it.isEmpty()) {
            text = resources.getString(R.string.none)
        } else {
            for (cert in it) {
                // The text ends as the last processed entry set it unless a match returns early.
                // For example, with [other region, app region with "PG-13"], the first sets none,
                // then "PG-13" replaces it and is styled with CertificationStyle.
                if (cert.iso31661 == MyApplication.appRegion) {
                    for (rd in cert.releaseDates) {
                        if (rd.certification.isNotEmpty()) {
                            text = rd.certification

                            style(R.style.CertificationStyle)
                            return
                        }
                    }
                } else {
                    text = resources.getString(R.string.none)
                }
            }
        }
    } ?: kotlin.run {
        text = resources.getString(R.string.none)
    }
}

@BindingAdapter("setProductionCompany")
fun LinearLayout.setProductionCompany(companyList: List<MovieDetails.ProductionCompany>?) {
    // Clears earlier children so that rebinding does not append a second set of chips.
    removeAllViews()
    val tempList = mutableListOf<Pair<Int?, String>>().apply {
        // map is used only for its side effect of adding each id and name pair; a null list leaves
        // tempList empty.
        companyList?.map {
            add(it.id to it.name)
        }
    }

    if (tempList.isEmpty()) {
        val tv = TextView(context).apply {
            text = resources.getString(R.string.none)
        }
        addView(tv)
    } else {
        for (item in tempList) {
            val tv = TextView(context).apply {
                text = item.second
                style(R.style.CustomChipLikeStyle)
                setOnClickListener {
                    val companyRequest = item.second
                    // The second argument is the literal 2, and the company id goes in as a string
                    // through toString.
                    val action = MovieDetailsFragmentDirections.actionMovieDetailsFragmentToDiscoverMovieFragment(
                        item.first.toString(), 2, companyRequest)
                    // The listener navigates from the LinearLayout's NavController rather than the
                    // chip's own, reaching the same host because the chip is a child of this
                    // layout.
                    this@setProductionCompany.findNavController().safeNavigate(action, R.id.discoverMovieFragment)
                }
            }

            addView(tv)
        }
    }
}

@BindingAdapter("setProductionCountry")
fun LinearLayout.setProductionCountry(countryList: List<MovieDetails.ProductionCountry>?) {
    // Clears earlier children so that rebinding does not stack duplicate country views.
    removeAllViews()
    countryList?.let {
        if (it.isEmpty()) {
            val tv = TextView(context).apply {
                text = resources.getString(R.string.none)
            }
            addView(tv)
        } else {
            for (item in it) {
                val tv = TextView(context).apply {
                    // Each country code is shown as the name returned by getCountryFromISO31661,
                    // one unfilled chip per country with no click handling.
                    text = getCountryFromISO31661(item.iso31661)
                    style(R.style.CustomChipLikeStyleNoFill)
                }
                addView(tv)
            }
        }
    } ?: kotlin.run {
        val tv = TextView(context).apply {
            text = resources.getString(R.string.none)
        }
        addView(tv)
    }
}

@BindingAdapter("setSocialVisibility")
fun TextView.setSocialVisibility(details: MovieDetails?) {
    // Visible when any of these is set: a non-empty homepage, a Facebook id, a Twitter id or an
    // Instagram id; a null details object hides the view.
    visibility = details?.let {
        if (it.homepage.isNullOrEmpty().not() ||
            it.externalIds.facebookId != null ||
            it.externalIds.twitterId != null ||
            it.externalIds.instagramId != null) View.VISIBLE else View.GONE
    } ?: View.GONE
}

@BindingAdapter("onCertificationClickListener")
fun TextView.onCertificationClickListener(allCerts: List<MovieReleaseDates.Result>?) {
    // The list is captured when binding happens and is searched only when the view is clicked.
    setOnClickListener {
        allCerts?.let {
            for (cert in it) {
                if (cert.iso31661 == MyApplication.appRegion) {
                    for (rd in cert.releaseDates) {
                        // There is no return after navigating, so every non-empty certification
                        // for the app region leads to its own safeNavigate call, each with the
                        // literal 1 as the second argument.
                        if (rd.certification.isNotEmpty()) {
                            try {
                                findNavController().safeNavigate(MovieDetailsFragmentDirections
                                    .actionMovieDetailsFragmentToDiscoverMovieFragment(
                                        rd.certification,
                                        1
                                    ), R.id.discoverMovieFragment)
                            } catch (e: Exception) {
                                Log.d("onReleaseDateClickListener", e.toString())
                            }
                        }
                    }
                }
            }
        }
    }
}

@BindingAdapter("onReleaseDateClickListener")
fun TextView.onReleaseDateClickListener(result: List<MovieReleaseDates.Result>?) {
    setOnClickListener {
        // A click does nothing when the list is null or empty.
        if (result.isNullOrEmpty().not()) {
            try {
                // The list is converted to an array for the navigation argument; the emptyArray
                // fallback is only there for the type checker, since the check above rules out
                // null.
                findNavController().safeNavigate(MovieDetailsFragmentDirections
                    .actionMovieDetailsFragmentToMovieReleaseDatesFragment(result?.toTypedArray() ?: emptyArray()),
                    R.id.movieReleaseDatesFragment)
            } catch (e: Exception) {
                Log.d("onReleaseDateClickListener", e.toString())
            }
        }
    }
}

@BindingAdapter("onCollectionClickListener")
fun CardView.onCollectionClickListener(collectionId: Int) {
    setOnClickListener {
        try {
            // collectionId is captured when binding happens and is passed unchanged to the
            // collection screen.
            findNavController().safeNavigate(
                MovieDetailsFragmentDirections
                    .actionMovieDetailsFragmentToMovieCollectionFragment(
                        collectionId
                    ), R.id.movieCollectionFragment)
        } catch (e: Exception) {
            Log.d("onCollectionClickListener", e.toString())
        }
    }
}

@BindingAdapter("onCreditsClickListener")
fun TextView.onCreditsClickListener(credits: Credits?) {
    setOnClickListener {
        // A click with null credits does nothing; otherwise the whole Credits object is the
        // navigation argument.
        credits?.let {
            try {
                findNavController().safeNavigate(
                    MovieDetailsFragmentDirections.actionMovieDetailsFragmentToCreditsFragment(it), R.id.creditsFragment)
            } catch (e: Exception) {
                Log.d("onCreditsClickListener", e.toString())
            }
        }
    }
}

@BindingAdapter("onImagesClickListener")
fun TextView.onImagesClickListener(images: Images?) {
    setOnClickListener {
        // A click with null images does nothing; otherwise the whole Images object is handed to
        // the images screen.
        images?.let {
            try {
                findNavController().safeNavigate(
                    MovieDetailsFragmentDirections.actionMovieDetailsFragmentToImagesFragment(it), R.id.imagesFragment)
            } catch (e: Exception) {
                Log.d("onImagesClickListener", e.toString())
            }
        }
    }
}

@BindingAdapter("onVideosClickListener")
fun TextView.onVideosClickListener(videos: Videos?) {
    setOnClickListener {
        // A click with null videos does nothing; otherwise the whole Videos object is handed to
        // the videos screen.
        videos?.let {
            try {
                findNavController().safeNavigate(
                    MovieDetailsFragmentDirections.actionMovieDetailsFragmentToVideosFragment(it), R.id.videosFragment)
            } catch (e: Exception) {
                Log.d("onVideosClickListener", e.toString())
            }
        }
    }
}

@BindingAdapter("sendMovieId", "sendImdbId", "sendTitle", "sendPicturePath")
fun TextView.onReviewsClickListener(movieId: Int?, imdbId: String?, title: String?, picturePath: String?) {
    setOnClickListener {
        // Navigation happens only when all four values are non-null, so a movie missing any of
        // them opens no review list.
        if (movieId != null &&
            imdbId != null &&
            title != null &&
            picturePath != null) {

            try {
                findNavController().safeNavigate(
                    MovieDetailsFragmentDirections.actionMovieDetailsFragmentToReviewListMovieFragment(
                        movieId, imdbId, title, picturePath), R.id.reviewListMovieFragment)
            } catch (e: Exception) {
                Log.d("onReviewsClickListener", e.toString())
            }
        }
    }
}

@BindingAdapter("onRecommendationsClickListener", "sendMovieId")
fun TextView.onRecommendationsClickListener(result: MovieRecommendations?, movieId: Int) {
    setOnClickListener {
        // A click with null recommendations does nothing; only the totalResults count and movieId
        // are passed, not the result list itself.
        result?.let {
            try {
                findNavController().safeNavigate(
                    MovieDetailsFragmentDirections.actionMovieDetailsFragmentToMovieRecommendationsFragment(
                        it.totalResults, movieId
                    ), R.id.movieRecommendationsFragment)
            } catch (e: Exception) {
                Log.d("onRecommendationsClickListener", e.toString())
            }
        }
    }
}
