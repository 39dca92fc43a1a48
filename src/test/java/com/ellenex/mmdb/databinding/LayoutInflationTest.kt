/*
 * Derives one case per layout by turning each R.layout field name into its view-binding class
 * name. Each binding's static inflate method is then called by reflection under the app theme. A
 * layout whose bound views cannot be found makes inflate throw, which fails that case.
 */
package com.ellenex.mmdb.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.ellenex.mmdb.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every view-binding class inflates its layout and finds all the views it binds. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class LayoutInflationTest(private val binding: String) {

    /**
     * For example, "activity_main" becomes "ActivityMainBinding". Layouts with no generated
     * binding class are dropped by exists.
     */
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings() = R.layout::class.java.fields
            .map { f -> f.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding" }
            // activity_main hosts the navigation graph: the app's start test inflates it
            .filter { it != "ActivityMainBinding" && exists(it) }
            .map { arrayOf(it) }

        /**
         * Passing false for initialize loads the class without running its static initializers,
         * which is enough to test whether it exists.
         */
        private fun exists(name: String) =
            runCatching { Class.forName("com.ellenex.mmdb.databinding.$name", false, R::class.java.classLoader) }.isSuccess
    }

    @Test
    fun inflates() {
        // Wrapping the application context in the app theme lets theme attributes referenced by
        // the layouts resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mmdb)
        // The single-argument inflate overload is static, which is why invoke below passes null as
        // the receiver.
        val inflate = Class.forName("com.ellenex.mmdb.databinding.$binding")
            .getMethod("inflate", LayoutInflater::class.java)
        assertNotNull(inflate.invoke(null, LayoutInflater.from(context)))
    }
}
