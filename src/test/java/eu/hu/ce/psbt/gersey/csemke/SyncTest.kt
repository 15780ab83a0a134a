/*
 * Robolectric test of the start-up sync against a MockWebServer. Before each test the csemke.url
 * property is pointed at the server, and after it the old value is restored. The test checks that
 * a 500 response keeps the stored places and pictures. It also checks that a served list of places
 * replaces them.
 */
package eu.hu.ce.psbt.gersey.csemke

import android.os.Looper
import eu.hu.ce.psbt.gersey.csemke.sqlite.PlacesPicturesSQL
import eu.hu.ce.psbt.gersey.csemke.sqlite.PlacesSQL
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SyncTest {

    private val server = MockWebServer()
    /**
     * The value from before the test, restored in stopServer.
     */
    private val url = System.getProperty("csemke.url")
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun startServer() { server.start(); System.setProperty("csemke.url", server.url("/").toString()) }

    @After fun stopServer() { System.setProperty("csemke.url", url); server.shutdown() }

    /**
     * JSON for one place whose single image file is "$name.png".
     */
    private fun place(name: String) = """{"id":"9","lat":"47.5","lng":"19.0","megnevezes":"$name","telepules":"",
        "utca_hsz":"","leiras":"","youtube":"","sorrend":"$name","hangfile":"","kezdokep":"",
        "imgs":[{"id":"9","megnevezes":"$name kép","file_nev":"$name.png"}]}"""

    private fun pictures(id: Int) = PlacesPicturesSQL(app).getAllPlacePictures(id).map { it.file_nev }

    private fun places() = PlacesSQL(app).getAllPlaces()

    /**
     * Polls done, idling the main looper every 100 ms, until it holds or millis pass.
     */
    private fun await(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
    }

    @Test
    fun startKeepsCopyOnErrorAndReplacesItWithServedPlaces() {
        val oldId = PlacesSQL(app).insertPlace("47.9", "20.4", "Régi", "", "", "", "", "1", "", "").toInt()
        PlacesPicturesSQL(app).insertPlacePicture("Régi kép", "r.png", oldId)

        server.enqueue(MockResponse().setResponseCode(500))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Blocks until the started activity has sent its request to the mock server.
        server.takeRequest()
        // Waits up to one second for any change; expected to time out with the old copy intact.
        await(1000) { places().map { it.megnevezes } != listOf("Régi") || pictures(oldId).isEmpty() }
        assertEquals(listOf("Régi"), places().map { it.megnevezes })
        assertEquals(listOf("r.png"), pictures(oldId))

        server.enqueue(MockResponse().setBody("[${place("A")},${place("B")}]"))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits up to ten seconds for both served places and for the second place's pictures.
        await(10000) { places().size == 2 && pictures(places()[1].id).isNotEmpty() }
        val places = places()
        assertEquals(listOf("A", "B"), places.map { it.megnevezes })
        assertEquals(listOf("A.png"), pictures(places[0].id))
        assertEquals(listOf("B.png"), pictures(places[1].id))
        // The old place's picture rows must be gone after the replacement.
        assertEquals(emptyList<String>(), pictures(oldId))
    }
}
