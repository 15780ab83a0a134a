// Small replacement for ArgMusicPlayer's small player view (the library is not served from any
// repository): a title line, a progress spinner and an error line, playing a URL with
// android.media.MediaPlayer.
package com.arges.sepan.argmusicplayer.PlayerViews;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.arges.sepan.argmusicplayer.Models.ArgAudio;

public class ArgPlayerSmallView extends LinearLayout {

    private final TextView title;
    private final ProgressBar progress;
    private final TextView error;
    private boolean progressEnabled = true;
    private boolean errorViewEnabled = true;
    private MediaPlayer mediaPlayer;

    public ArgPlayerSmallView(Context context) {
        this(context, null);
    }

    public ArgPlayerSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        error = new TextView(context);
        error.setVisibility(GONE);
        addView(title);
        addView(progress);
        addView(error);
    }

    public void play(ArgAudio audio) {
        stop();
        title.setText(describe(audio));
        error.setVisibility(GONE);
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(audio.getUrl());
            player.setOnPreparedListener(mp -> {
                mp.start();
                progress.setVisibility(GONE);
            });
            player.prepareAsync();
            progress.setVisibility(progressEnabled ? VISIBLE : GONE);
        } catch (Exception e) {
            stop();
            if (errorViewEnabled) {
                error.setText("Cannot play " + audio.getUrl());
                error.setVisibility(VISIBLE);
            }
        }
    }

    /** Stops and releases the player, if any. */
    public void stop() {
        progress.setVisibility(GONE);
        if (mediaPlayer == null) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException ignored) {
            // not started yet or already failed; release below
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** The current player, or null before play() and after stop(). */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void disableProgress() {
        progressEnabled = false;
        progress.setVisibility(GONE);
    }

    public void disableErrorView() {
        errorViewEnabled = false;
        error.setVisibility(GONE);
    }

    /** The small view has no next/previous buttons, so there is nothing to hide. */
    public void disableNextPrevButtons() {
    }

    private static String describe(ArgAudio audio) {
        String name = audio.getAudioName() == null ? "" : audio.getAudioName().trim();
        String singer = audio.getSinger() == null ? "" : audio.getSinger().trim();
        if (name.isEmpty()) {
            return singer;
        }
        return singer.isEmpty() ? name : singer + " - " + name;
    }
}
