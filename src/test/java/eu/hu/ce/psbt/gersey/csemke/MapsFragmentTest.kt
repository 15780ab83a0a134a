/*
 * Robolectric tests of the map tab. openMap starts MainActivity, selects navigation_notifications
 * and takes the GoogleMap from the SupportMapFragment inside the current destination. One test
 * checks that the stored places become markers and that an info window click opens
 * DetailsActivity. The other checks that currentLoc moves the camera when location is granted and
 * shows a toast when permission is refused.
 */
package eu.hu.ce.psbt.gersey.csemke

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.hu.ce.psbt.gersey.csemke.sqlite.PlacesSQL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MapsFragmentTest {
    private val app = org.robolectric.RuntimeEnvironment.getApplication()

    private fun openMap(): Pair<MainActivity, GoogleMap> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_notifications
        shadowOf(Looper.getMainLooper()).idle()
        val maps = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
            as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        // The final !! needs getMapAsync to have called back before openMap returns.
        var map: GoogleMap? = null
        (maps.childFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment).getMapAsync { map = it }
        return activity to map!!
    }

    @Test
    fun markersOpenDetails() {
        PlacesSQL(app).insertPlace("47.1", "19.1", "A", "t", "u", "l", "y", "1", "k", "h")
        PlacesSQL(app).insertPlace("47.2", "19.2", "B", "t", "u", "l", "y", "2", "k", "h")
        val (activity, map) = openMap()
        // Markers follow insertion order, titled by the place names.
        assertEquals(listOf("A", "B"), map.markers.map { it.title })
        assertEquals(activity.getString(R.string.marker_snippet), map.markers[1].snippet)
        // Clicking B's info window must start DetailsActivity with B's id, "2".
        map.performInfoWindowClick(map.markers[1])
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("2", intent.getStringExtra("TAG_INTENT_PLACE_ID"))
    }

    @Test
    fun currentLocationMovesCameraOrAsksPermission() {
        // Granted before the map opens, so the first click can read the last known location set
        // below.
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.0; longitude = 18.0 }
        shadowOf(app.getSystemService(LocationManager::class.java))
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        val (activity, map) = openMap()
        val currentLoc = activity.findViewById<android.view.View>(R.id.currentLoc)
        currentLoc.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LatLng(46.0, 18.0), map.cameraTarget)
        // The camera is expected at the fake location with zoom 10.
        assertEquals(10f, map.cameraZoom)

        // After denial, a click must request permission again; the two denials given next lead to
        // the toast.
        shadowOf(app).denyPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        currentLoc.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(2) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.toast_permission_need), ShadowToast.getTextOfLatestToast())
    }
}
