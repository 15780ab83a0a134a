/*
 * Launches MainActivity with real native drawing and polls the database every 100 ms, idling the
 * main looper each time, until places appear or ten seconds pass. It then draws the window's decor
 * view into an ARGB bitmap and writes it as a PNG.
 */
package eu.hu.ce.psbt.gersey.csemke

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import eu.hu.ce.psbt.gersey.csemke.sqlite.PlacesSQL
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the launcher does, against the server at -Dcsemke.url, and saves the screen
 * to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10000
        // Stops at the first stored place or at the deadline; the screenshot is taken either way.
        while (PlacesSQL(activity).getAllPlaces().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory; PNG is lossless, so the quality value 100
        // has no effect.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
