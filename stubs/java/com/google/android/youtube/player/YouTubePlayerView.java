// Stand-in for the YouTube Android Player API's player view, which needs the YouTube app's
// player service; renders the cued video as text ("YouTube: <id>").
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    private String cuedVideoId;
    private String developerKey;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands the listener a player at once; the key is kept but not checked. */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.developerKey = developerKey;
        YouTubePlayer player = videoId -> {
            cuedVideoId = videoId;
            setText("YouTube: " + videoId);
        };
        listener.onInitializationSuccess(this, player, false);
    }

    /** The key last passed to initialize, or null. */
    public String getDeveloperKey() {
        return developerKey;
    }

    /** The id last passed to the player's cueVideo, or null. */
    public String getCuedVideoId() {
        return cuedVideoId;
    }
}
