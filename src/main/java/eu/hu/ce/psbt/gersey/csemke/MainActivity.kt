/*
 * Hosts a bottom navigation bar with three top-level destinations and, on each creation, downloads
 * the place list from the remote API through Retrofit. When the response has a non-null body,
 * fillPlacesSQL replaces the local SQLite tables with the downloaded places and their pictures. A
 * failed request is only logged, and the previously stored data stays in place.
 */
package eu.hu.ce.psbt.gersey.csemke

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.hu.ce.psbt.gersey.csemke.databinding.ActivityMainBinding
import eu.hu.ce.psbt.gersey.csemke.include.ApiInterface
import eu.hu.ce.psbt.gersey.csemke.include.ApiService
import eu.hu.ce.psbt.gersey.csemke.model.Place
import eu.hu.ce.psbt.gersey.csemke.sqlite.PlacesPicturesSQL
import eu.hu.ce.psbt.gersey.csemke.sqlite.PlacesSQL
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navView: BottomNavigationView = binding.navView

        // Looked up after setContentView, because the nav host fragment must already be in the
        // layout.
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications
            )
        ).setOpenableLayout(null).setFallbackOnNavigateUpListener{ false }
        .build()
        // The three destinations are top level, so the action bar shows no Up arrow on them.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        val service: ApiInterface = ApiService.ApiClient().create(ApiInterface::class.java)
        var list: MutableList<Place> = mutableListOf<Place>()
        // The call is enqueued asynchronously, so onCreate returns before any data arrives; on
        // Android, Retrofit delivers the callbacks on the main thread.
        val call = service.getPlaces("getPoints");
        call.enqueue(object : Callback<List<Place>>
        {
            override fun onResponse(call: Call<List<Place>>, response: Response<List<Place>>) {

                // A null body leaves the local tables untouched.
                if(response.body() != null) {
                    list.clear()
                    list = response.body() as MutableList<Place>
                    fillPlacesSQL(list);
                }
            }

            override fun onFailure(call: Call<List<Place>>, t: Throwable) {
                // Only logs the failure; places stored earlier remain available to other screens.
                Log.e("getPlaces", "response error")
            }
        })

    }

    /**
     * Both tables are emptied first and then refilled from the list, so an empty list leaves both
     * tables empty.
     */
    fun fillPlacesSQL(placesList: List<Place>) {
        val placesSql = PlacesSQL(this)
        val picturesSql = PlacesPicturesSQL(this)
        placesSql.deleteAllPlace()
        picturesSql.deleteAllPlacePicture()


        for (place in placesList) {
            // The row id returned for the new place links each of its pictures to it and is
            // narrowed to Int for the picture insert.
            var placeId: Long = placesSql.insertPlace(place.lat, place.lon, place.megnevezes,
                place.telepules, place.utca, place.leiras, place.youtube, place.sorrend, place.kezdokep, place.hangfile)
            for (pictures in place.imgs) {
                picturesSql.insertPlacePicture(pictures.megnevezes, pictures.file_nev, placeId.toInt())
            }

        }

    }

}
