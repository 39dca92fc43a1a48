/*
 * Drives the movie details screen in Robolectric: each test opens movie 1001 through openMovie,
 * taps one of its "see all" links or a review, and waits through AppHarness.idle until the
 * expected fragment is shown. It then checks views, Compose semantics, toasts or started intents.
 * openMovie has to run first, because it clears the user and sets the region before navigating,
 * and it returns only once the details scroll view is visible. details, backdrops and the Compose
 * helpers all read whatever fragment is shown at the moment of the call, so each must follow the
 * wait that brought that fragment up.
 */
package com.ellenex.mmdb.ui.movie

import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.AppHarness.withText
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.credits.CreditsFragment
import com.ellenex.mmdb.ui.home.HomeFragmentDirections
import com.ellenex.mmdb.ui.images.ImagesFragment
import com.ellenex.mmdb.ui.images.SingleImageFragment
import com.ellenex.mmdb.ui.people.PeopleFragment
import com.ellenex.mmdb.ui.reviews.ReviewFragment
import com.ellenex.mmdb.ui.reviews.ReviewListMovieFragment
import com.ellenex.mmdb.ui.videos.VideosFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MovieMediaTest {

    /** MD6: "See list" of the cast opens cast and crew in two tabs; a person opens their page. */
    @Test
    fun fullCastAndCrewOpenAPerson() {
        val activity = openMovie(1001)
        details(activity).tvFullCastCrew.performClick()
        // The wait needs both conditions, since the credits fragment can be shown before its list
        // holds any name.
        assertTrue(AppHarness.idle { activity.shown() is CreditsFragment && activity.withText("Wren Hollis").isNotEmpty() })
        val texts = AppHarness.texts(activity.window.decorView)
        // The header counts must agree: 6 people is the 3 cast plus the 3 crew. The message
        // carries every text found, so a failure shows what was there instead.
        listOf("6 people", "Cast (3)", "Crew (3)").forEach { assertTrue("$it in $texts", it in texts) }
        val cast = activity.shown()!!.requireView().findViewById<RecyclerView>(R.id.cast_list_recycler_view)
        // Row 0 is the first laid-out cast card, and it exists only because the wait above saw a
        // name.
        cast.getChildAt(0).findViewById<View>(R.id.card_view_item).performClick()
        assertTrue(AppHarness.idle { activity.shown() is PeopleFragment })
    }

    /** MD7: all images in tabs; a tap shows it full-screen; sharing an image the host cannot fetch says so. */
    @Test
    fun imagesOpenFullScreenAndShare() {
        val activity = openMovie(1001)
        details(activity).tvAllImages.performClick()
        // backdrops returns null until the images fragment has a view, so the safe call keeps the
        // wait false rather than throwing. Two children are needed before the second one is
        // tapped.
        assertTrue(AppHarness.idle { activity.shown() is ImagesFragment && backdrops(activity)?.childCount == 2 })
        backdrops(activity)!!.getChildAt(1).findViewById<View>(R.id.backdrop_picture_card).performClick()
        assertTrue(AppHarness.idle { activity.shown() is SingleImageFragment })
        val view = activity.shown()!!.requireView()
        // The full-screen pager holds the same two backdrops as the list it was opened from.
        assertEquals(2, view.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // Fires the share item straight from the toolbar menu, with no overflow popup to open
        // first.
        view.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.picture_share, 0)
        // The picture cannot be fetched on this host, so the failure toast's text is what the
        // share ends with.
        assertTrue(AppHarness.idle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.fail_share_picture) })
    }

    /** MD8: the videos in a tab per type; a tap opens the video on YouTube. */
    @Test
    fun videosByTypeOpenYoutube() {
        val activity = openMovie(1001)
        details(activity).tvAllVideos.performClick()
        assertTrue(AppHarness.idle { activity.shown() is VideosFragment && activity.withText("The Lantern Keeper | Official Trailer").isNotEmpty() })
        val texts = AppHarness.texts(activity.window.decorView)
        // The three videos split into one each of trailer, teaser and featurette, so each type
        // gets its own count.
        listOf("3 videos", "1 trailer", "1 teaser", "1 featurette").forEach { assertTrue("$it in $texts", it in texts) }
        // findViewById returns the first video card in the tree, which is enough here since the
        // check only needs a YouTube link.
        activity.findViewById<View>(R.id.videos_card_view).performClick()
        // nextStartedActivity hands back the intent the click sent out; if nothing was started it
        // is null, and the next line throws.
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.startsWith("https://www.youtube.com/watch?v="))
    }

    /** MD9: TMDB reviews, then the Trakt tab's comments sorted by likes; a comment opens in full. */
    @Test
    fun reviewsAndCommentsAndOneInFull() {
        val activity = openMovie(1001)
        // Animations off, as a device may have them: the host's clock does not run Compose animations.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        details(activity).tvAllReviews.performClick()
        assertTrue(AppHarness.idle { activity.shown() is ReviewListMovieFragment && activity.composeTexts().any { "Rowan Pike" in it } })
        assertTrue(activity.composeTexts().any { "filmfog" in it })
        // tapCompose takes the first clickable node whose text contains the word, so "Trakt" must
        // not appear earlier on another clickable node.
        activity.tapCompose("Trakt")
        assertTrue(AppHarness.idle { activity.composeTexts().any { "popcornoracle" in it } })
        // The sort button has no text, only a content description, so it is found by that and its
        // click action is invoked directly.
        AppHarness.composeNodes().first { "Sort by" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The open menu's popup keeps asking this host for frames: run its tasks one by one until it shows.
        var tasks = 0
        // The post-increment caps the loop at 1000 tasks. If the option never appears, the loop
        // just ends and the following tapCompose throws from first().
        while (tasks++ < 1000 && AppHarness.composeNodes().none { it.text() == "Most liked" }) shadowOf(Looper.getMainLooper()).runOneTask()
        activity.tapCompose("Most liked")
        // Passes only when cinephile_june is found and sits before reelrook. If reelrook is
        // missing, indexOfFirst gives -1 and the range 0 until -1 is empty, so the check is false.
        assertTrue(AppHarness.idle { activity.composeTexts().let { t -> t.indexOfFirst { "cinephile_june" in it } in 0 until t.indexOfFirst { "reelrook" in it } } })
        activity.tapCompose("tidewatcher")
        assertTrue(AppHarness.idle { activity.shown() is ReviewFragment })
        assertEquals("The drowned-village reveal in the third act got me.",
            activity.findViewById<TextView>(R.id.review_content).text.toString())
    }

    /** MD9: a review on the details screen opens the single review. */
    @Test
    fun aReviewOnDetailsOpensInFull() {
        val activity = openMovie(1001)
        val list = details(activity).reviewRecyclerView
        // The reviews on the details screen may load after the scroll view shows, so the list can
        // still be empty here.
        assertTrue(AppHarness.idle { list.childCount > 0 })
        list.getChildAt(0).findViewById<View>(R.id.review_card).performClick()
        assertTrue(AppHarness.idle { activity.shown() is ReviewFragment })
        assertEquals("The Lantern Keeper", activity.findViewById<TextView>(R.id.review_title).text.toString())
        assertEquals("Written by filmfog", activity.findViewById<TextView>(R.id.review_author_name).text.toString())
        // Its markdown markers are stripped, and bold and italic land on the words they marked
        val content = activity.findViewById<TextView>(R.id.review_content).text as Spanned
        assertEquals("Beautiful coastline, thin mystery. Worth it for Ada Marlow alone.", content.toString())
        // associate keeps one entry per style, so this map matches only if the spans' styles are
        // exactly one bold and one italic, each over the named words.
        assertEquals(mapOf(Typeface.BOLD to "thin", Typeface.ITALIC to "Ada Marlow"),
            content.getSpans(0, content.length, StyleSpan::class.java).associate { it.style to content.subSequence(content.getSpanStart(it), content.getSpanEnd(it)).toString() })
    }

    /**
     * The user and region are set on the application object before navigating, so the details
     * screen loads with no user and the US region.
     */
    private fun openMovie(id: Int): MainActivity {
        val activity = AppHarness.launchHome()
        MyApplication.user = null
        MyApplication.appRegion = "US"
        activity.navController().navigate(HomeFragmentDirections.actionHomeFragmentToMovieDetailsFragment(id))
        // check throws IllegalStateException, not an assertion error, when the details never show.
        check(AppHarness.idle { activity.findViewById<View>(R.id.nestedScrollView)?.isVisible == true })
        return activity
    }

    /**
     * Valid only while the details fragment is shown; the !! fails for a shown view that has no
     * FragmentMovieDetailsBinding.
     */
    private fun details(activity: MainActivity) =
        DataBindingUtil.getBinding<FragmentMovieDetailsBinding>(activity.shown()!!.requireView())!!

    private fun backdrops(activity: MainActivity) =
        activity.shown()?.view?.findViewById<RecyclerView>(R.id.backdrop_recyclerView)

    /**
     * A node may carry several text parts, which are joined with spaces; a node with none gives an
     * empty string.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    /**
     * Blank entries are dropped, so index lookups such as the most-liked order check count only
     * nodes with text.
     */
    private fun MainActivity.composeTexts() = AppHarness.composeNodes().map { it.text() }.filter { it.isNotBlank() }

    /** Taps the clickable Compose node whose text holds [text]. */
    private fun MainActivity.tapCompose(text: String) =
        AppHarness.composeNodes().first { text in it.text() && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
}
