/*
 * Robolectric tests of the list tab inside MainActivity. openList inserts three places, selects
 * navigation_dashboard and idles the looper. shown lists the card names in screen order plus the
 * sort label. The tests cover the alphabetical and distance sorts, opening a card, reloading by a
 * simulated swipe, and the toast when location permission is refused.
 */
package eu.hu.ce.psbt.gersey.csemke

import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.hu.ce.psbt.gersey.csemke.sqlite.PlacesSQL
import eu.hu.ce.psbt.gersey.csemke.ui.maps.MapsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The h1000dp qualifier gives a tall screen, so all three cards are laid out as RecyclerView
 * children for shown to read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ListFragmentTest {

    private fun openList(): MainActivity {
        val sql = PlacesSQL(RuntimeEnvironment.getApplication())
        // From Budapest: Vác is nearest, Pécs farthest.
        sql.insertPlace("46.07", "18.23", "Pécs", "", "", "", "", "1", "", "")
        // The eighth argument "1", "2", "3" fills sorrend in the same order as insertion.
        sql.insertPlace("47.78", "19.13", "Vác", "", "", "", "", "2", "", "")
        sql.insertPlace("47.19", "18.41", "Ács", "", "", "", "", "3", "", "")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_dashboard
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Card names, then the sort button's label. */
    private fun shown(a: MainActivity): List<String> {
        // Idles first so adapter changes are laid out before the children are read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        // childCount counts only laid-out cards, which is why the tall screen qualifier matters.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.cim).text.toString() } +
            a.findViewById<Button>(R.id.sorrend).text.toString()
    }

    @Test
    fun showsSortsAndOpensPlaces() {
        val a = openList()
        val button = a.findViewById<Button>(R.id.sorrend)
        assertEquals(listOf("Pécs", "Vác", "Ács", a.getString(R.string.button_rendezes_abc)), shown(a))
        button.performClick()
        // Collator ordering: Ács before Pécs before Vác, and the label now offers the distance
        // sort.
        assertEquals(listOf("Ács", "Pécs", "Vác", a.getString(R.string.button_rendezes_dis)), shown(a))

        shadowOf(a.application).grantPermissions(*MapsFragment.PERMISSIONS)
        shadowOf(a.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.5; longitude = 19.05 })
        button.performClick()
        // From 47.5, 19.05 the cards go nearest first, and the label returns to the alphabetical
        // sort.
        assertEquals(listOf("Vác", "Ács", "Pécs", a.getString(R.string.button_rendezes_abc)), shown(a))

        // The second card in distance order is Ács, the third row inserted, so its id extra is
        // expected to be "3".
        a.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).performClick()
        val started = shadowOf(a).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, started.component?.className)
        assertEquals("3", started.getStringExtra("TAG_INTENT_PLACE_ID"))
    }

    @Test
    fun swipeReloadsPlaces() {
        val a = openList()
        // Inserted after the list has loaded, so it appears only once the refresh reloads the
        // rows.
        PlacesSQL(a).insertPlace("47.5", "19.05", "Buda", "", "", "", "", "4", "", "")
        val swipe = a.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
        var y = 10f
        // One down, eight moves and one up, each 100 px lower: from y 10 to y 910, a drag long
        // enough to start a refresh.
        for (action in listOf(MotionEvent.ACTION_DOWN) + List(8) { MotionEvent.ACTION_MOVE } + MotionEvent.ACTION_UP) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
            y += 100f
        }
        // Lets the spinner animation run for one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Robolectric runs the spinner's animation but never calls View.onAnimationEnd, where the refresh is told.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(swipe.getChildAt(1))
        assertEquals(listOf("Pécs", "Vác", "Ács", "Buda", a.getString(R.string.button_rendezes_abc)), shown(a))
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun refusedPermissionShowsToast() {
        val a = openList()
        // The first click sorts alphabetically; the second needs location permission, which is not
        // granted, so it launches the request.
        a.findViewById<Button>(R.id.sorrend).apply { performClick(); performClick() }
        val request = shadowOf(a).lastRequestedPermission
        // Answers the captured request with two denials, which makes the callback show the toast.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(2) { PackageManager.PERMISSION_DENIED })
        assertEquals(a.getString(R.string.toast_permission_need), ShadowToast.getTextOfLatestToast())
    }
}
