package eu.hu.ce.psbt.gersey.csemke.ui.maps

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import eu.hu.ce.psbt.gersey.csemke.DetailsActivity
import eu.hu.ce.psbt.gersey.csemke.R
import eu.hu.ce.psbt.gersey.csemke.databinding.FragmentMapsBinding
import eu.hu.ce.psbt.gersey.csemke.include.GlobalsKeys
import eu.hu.ce.psbt.gersey.csemke.model.MarkerInfo
import eu.hu.ce.psbt.gersey.csemke.sqlite.PlacesSQL

/**
 * A fragment that implements a Google Map.
 */
class MapsFragment : Fragment(), OnMapReadyCallback {
    /**
     * Both permissions are requested together, and checkPermissions requires both to be granted.
     */
    companion object {
        /**
         * The permissions required for the map to work properly:
         * coarse and fine location.
         */
        var PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Binding for the fragment.
     */
    private var _binding: FragmentMapsBinding? = null

    /**
     * Get provider client for the location service.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * The map that is displayed.
     */
    private var map: GoogleMap? = null

    /**
     * Mapping between markers and info about the markers.
     */
    @SuppressLint("UseSparseArrays")
    var mMarkerMap: MutableMap<Marker, MarkerInfo> = HashMap()

    /**
     * A permission request that triggers on the current location button click
     * that determines the current device location if all permissions were granted,
     * otherwise shows the corresponding message.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.entries.all { permission -> permission.value }) {
            // Runs only when every requested permission was granted. The call re-checks
            // permissions before it reads the location.
            getDeviceLocation()
        }
        else Toast.makeText(
            requireContext(),
            R.string.toast_permission_need,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * A getter to the binding, ensuring the never return nullable value.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mapsViewModel =
            ViewModelProvider(this).get(MapsViewModel::class.java)

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentMapsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        // The map is a child fragment declared in the layout. getMapAsync calls onMapReady once
        // the map can be used.
        val mapFragment: SupportMapFragment =
            childFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        return root
    }

    /**
     * Sets the location by the device coordinates.
     */
    fun getDeviceLocation() {
        // Without both permissions, this launches the request and stops. The result callback calls
        // this method again on success.
        if (!checkPermissions()) {
            requestPermissions()
            return
        }

        // lastLocation can be null when there is no recent fix. In that case the camera stays
        // where it is.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                // map is set in onMapReady, and the only button that calls this is wired there
                // too.
                map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude), 10f
                ))
            }
        }
    }

    /**
     * Initializes the map, sets its type,
     * and depicts all markers on it based on the database.
     */
    override fun onMapReady(map: GoogleMap) {
        this.map = map
        this.map!!.mapType = GoogleMap.MAP_TYPE_NORMAL

        // Removes any markers already on the map before they are re-added from the database.
        this.map!!.clear() // Clear map prior adding markers to it

        // Default view until the device location is known: Budapest at zoom 10.
        val budapest = LatLng(47.49796, 19.051914)
        this.map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(budapest, 10.0f))

        val sql = PlacesSQL(requireContext())
        val allPlaces = sql.getAllPlaces()
        for (place in allPlaces) {
            // Creates one marker per stored place, converting lat and lon to Double.
            val marker: Marker = this.map!!.addMarker(
                MarkerOptions().position(LatLng(
                    place.lat.toDouble(), place.lon.toDouble()
                ))
                .title(place.megnevezes)
                .snippet(getString(R.string.marker_snippet))
            )!!

            // Keyed by marker so an info window click can find the place id.
            mMarkerMap[marker] = MarkerInfo(place.id, place.megnevezes)
        }

        // Open the details of the place when its info window is clicked.
        this.map!!.setOnInfoWindowClickListener { marker: Marker ->
            val markerInfo = mMarkerMap[marker]

            val intent = Intent(requireContext(), DetailsActivity::class.java)
            // The id is passed as a String under this extra key.
            intent.putExtra(GlobalsKeys.TAG_INTENT_PLACE_ID, markerInfo!!.id.toString())
            startActivity(intent)

            // Must follow startActivity to replace that transition's animation.
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        // Wired only after the map is ready, so getDeviceLocation can rely on map.
        binding.currentLoc.setOnClickListener { getDeviceLocation() }
    }

    /**
     * Checks location permissions for the device.
     */
    private fun checkPermissions() : Boolean {
        return (
            ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        )
    }

    /**
     * Request permissions for the map functionality.
     */
    private fun requestPermissions() {
        requestPermission.launch(PERMISSIONS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the view tree is not kept alive. binding throws until the view is recreated.
        _binding = null
    }
}
