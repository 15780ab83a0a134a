/*
 * Loads the rows from PlacesSQL into places and shows them in the RecyclerView through a
 * ListAdapter. The sorrend button switches between a Collator sort on megnevezes and a sort by
 * distance from the last known location. show installs the list and also sets the button label,
 * and the click handler picks its action by comparing that label, so the label is the only sort
 * state. Distance needs MapsFragment.PERMISSIONS; if any is missing, the click launches
 * requestPermission. Swipe refresh reloads from the database.
 */
package eu.hu.ce.psbt.gersey.csemke.ui.list

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationServices
import eu.hu.ce.psbt.gersey.csemke.DetailsActivity
import eu.hu.ce.psbt.gersey.csemke.R
import eu.hu.ce.psbt.gersey.csemke.adapter.list.ListAdapter
import eu.hu.ce.psbt.gersey.csemke.databinding.FragmentListBinding
import eu.hu.ce.psbt.gersey.csemke.include.GlobalsKeys
import eu.hu.ce.psbt.gersey.csemke.model.PlaceListItemsViewModel
import eu.hu.ce.psbt.gersey.csemke.model.PlaceSQL
import eu.hu.ce.psbt.gersey.csemke.sqlite.PlacesSQL
import eu.hu.ce.psbt.gersey.csemke.ui.maps.MapsFragment
import java.text.Collator

/**
 * The stored places as cards, by stored order, name or distance.
 */
class ListFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: FragmentListBinding? = null

    private val binding get() = _binding!!

    /**
     * The rows last read by loadPlaces; both sorts start from this copy, so rows added later
     * appear only after a reload.
     */
    private var places = listOf<PlaceSQL>()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; the callback sorts only when every requested permission was
     * granted.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.values.all { it }) sortByDistance()
        else Toast.makeText(requireContext(), R.string.toast_permission_need, Toast.LENGTH_LONG).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        loadPlaces()

        // The label names the order the next click gives.
        binding.sorrend.setOnClickListener {
            // Example: Collator orders Ács, Pécs, Vác by locale rules, where a plain String
            // comparison would put Á after V and Ács last.
            if (binding.sorrend.text.toString() == getString(R.string.button_rendezes_abc))
                show(places.sortedWith(compareBy(Collator.getInstance()) { it.megnevezes }).map { item(it, 0.0) }, R.string.button_rendezes_dis)
            else if (MapsFragment.PERMISSIONS.all { ActivityCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED })
                sortByDistance()
            else requestPermission.launch(MapsFragment.PERMISSIONS)
        }

        binding.swipeLayout.setOnRefreshListener {
            loadPlaces()
            // loadPlaces reads the database synchronously, so the spinner can be stopped at once.
            binding.swipeLayout.isRefreshing = false
        }

        return binding.root
    }

    private fun loadPlaces() {
        places = PlacesSQL(requireContext()).getAllPlaces()
        show(places.map { item(it, 0.0) }, R.string.button_rendezes_abc)
    }

    private fun item(place: PlaceSQL, distance: Double) =
        PlaceListItemsViewModel(place.id, place.kezdokep, place.megnevezes, distance, place.sorrend)

    private fun sortByDistance() {
        // lastLocation completes asynchronously; a null location leaves the list and the distance
        // label unchanged, so the next click tries again.
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation.addOnSuccessListener { location ->
            if (location != null) show(places.map { place ->
                val result = FloatArray(1)
                // distanceBetween writes the distance in meters into result[0], which becomes
                // tavolsag, the ascending sort key.
                Location.distanceBetween(location.latitude, location.longitude,
                    place.lat.toDouble(), place.lon.toDouble(), result)
                item(place, result[0].toDouble())
            }.sortedBy { it.tavolsag }, R.string.button_rendezes_abc)
        }
    }

    private fun show(list: List<PlaceListItemsViewModel>, label: Int) {
        // Each call builds a new adapter; its click callback gets a place id and opens
        // DetailsActivity with that id as a string extra.
        binding.recyclerView.adapter = ListAdapter(list) { id ->
            val intent = Intent(requireContext(), DetailsActivity::class.java)
            intent.putExtra(GlobalsKeys.TAG_INTENT_PLACE_ID, id.toString())
            startActivity(intent)
            // Called after startActivity so that the slide animations apply to this transition.
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        binding.sorrend.setText(label)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
