/*
 * Robolectric tests of DetailsActivity. Each test inserts a place, and optionally its pictures,
 * through the SQL helpers, then starts the activity with the place id extra and inspects its
 * views. The first test registers fake media info for the sound URL so ShadowMediaPlayer can play
 * it, then checks the texts, slide order, audio, video and stopping on back. The second test
 * checks that a place with no pictures, sound or video hides those views.
 */
package eu.hu.ce.psbt.gersey.csemke

import android.content.Intent
import android.os.Looper
import android.view.View
import eu.hu.ce.psbt.gersey.csemke.sqlite.PlacesPicturesSQL
import eu.hu.ce.psbt.gersey.csemke.sqlite.PlacesSQL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class DetailsActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun open(youtube: String, sound: String, vararg pics: Pair<String, String>): DetailsActivity {
        val id = PlacesSQL(context).insertPlace("47.1", "19.2", "Vár", "Eger", "Vár utca 1", "Leírás",
            youtube, "1", "", sound)
        // Pictures are inserted in argument order, and the slide assertion expects b.jpg before
        // a.jpg, so the slides follow insertion order, not file names.
        for ((file, caption) in pics) PlacesPicturesSQL(context).insertPlacePicture(caption, file, id.toInt())
        val intent = Intent(context, DetailsActivity::class.java).putExtra("TAG_INTENT_PLACE_ID", id.toString())
        // setup() drives the activity through create, start and resume, so the views are filled
        // before the test reads them.
        return Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsPlaceWithSlidesSoundAndVideo() {
        val sound = "http://127.0.0.1/hang.mp3"
        // MediaInfo(1000, 0) gives a 1000 ms duration and no preparation delay for this data
        // source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), ShadowMediaPlayer.MediaInfo(1000, 0))
        val a = open("https://youtu.be/dQw4w9WgXcQ", sound, "b.jpg" to "Első", "a.jpg" to "Második")

        assertEquals(listOf("Vár", "Leírás", "Eger", "Vár utca 1"),
            listOf(a.findViewById<android.widget.TextView>(R.id.cim), a.findViewById(R.id.leiras),
                a.findViewById(R.id.varos), a.findViewById(R.id.utca)).map { it.text.toString() })
        val slides = a.findViewById<com.glide.slider.library.SliderLayout>(R.id.slide).sliders
        assertEquals(listOf("b.jpg" to "Első", "a.jpg" to "Második"), slides.map { it.url to it.description })

        val player = a.findViewById<com.arges.sepan.argmusicplayer.PlayerViews.ArgPlayerSmallView>(R.id.argmusicplayer)
        val button = a.findViewById<View>(R.id.audio_button)
        button.performClick()
        // Runs the work posted to the main looper by the click, so that playback has started
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.isPlaying)
        assertEquals(View.GONE, button.visibility)
        val video = a.findViewById<com.google.android.youtube.player.YouTubePlayerView>(R.id.youtubePlayerView)
        assertEquals("dQw4w9WgXcQ", video.cuedVideoId)
        assertEquals(a.getString(R.string.youtube_api), video.developerKey)

        // Back press is expected to stop the player, as the following assert checks.
        a.onBackPressed()
        assertFalse(player.isPlaying)
    }

    @Test
    fun hidesSliderMediaAndVideoWhenPlaceHasNone() {
        // Empty youtube and sound strings and no pictures.
        val a = open("", "")
        for (v in listOf(R.id.slide, R.id.group, R.id.youtubePlayerView))
            assertEquals(View.GONE, a.findViewById<View>(v).visibility)
    }
}
