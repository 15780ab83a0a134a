// Small replacement for ArgMusicPlayer's audio model (the library is not served from any
// repository): a singer, an audio name and a URL.
package com.arges.sepan.argmusicplayer.Models;

public class ArgAudio {

    private final String singer;
    private final String audioName;
    private final String url;

    private ArgAudio(String singer, String audioName, String url) {
        this.singer = singer;
        this.audioName = audioName;
        this.url = url;
    }

    public static ArgAudio createFromURL(String singer, String audioName, String url) {
        return new ArgAudio(singer, audioName, url);
    }

    public String getSinger() {
        return singer;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getUrl() {
        return url;
    }
}
