/*
 * Binds TV show detail data to views through Data Binding adapters, each run by the binding
 * framework when its XML attribute's value is set. Text adapters turn nullable strings into
 * localized text, falling back to a "none" resource or a dash. List adapters rebuild a
 * LinearLayout of chip-styled TextViews from scratch and give most chips a navigation click
 * handler. Click-listener adapters capture the bound object and navigate through safeNavigate with
 * a destination id. No state is shared between adapters; only setCertification reads the global
 * MyApplication.appRegion.
 */
package com.ellenex.mmdb.ui.tvshow.details.bindingAdapter

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.navigation.findNavController
import com.airbnb.paris.extensions.style
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.credits.Credits
import com.ellenex.mmdb.models.media.Images
import com.ellenex.mmdb.models.media.Videos
import com.ellenex.mmdb.models.tv.TvRecommendations
import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.ui.tvshow.details.TvShowDetailsFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.getCountryFromISO31661
import com.ellenex.mmdb.utils.getLanguageFromISO6391
import com.ellenex.mmdb.utils.extensions.safeNavigate

@BindingAdapter("setViewVisibility")
fun setViewVisibility(view: View, isVisible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("setTextViewVisibility")
fun setTextViewVisibility(textView: TextView, isVisible: Boolean) {
    textView.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("setTextVisibility")
fun setTextVisibility(view: View, directorText: String?) {
    // Shows the view only for a non-null, non-empty string: null gives GONE, "" gives GONE, "x"
    // gives VISIBLE.
    view.visibility =
        if (directorText != null) {
            if (directorText.isEmpty()) View.GONE else View.VISIBLE
        } else View.GONE
}

@BindingAdapter("setTvDate")
fun setTvDate(textView: TextView, date: String?) {
    if (date != null) {
        // Only the value returned by Commons.getYear is used, as the single format argument of the
        // date_and_status resource.
        val year = Commons.getYear(date)
        textView.text =
            String.format(textView.resources.getString(R.string.date_and_status), year)
    } else {
        textView.text = textView.resources.getString(R.string.none)
    }

}

@BindingAdapter("setTvStatus")
fun setTvStatus(textView: TextView, status: String?) {
    if (status != null) {
        // The three known status strings become localized resources; any other non-null status,
        // including "", is shown exactly as received.
        textView.text =
            when (status) {
                "Ended" -> {
                    textView.resources.getString(R.string.ended_series)
                }
                "In Production" -> {
                    textView.resources.getString(R.string.in_production)
                }
                "Returning Series" -> {
                    textView.resources.getString(R.string.returning_series)
                }
                else -> status
            }
    } else {
        textView.text = textView.resources.getString(R.string.none)
    }
}

@BindingAdapter("setCertification")
fun setCertification(
    textView: TextView,
    allCerts: List<TvShowDetails.ContentRatings.Result>?
) {
    // Hidden first, so it stays hidden when the list is null, no entry matches the app region, or
    // the matching rating is empty.
    textView.visibility = View.GONE
    allCerts?.let { certs ->
        for (certification in certs) {
            // The loop never breaks, so if several entries match the region with a non-empty
            // rating, the last one's rating is shown.
            if (certification.iso31661 == MyApplication.appRegion) {
                if (certification.rating.isNotEmpty()) {
                    textView.visibility = View.VISIBLE
                    textView.text = certification.rating
                }
            }
        }
    }
}

@BindingAdapter("setTvAirDate")
fun setTvAirDate(textView: TextView, airDate: String?) {
    airDate?.let {
        // A null date shows the "none" resource; otherwise Commons.dateFormatter decides the
        // displayed format.
        textView.text = Commons.dateFormatter(it)
    } ?: run {
        textView.text = textView.resources.getString(R.string.none)
    }
}

@BindingAdapter("setInt")
fun setInt(textView: TextView, number: Int) {
    // Plain toString with no locale formatting, so 1200 is shown as "1200".
    textView.text = number.toString()
}

@BindingAdapter("setShowStatus")
fun setShowStatus(textView: TextView, status: String?) {
    if (status != null) {
        // Unlike setTvStatus, an empty status is treated like null and shows "none"; this adapter
        // also has no mapping for "In Production".
        textView.text = if (status.isEmpty()) {
            textView.resources.getString(R.string.none)
        } else {
            when (status) {
                "Returning Series" -> {
                    textView.resources.getString(R.string.returning_series)
                }
                "Ended" -> {
                    textView.resources.getString(R.string.ended_series)
                }
                else -> status
            }
        }
    } else {
        textView.text = textView.resources.getString(R.string.none)
    }
}

@BindingAdapter("setShowLanguage")
fun setShowLanguage(textView: TextView, originalLanguage: String?) {
    if (originalLanguage != null) {
        textView.text = if (originalLanguage.isEmpty()) {
            textView.resources.getString(R.string.none)
        } else {
            // The ISO 639-1 code is handed to getLanguageFromISO6391 to produce the displayed
            // text.
            getLanguageFromISO6391(originalLanguage)
        }
    } else {
        textView.text = textView.resources.getString(R.string.none)
    }
}

@BindingAdapter("setRuntime")
fun setRuntime(textView: TextView, number: List<Int>?) {
    // Only the first runtime is shown: [45, 60] formats 45 into episode_runtime. For a null or
    // empty list the text is left untouched, so it keeps whatever it showed before.
    if (!number.isNullOrEmpty()) {
        val runtime =
            String.format(textView.resources.getString(R.string.episode_runtime), number[0])
        textView.text = runtime
    }
}

@BindingAdapter("setCreatedBy")
fun setCreatedBy(view: LinearLayout, createdBy: List<TvShowDetails.CreatedBy>?) {
    // Clearing first means a rebind replaces the chips instead of appending a second set.
    view.removeAllViews()

    // Each pair keeps the id that the click handler sends to the people destination alongside the
    // name.
    val listCreators = mutableListOf<Pair<Int, String>>()
    createdBy?.let { creators ->
        for (element in creators) {
            listCreators.add(element.id to element.name)
        }
    }

    // A null or empty list both end here, giving one unstyled "none" label with no click handler.
    if (listCreators.isEmpty()) {
        val tv = TextView(view.context)
        tv.text = view.resources.getString(R.string.none)
        view.addView(tv)
    } else {
        for (creator in listCreators) {
            val tv = TextView(view.context)
            tv.text = creator.second
            tv.style(R.style.CustomChipLikeStyle)
            // The lambda captures this loop's creator pair, so each chip navigates with its own id
            // and name.
            tv.setOnClickListener {
                val action =
                    TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToPeopleFragment(
                        creator.first,
                        creator.second
                    )
                view.findNavController().safeNavigate(action, R.id.peopleFragment)
            }
            view.addView(tv)
        }
    }
}

@BindingAdapter("setTvProductionCompany")
fun setTvProductionCompany(
    view: LinearLayout,
    productionCompanyList: List<TvShowDetails.ProductionCompany>?
) {
    view.removeAllViews()

    val listCompany = mutableListOf<Pair<Int, String>>()
    productionCompanyList?.let { company ->
        for (element in company) {
            listCompany.add(element.id to element.name)
        }
    }

    // This empty case shows a literal "-" instead of the "none" resource used by the creator and
    // network adapters.
    if (listCompany.isEmpty()) {
        val tv = TextView(view.context)
        tv.text = "-"
        view.addView(tv)
    } else {
        for (productionCompany in listCompany) {
            val tv = TextView(view.context)
            tv.text = productionCompany.second
            tv.style(R.style.CustomChipLikeStyle)
            // The company id is sent as a string, with the name passed through for the
            // destination.
            tv.setOnClickListener {
                // 2: discover shows by production company
                val action =
                    TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToDiscoverTvShowFragment(
                        productionCompany.first.toString(),
                        2,
                        productionCompany.second
                    )
                view.findNavController().safeNavigate(action, R.id.discoverTvShowFragment)
            }
            view.addView(tv)
        }
    }
}

@BindingAdapter("setTvNetworks")
fun setTvNetworks(view: LinearLayout, networks: List<TvShowDetails.Network>?) {
    view.removeAllViews()

    val listNetworks = mutableListOf<Pair<Int, String>>()
    // Same rebuild pattern as setCreatedBy, but the chips open the discover destination rather
    // than the people one.
    networks?.let { network ->
        for (element in network) {
            listNetworks.add(element.id to element.name)
        }
    }

    if (listNetworks.isEmpty()) {
        val tv = TextView(view.context)
        tv.text = view.resources.getString(R.string.none)
        view.addView(tv)
    } else {
        for (network in listNetworks) {
            val tv = TextView(view.context)
            tv.text = network.second
            tv.style(R.style.CustomChipLikeStyle)
            // The network id is converted to a string before navigation, like the production
            // company id.
            tv.setOnClickListener {
                // 5: discover shows by network
                val action =
                    TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToDiscoverTvShowFragment(
                        network.first.toString(),
                        5,
                        network.second
                    )
                view.findNavController().safeNavigate(action, R.id.discoverTvShowFragment)
            }
            view.addView(tv)
        }
    }
}

@BindingAdapter("setTvProductionCountry")
fun setTvProductionCountry(
    view: LinearLayout,
    productionCountryList: List<TvShowDetails.ProductionCountry>?
) {
    view.removeAllViews()

    // Plain let, not ?.let, so this block also runs for null: null shows "-", an empty list shows
    // "none".
    productionCountryList.let { country ->
        if (country != null) {
            if (country.isEmpty()) {
                val tv = TextView(view.context)
                tv.text = view.resources.getString(R.string.none)
                view.addView(tv)
            } else {
                // Country chips use the NoFill style and get no click listener, so they are
                // display-only.
                for (productionCompany in country) {
                    val tv = TextView(view.context)
                    // The chip text is whatever getCountryFromISO31661 returns for the entry's ISO
                    // 3166-1 code.
                    tv.text = getCountryFromISO31661(productionCompany.iso31661)
                    tv.style(R.style.CustomChipLikeStyleNoFill)
                    view.addView(tv)
                }
            }
        } else {
            val tv = TextView(view.context)
            tv.text = "-"
            view.addView(tv)
        }
    }
}

@BindingAdapter("setTvSocialVisibility")
fun setTvSocialVisibility(view: TextView, tvShowDetails: TvShowDetails?) {
    if (tvShowDetails != null) {
        // Visible when any one source exists: a non-empty homepage, or a non-null Facebook,
        // Twitter or Instagram id. An id that is an empty string still counts, so homepage null
        // with instagramId "" gives VISIBLE.
        view.visibility = if (!tvShowDetails.homepage.isNullOrEmpty() || tvShowDetails.externalIds.facebookId != null || tvShowDetails.externalIds.twitterId != null || tvShowDetails.externalIds.instagramId != null) View.VISIBLE else View.GONE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("onTvCreditsClickListener")
fun onTvCreditsClickListener(view: TextView, credits: Credits?) {
    // The listener is attached even when credits is null; a click then does nothing. Any exception
    // while navigating is caught and logged at debug level rather than propagated.
    view.setOnClickListener {
        try {
            if (credits != null) {
                val action =
                    TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToCreditsFragment(
                        credits
                    )
                view.findNavController().safeNavigate(action, R.id.creditsFragment)
            }
        } catch (e: Exception) {
            Log.d("onCreditsClickListener", e.toString())
        }
    }
}

@BindingAdapter("onTvImagesClickListener")
fun onTvImagesClickListener(view: TextView, images: Images?) {
    // Same pattern as the credits listener: nothing happens on click while images is null, and
    // navigation errors are only logged.
    view.setOnClickListener {
        try {
            if (images != null) {
                val action = TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToImagesFragment(images)
                view.findNavController().safeNavigate(action, R.id.imagesFragment)
            }
        } catch (e: Exception) {
            Log.d("onImagesClickListener", e.toString())
        }
    }
}

@BindingAdapter("onTvVideosClickListener")
fun onTvVideosClickListener(view: TextView, videos: Videos?) {
    // Same pattern again for videos: the null check happens at click time, against the value
    // captured when binding ran.
    view.setOnClickListener {
        try {
            if (videos != null) {
                val action = TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToVideosFragment(videos)
                view.findNavController().safeNavigate(action, R.id.videosFragment)
            }
        } catch (e: Exception) {
            Log.d("onVideosClickListener", e.toString())
        }
    }
}

/**
 * The adapter is tied to four attributes, and each rebind replaces the earlier listener with one
 * capturing the newest values.
 */
@BindingAdapter("sendShowId", "sendImdbId", "sendTvTitle", "sendTvPicturePath")
fun onTvReviewsClickListener(
    view: TextView,
    showId: Int?,
    imdbId: String?,
    title: String?,
    picturePath: String?
) {
    view.setOnClickListener {
        try {
            // All four values must be non-null; if any one is missing, the click is silently
            // ignored.
            if (showId != null && imdbId != null && title != null && picturePath != null) {
                val action =
                    TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToReviewListShowFragment(
                        showId,
                        imdbId,
                        title,
                        picturePath
                    )
                view.findNavController().safeNavigate(action, R.id.reviewListShowFragment)
            }
        } catch (e: Exception) {
            Log.d("onReviewsClickListener", e.toString())
        }
    }
}

/**
 * The adapter reads both attributes; sendId is a non-null Int.
 */
@BindingAdapter("onTvRecommendationsClickListener", "sendId")
fun onTvRecommendationsClickListener(view: TextView, result: TvRecommendations?, tvshowId: Int) {
    view.setOnClickListener {
        try {
            if (result != null) {
                // Only the recommendations' totalResults count and the show id are passed on, not
                // the results themselves.
                val action =
                    TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToTvShowRecommendationsFragment(
                        result.totalResults,
                        tvshowId
                    )
                view.findNavController().safeNavigate(action, R.id.tvShowRecommendationsFragment)
            }
        } catch (e: Exception) {
            Log.d("onRecommendationsClickListener", e.toString())
        }
    }
}
