package com.teltevan.videolib;

/**
 * Tracks the players the app hands over between screens: currentPlayer is the one playing now,
 * listPlayer the last list row that started playing.
 */
public class VideoPlayerManager {

    private static VideoPlayerManager instance;

    public KpnVideoPlayer currentPlayer;
    public KpnVideoPlayer listPlayer;

    public static synchronized VideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }
}
