// Stand-in for the YouTube Android Player API's initialization result codes.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING
}
