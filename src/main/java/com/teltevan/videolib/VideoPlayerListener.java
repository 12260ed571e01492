package com.teltevan.videolib;

/**
 * Receives the user's actions on a player (the buried points). Each call carries the title and url
 * the player was set up with; the *Fullscreen variants are used while KpnVideoPlayer.isFullScreen.
 */
public interface VideoPlayerListener {

    /** Playback started from the center start icon; id, findId and categoryId are those given to setUp. */
    void onStartIcon(String title, String url, long id, String findId, String categoryId);

    /** Playback started by tapping the thumbnail. */
    void onStartThumb(String title, String url, long id);

    void onStop(String title, String url);

    void onStopFullscreen(String title, String url);

    void onResume(String title, String url);

    void onResumeFullscreen(String title, String url);

    void onClickBlank(String title, String url);

    void onClickBlankFullscreen(String title, String url);

    void onClickSeekbar(String title, String url);

    void onClickSeekbarFullscreen(String title, String url);

    void onAutoComplete(String title, String url);

    void onAutoCompleteFullscreen(String title, String url);

    void onEnterFullscreen(String title, String url);

    void onQuitFullscreen(String title, String url);
}
