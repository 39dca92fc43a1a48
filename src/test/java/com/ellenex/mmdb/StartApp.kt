package com.ellenex.mmdb

import com.ellenex.mmdb.AppHarness.shown
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the stand-in server, MyApplication from the manifest, MainActivity; prints
 * what the first screen shows and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AppHarness.launch()
        val root = activity.window.decorView
        AppHarness.idle { AppHarness.texts(root).size > 5 }
        val texts = AppHarness.texts(root)
        println("First screen: ${activity.shown()?.javaClass?.simpleName}")
        texts.forEach { println("  $it") }
        val png = AppHarness.screenshot(activity, File("target/start-screen.png"))
        println("Screenshot: ${png.absolutePath}")
        assertTrue(texts.isNotEmpty())
    }
}
