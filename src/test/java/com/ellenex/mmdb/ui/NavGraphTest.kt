/*
 * Inflates the navigation graph with a hand-built NavigatorProvider instead of an activity's
 * NavController. It checks the start destination and collects the class name of every fragment or
 * dialog destination that cannot be loaded.
 */
package com.ellenex.mmdb.ui

import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavGraphNavigator
import com.ellenex.mmdb.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavGraphTest {

    @Test
    fun graphInflatesAndEveryDestinationIsAClassOfTheApp() {
        val context = RuntimeEnvironment.getApplication()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // Each navigator gets the fragment manager of a separate unattached FragmentActivity,
            // with container id 0. The graph is only inflated, never navigated.
            addNavigator(FragmentNavigator(context, androidx.fragment.app.FragmentActivity().supportFragmentManager, 0))
            addNavigator(DialogFragmentNavigator(context, androidx.fragment.app.FragmentActivity().supportFragmentManager))
        }
        val graph: NavGraph = NavInflater(context, provider).inflate(R.navigation.nav_graph)
        assertEquals(R.id.onBoardingMovieFragment, graph.startDestinationId)
        // Iterating a NavGraph visits its direct destinations. Any destination that is neither a
        // fragment nor a dialog makes the cast throw and fails the test.
        val missing = graph.mapNotNull { d ->
            val name = (d as? FragmentNavigator.Destination)?.className ?: (d as DialogFragmentNavigator.Destination).className
            name.takeIf { runCatching { Class.forName(it, false, javaClass.classLoader) }.isFailure }
        }
        // Comparing against an empty list, rather than asserting it is empty, prints the missing
        // class names when the test fails.
        assertEquals(emptyList<String>(), missing)
    }
}
