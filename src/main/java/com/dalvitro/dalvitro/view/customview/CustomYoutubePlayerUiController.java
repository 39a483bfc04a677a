/*
 * Listens to a YouTube player's state and full-screen changes. setPlayOrStop pauses or plays
 * depending on the last state reported, and the custom player UI is hidden while the player is
 * full screen. The controller must be registered as a player listener and a full-screen listener
 * for the state and visibility to follow the player.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Drives a player through its custom UI: setPlayOrStop toggles playback, and the custom UI is
 * hidden while the player is full screen.
 */
public class CustomYoutubePlayerUiController extends AbstractYouTubePlayerListener implements YouTubePlayerFullScreenListener {
    private final View playerUi;
    private final YouTubePlayer youTubePlayer;
    /**
     * Updated only by onStateChange; until the first state arrives it is false, so the first
     * toggle plays.
     */
    private boolean playing = false;

    public CustomYoutubePlayerUiController(Context context, View customPlayerUi, YouTubePlayer youTubePlayer, YouTubePlayerView youTubePlayerView) {
        this.playerUi = customPlayerUi;
        this.youTubePlayer = youTubePlayer;
    }

    public void setPlayOrStop() {
        if (playing) {
            youTubePlayer.pause();
        } else {
            youTubePlayer.play();
        }
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        // Buffering counts as playing, so a toggle during buffering pauses instead of asking to
        // play again.
        playing = state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.BUFFERING;
    }

    @Override
    public void onYouTubePlayerEnterFullScreen() {
        playerUi.setVisibility(View.GONE);
    }

    @Override
    public void onYouTubePlayerExitFullScreen() {
        playerUi.setVisibility(View.VISIBLE);
    }
}
