/*
 * Starts MainActivity and checks that it opens on HomeFragment with the title_home title.
 * Selecting navigation_notifications in the bottom bar must then switch to MapsFragment and the
 * title_map title.
 */
package eu.hu.ce.psbt.gersey.csemke

import androidx.navigation.fragment.NavHostFragment
import eu.hu.ce.psbt.gersey.csemke.ui.home.HomeFragment
import eu.hu.ce.psbt.gersey.csemke.ui.maps.MapsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnHomeAndSwitchesToMap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment

        // primaryNavigationFragment of the NavHostFragment's child manager is the current
        // destination.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        assertEquals(activity.getString(R.string.title_home), activity.supportActionBar!!.title.toString())

        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view)
            .selectedItemId = R.id.navigation_notifications
        // Idles so the navigation triggered by the selection is committed before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.childFragmentManager.primaryNavigationFragment is MapsFragment)
        assertEquals(activity.getString(R.string.title_map), activity.supportActionBar!!.title.toString())
    }
}
