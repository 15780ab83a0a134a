/*
 * Shows one place read from the local SQLite store, chosen by the id string passed in the
 * launching intent. onCreate loads the place row and its picture rows with that id, fills the
 * cover image and text fields, and builds a picture slider. It then wires up optional audio and
 * YouTube sections and hides any section whose data is blank. The video id is kept in a field so
 * the asynchronous YouTube initialization callback can cue it later. Back navigation stops the
 * audio player and plays a reverse slide animation.
 */
package eu.hu.ce.psbt.gersey.csemke

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.arges.sepan.argmusicplayer.Models.ArgAudio
import com.bumptech.glide.Glide
import com.glide.slider.library.slidertypes.TextSliderView
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import eu.hu.ce.psbt.gersey.csemke.databinding.ActivityDetailsBinding
import eu.hu.ce.psbt.gersey.csemke.include.GlobalsKeys
import eu.hu.ce.psbt.gersey.csemke.model.PlacePicturesSQL
import eu.hu.ce.psbt.gersey.csemke.model.PlaceSQL
import eu.hu.ce.psbt.gersey.csemke.sqlite.PlacesPicturesSQL
import eu.hu.ce.psbt.gersey.csemke.sqlite.PlacesSQL

/**
 * Extends YouTubeBaseActivity because the YouTubePlayerView in this layout can only be initialized
 * inside such an activity.
 */
class DetailsActivity : YouTubeBaseActivity() {

    private lateinit var binding: ActivityDetailsBinding
    /**
     * Set in onCreate before initialize is called, so it is already filled when
     * onInitializationSuccess reads it.
     */
    private lateinit var youtubeURL: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val id: String? = intent.getStringExtra(GlobalsKeys.TAG_INTENT_PLACE_ID)
        val youtubePlayerView = binding.youtubePlayerView
        val placesSQL = PlacesSQL(this)
        val pictures = PlacesPicturesSQL(this)

        // Both queries use the same parsed number, so the pictures belong to the place being
        // shown.
        val place: PlaceSQL = placesSQL.getPlace(id!!.toInt())
        val img: List<PlacePicturesSQL> = pictures.getAllPlacePictures(id.toInt())

        // keep only the 11-character video id at the end of the link
        youtubeURL =  if (place.youtube.length > 11) place.youtube.takeLast(11) else place.youtube

        Glide.with(this)
            .load(place.kezdokep)
            .placeholder(R.drawable.loading_image)
            .error(R.drawable.no_image)
            .into(binding.borito);

        binding.cim.text = place.megnevezes;
        binding.leiras.text = place.leiras;
        binding.varos.text = place.telepules;
        binding.utca.text = place.utca;

        if(img.isNotEmpty()) {
            // Keyed by file name, so duplicate files collapse into one slide that carries the last
            // caption. A LinkedHashMap keeps the slides in the order of the list.
            val info: HashMap<String, String> = LinkedHashMap()
            // For example, rows (a.jpg, "X"), (b.jpg, "Y"), (a.jpg, "Z") give two slides: a.jpg
            // captioned "Z", then b.jpg captioned "Y".
            for (picture in img) {
                info.put(picture.file_nev, picture.megnevezes)
            }
            for ((k, v) in info) {
                val textSliderView = TextSliderView(this)
                textSliderView
                    .image(k)
                    .description(v)
                binding.slide.addSlider(textSliderView)
            }
        } else {
            binding.slide.visibility = View.GONE
        }

        // The group holds both media controls and is hidden only when neither exists; otherwise
        // the blocks below hide each missing control on its own.
        if(place.youtube.isBlank() && place.hangfile.isBlank()) {
            binding.group.visibility = View.GONE
        }

        val argmusicplayer = binding.argmusicplayer;

        if(place.hangfile.isNotBlank()) {
            // Built once and reused by the click listener; the empty second argument is passed as
            // is.
            val argAudio = ArgAudio.createFromURL(place.megnevezes, "", place.hangfile);
            binding.audioButton.setOnClickListener { it ->
                argmusicplayer.disableProgress();
                argmusicplayer.disableErrorView();
                argmusicplayer.disableNextPrevButtons();
                argmusicplayer.play(argAudio);
                argmusicplayer.visibility=View.VISIBLE;
                // The button hides itself after the first tap, so this button starts playback only
                // once and the player view takes its place.
                it.visibility = View.GONE;
            }
        } else {
            binding.audioButton.visibility = View.GONE
        }

        if(place.youtube.isNotBlank()) {
                // Runs after initialize below; on success the video is only cued, which prepares
                // it without starting playback.
                val onInitializedListener = object : YouTubePlayer.OnInitializedListener {
                        override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
                        player?.cueVideo(youtubeURL);
                        }

             override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {
                    // On failure the result's text is shown in a long toast, and the player view
                    // stays on screen.
                    Toast.makeText(applicationContext, result.toString(), Toast.LENGTH_LONG).show();
            }
        }
            // The API key comes from a string resource.
            youtubePlayerView.initialize(getString(R.string.youtube_api), onInitializedListener);
        } else {
            youtubePlayerView.visibility = View.GONE
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Stops any audio that is playing when the user leaves with Back.
        binding.argmusicplayer.stop();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right)
    }

}
