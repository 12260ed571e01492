/*
 * A video player whose visible layout is derived entirely from one state value through setState.
 * setState clears the scheduled progress and auto-hide tasks and re-posts only what the new state
 * needs. Ownership of the single MediaPlayer is read from VideoManager.instance().owner.
 * VideoPlayerManager tracks the current player and the list player, so a new start resets the
 * previously tracked one. Full screen builds a second instance with normalPlayer pointing back to
 * the original and hands it the media. quitFullscreen hands the media and the state back. The
 * static isFullScreen flag decides which listener variant a report uses.
 */
package com.teltevan.videolib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * A video player view: a thumbnail with a start icon; a tap prepares the url on the shared
 * MediaPlayer of VideoManager and shows loading, then playing/paused controls with a seek bar and
 * times, then the complete or error state. Full screen puts a copy of the player over the activity.
 * User actions are reported to the listener given to setBuriedPoint.
 */
public class KpnVideoPlayer extends FrameLayout implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    /**
     * Ordered values. setState maps anything outside 0..5 to STATE_NORMAL.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_COMPLETE = 4;
    public static final int STATE_ERROR = 5;

    /**
     * In milliseconds: controls hide 2.5 s after being shown while playing, and progress refreshes
     * every 0.5 s.
     */
    private static final int CONTROLS_TIMEOUT = 2500;
    private static final int PROGRESS_INTERVAL = 500;

    /** True while a player is shown full screen; picks the *Fullscreen listener calls. */
    public static boolean isFullScreen;
    /**
     * Static and shared by every player. When it is null, no reports are made.
     */
    private static VideoPlayerListener buriedPoint;

    public ImageView thumbImageView;
    /** The same view as thumbImageView. */
    public ImageView coverImage;
    /** Set by a detail page for its own player: releaseAllVideos leaves such a player playing. */
    public boolean inDetailPage;

    ViewGroup surfaceContainer;
    ProgressBar loadingView;
    private ImageView startButton;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private TextView titleView;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private TextView durationView;
    private SeekBar progressBar;
    private ProgressBar bottomProgressBar;
    private View titleContainer;
    private View bottomContainer;
    private View durationLayout;

    /**
     * Starts empty rather than null. prepare() turns an empty url into STATE_ERROR.
     */
    private String url = "";
    private String title = "";
    private int duration;
    private boolean isList;
    private long id;
    private String findId = "";
    private String categoryId = "";
    private int state = STATE_NORMAL;

    // set on the full-screen copy only: the player it was made from and the orientation to restore
    private KpnVideoPlayer normalPlayer;
    private int savedOrientation;

    /**
     * Re-posts itself only while this player is playing and owns the media, so it stops on its own
     * after a pause or a handover.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (state == STATE_PLAYING && VideoManager.instance().owner == KpnVideoPlayer.this) {
                postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    /**
     * Rechecks the state when it fires, so a pause in the meantime keeps the controls visible.
     */
    private final Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_PLAYING) {
                showControls(false);
            }
        }
    };

    public KpnVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public KpnVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Must inflate before the lookups, and setState must come last because it touches nearly
        // every view.
        LayoutInflater.from(context).inflate(LayoutIds.video_control_view, this);
        surfaceContainer = (ViewGroup) findViewById(ViewIds.parentview);
        thumbImageView = (ImageView) findViewById(ViewIds.thumb);
        coverImage = thumbImageView;
        titleContainer = findViewById(ViewIds.title_container);
        backButton = (ImageView) findViewById(ViewIds.back);
        titleView = (TextView) findViewById(ViewIds.title);
        bottomContainer = findViewById(ViewIds.bottom_control);
        currentTimeView = (TextView) findViewById(ViewIds.current);
        progressBar = (SeekBar) findViewById(ViewIds.progress);
        totalTimeView = (TextView) findViewById(ViewIds.total);
        fullscreenButton = (ImageView) findViewById(ViewIds.fullscreen);
        bottomProgressBar = (ProgressBar) findViewById(ViewIds.bottom_progressbar);
        startButton = (ImageView) findViewById(ViewIds.start);
        loadingView = (ProgressBar) findViewById(ViewIds.loading);
        durationLayout = findViewById(ViewIds.time_layout);
        durationView = (TextView) findViewById(ViewIds.time_count);

        startButton.setOnClickListener(this);
        thumbImageView.setOnClickListener(this);
        surfaceContainer.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        setState(STATE_NORMAL);
    }

    public static void setBuriedPoint(VideoPlayerListener listener) {
        buriedPoint = listener;
    }

    /** Stops any playing media and returns its player (and a full-screen copy) to the normal state. */
    public static void releaseAll() {
        VideoManager manager = VideoManager.instance();
        // Read before release() so the same player is reset afterwards.
        KpnVideoPlayer owner = manager.owner;
        manager.release();
        if (owner != null) {
            owner.setState(STATE_NORMAL);
            // An owner with normalPlayer set is a full-screen copy. Quitting removes it and passes
            // its new STATE_NORMAL to the original.
            if (owner.normalPlayer != null) {
                owner.quitFullscreen();
            }
        }
        VideoPlayerManager.getInstance().currentPlayer = null;
    }

    /** Like releaseAll, but a detail page's player (inDetailPage) keeps playing. */
    public static void releaseAllVideos() {
        KpnVideoPlayer owner = VideoManager.instance().owner;
        // For a full-screen copy, the flag of the original player is checked, since a copy built
        // with new leaves inDetailPage false.
        KpnVideoPlayer player = owner != null && owner.normalPlayer != null ? owner.normalPlayer : owner;
        if (player == null || !player.inDetailPage) {
            releaseAll();
        }
    }

    public void setUp(String url, String title) {
        setUp(url, title, 0, false, 0, 0L, "", "");
    }

    public void setUp(String url, String title, boolean isList, int position) {
        setUp(url, title, 0, isList, position, 0L, "", "");
    }

    /**
     * Binds the video; duration (seconds) is shown over the thumbnail when above 0. A list row
     * (isList) becomes VideoPlayerManager.listPlayer when it starts; position is not needed here.
     * Binding another url to a player that is playing stops it.
     */
    public void setUp(String url, String title, int duration, boolean isList, int position, long id,
                      String findId, String categoryId) {
        VideoManager manager = VideoManager.instance();
        // Rebinding the same url leaves the media running, and only a different url stops it.
        if (manager.owner == this && !TextUtils.equals(this.url, url)) {
            manager.release();
        }
        this.url = url;
        this.title = title;
        this.duration = duration;
        this.id = id;
        this.findId = findId;
        this.categoryId = categoryId;
        this.isList = isList;
        titleView.setText(title);
        // Seconds are converted to milliseconds in long. For example, 125 is shown as "02:05".
        durationView.setText(formatTime(duration * 1000L));
        // The owner keeps its playing or paused layout.
        if (manager.owner != this) {
            setState(STATE_NORMAL);
        }
    }

    /** Prepares the url on the shared MediaPlayer; playback starts when it is prepared. */
    public void prepare() {
        // Shown first, so an empty url goes from loading straight to the error layout.
        setState(STATE_PREPARING);
        if (TextUtils.isEmpty(url)) {
            setState(STATE_ERROR);
            return;
        }
        VideoManager manager = VideoManager.instance();
        // Read before manager.prepare so the player that had the media can be reset afterwards.
        KpnVideoPlayer previous = manager.owner;
        manager.prepare(this, url);
        if (previous != null && previous != this) {
            previous.setState(STATE_NORMAL);
        }
    }

    /** Stops the media if this player has it, and shows the thumbnail again. */
    public void reset() {
        if (VideoManager.instance().owner == this) {
            VideoManager.instance().release();
        }
        setState(STATE_NORMAL);
    }

    /** Shows the thumbnail again without touching the media, which another player now has. */
    public void restore() {
        if (VideoManager.instance().owner != this) {
            setState(STATE_NORMAL);
        }
    }

    /**
     * Shows a state: STATE_NORMAL (thumbnail and start icon), STATE_PREPARING (loading),
     * STATE_PLAYING, STATE_PAUSE, STATE_COMPLETE or STATE_ERROR; any other value shows STATE_NORMAL.
     */
    public void setState(int state) {
        if (state < STATE_NORMAL || state > STATE_ERROR) {
            state = STATE_NORMAL;
        }
        this.state = state;
        // No task from the previous state survives. STATE_PLAYING posts its own below.
        removeCallbacks(progressTask);
        removeCallbacks(hideControlsTask);
        // The thumbnail stays visible for normal, preparing, complete and error.
        boolean media = state == STATE_PLAYING || state == STATE_PAUSE;
        thumbImageView.setVisibility(media ? GONE : VISIBLE);
        loadingView.setVisibility(state == STATE_PREPARING ? VISIBLE : GONE);
        startButton.setImageResource(state == STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // The duration badge shows only on the idle thumbnail, and only when a duration was set.
        durationLayout.setVisibility(state == STATE_NORMAL && duration > 0 ? VISIBLE : GONE);
        // Only the full-screen copy has a back button.
        backButton.setVisibility(normalPlayer != null ? VISIBLE : GONE);
        switch (state) {
            case STATE_PLAYING:
                showControls(true);
                post(progressTask);
                break;
            case STATE_PAUSE:
                showControls(true);
                break;
            // The seek bar shows the end while the start icon offers a replay.
            case STATE_COMPLETE:
                showControls(false);
                bottomProgressBar.setVisibility(GONE);
                startButton.setVisibility(VISIBLE);
                progressBar.setProgress(100);
                break;
            case STATE_PREPARING:
                showControls(false);
                // The start icon is hidden during loading, and taps are ignored in onClick too.
                bottomProgressBar.setVisibility(GONE);
                startButton.setVisibility(GONE);
                break;
            // STATE_NORMAL and STATE_ERROR both clear the bars and times to zero.
            default:
                showControls(false);
                bottomProgressBar.setVisibility(GONE);
                startButton.setVisibility(VISIBLE);
                progressBar.setProgress(0);
                progressBar.setSecondaryProgress(0);
                bottomProgressBar.setProgress(0);
                currentTimeView.setText(formatTime(0));
                totalTimeView.setText(formatTime(0));
                break;
        }
    }

    /** Controls shown: start icon, title bar and bottom bar; hidden: only the thin progress bar. */
    private void showControls(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        startButton.setVisibility(visibility);
        bottomContainer.setVisibility(visibility);
        // The title bar shows on a full-screen copy, or when a title is set.
        titleContainer.setVisibility(show && (normalPlayer != null || !TextUtils.isEmpty(title))
                ? VISIBLE : GONE);
        // The thin progress bar replaces the controls when they are hidden.
        bottomProgressBar.setVisibility(show ? GONE : VISIBLE);
        removeCallbacks(hideControlsTask);
        // Auto-hide applies only while playing, so paused controls stay on screen.
        if (show && state == STATE_PLAYING) {
            postDelayed(hideControlsTask, CONTROLS_TIMEOUT);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            // The start icon toggles between pause and resume. From any other state except
            // preparing it starts playback.
            if (state == STATE_PLAYING) {
                mediaPlayer().pause();
                setState(STATE_PAUSE);
                if (buriedPoint != null) {
                    // The static flag, not this instance, picks the full-screen variant.
                    if (isFullScreen) {
                        buriedPoint.onStopFullscreen(title, url);
                    } else {
                        buriedPoint.onStop(title, url);
                    }
                }
            } else if (state == STATE_PAUSE) {
                mediaPlayer().start();
                setState(STATE_PLAYING);
                if (buriedPoint != null) {
                    if (isFullScreen) {
                        buriedPoint.onResumeFullscreen(title, url);
                    } else {
                        buriedPoint.onResume(title, url);
                    }
                }
            } else if (state != STATE_PREPARING) {
                if (buriedPoint != null) {
                    buriedPoint.onStartIcon(title, url, id, findId, categoryId);
                }
                startPlay();
            }
        } else if (v == thumbImageView) {
            if (state != STATE_PREPARING) {
                if (buriedPoint != null) {
                    buriedPoint.onStartThumb(title, url, id);
                }
                startPlay();
            }
        } else if (v == surfaceContainer) {
            if (state == STATE_PLAYING || state == STATE_PAUSE) {
                if (buriedPoint != null) {
                    if (isFullScreen) {
                        buriedPoint.onClickBlankFullscreen(title, url);
                    } else {
                        buriedPoint.onClickBlank(title, url);
                    }
                }
                // Toggles the controls from the bottom bar's current visibility.
                showControls(bottomContainer.getVisibility() != VISIBLE);
            }
        } else if (v == fullscreenButton) {
            // On the full-screen copy, this button closes full screen. On a normal player, it
            // opens full screen only when there is media.
            if (normalPlayer != null) {
                quitFullscreen();
            } else if (state == STATE_PLAYING || state == STATE_PAUSE) {
                enterFullscreen();
            }
        } else if (v == backButton) {
            if (normalPlayer != null) {
                quitFullscreen();
            }
        }
    }

    /** A start tap: the tracked player is reset and this one becomes current, then prepares. */
    private void startPlay() {
        VideoPlayerManager manager = VideoPlayerManager.getInstance();
        // Resets the previously tracked player so that only one shows playback controls.
        if (manager.currentPlayer != null && manager.currentPlayer != this) {
            manager.currentPlayer.reset();
        }
        manager.currentPlayer = this;
        if (isList) {
            manager.listPlayer = this;
        }
        prepare();
    }

    private MediaPlayer mediaPlayer() {
        return VideoManager.instance().mediaPlayer;
    }

    void onMediaPrepared() {
        setState(STATE_PLAYING);
        // getDuration is in milliseconds, as formatTime expects.
        totalTimeView.setText(formatTime(mediaPlayer().getDuration()));
    }

    void onMediaComplete() {
        // The report comes before quitting, while isFullScreen still reflects the copy.
        if (buriedPoint != null) {
            if (isFullScreen) {
                buriedPoint.onAutoCompleteFullscreen(title, url);
            } else {
                buriedPoint.onAutoComplete(title, url);
            }
        }
        setState(STATE_COMPLETE);
        // quitFullscreen copies STATE_COMPLETE to the original player.
        if (normalPlayer != null) {
            quitFullscreen();
        }
    }

    void onMediaError() {
        setState(STATE_ERROR);
        if (normalPlayer != null) {
            quitFullscreen();
        }
    }

    void onBuffering(int percent) {
        progressBar.setSecondaryProgress(percent);
    }

    private void updateProgress() {
        MediaPlayer player = mediaPlayer();
        if (player == null || VideoManager.instance().owner != this) {
            return;
        }
        int position = player.getCurrentPosition();
        int total = player.getDuration();
        // Multiplying in long avoids int overflow. For example, 30000 of 120000 ms gives 25, and a
        // total of 0 gives 0.
        int percent = total > 0 ? (int) (position * 100L / total) : 0;
        progressBar.setProgress(percent);
        bottomProgressBar.setProgress(percent);
        currentTimeView.setText(formatTime(position));
        totalTimeView.setText(formatTime(total));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaPlayer player = mediaPlayer();
        if (fromUser && player != null && VideoManager.instance().owner == this) {
            // Previews the target time while dragging. For example, 50 of 200000 ms gives 100000
            // ms, shown as "01:40".
            currentTimeView.setText(formatTime(progress * (long) player.getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the progress task so it does not move the thumb under the finger.
        removeCallbacks(progressTask);
        removeCallbacks(hideControlsTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (buriedPoint != null) {
            if (isFullScreen) {
                buriedPoint.onClickSeekbarFullscreen(title, url);
            } else {
                buriedPoint.onClickSeekbar(title, url);
            }
        }
        MediaPlayer player = mediaPlayer();
        // Seeking applies only when there is media to seek, that is, while playing or paused.
        if ((state == STATE_PLAYING || state == STATE_PAUSE) && player != null) {
            player.seekTo((int) (seekBar.getProgress() * (long) player.getDuration() / 100));
        }
        if (state == STATE_PLAYING) {
            // Restores both tasks that were removed when the touch began.
            post(progressTask);
            postDelayed(hideControlsTask, CONTROLS_TIMEOUT);
        }
    }

    /** Puts a copy of this player over the activity's content, in landscape, and moves the media to it. */
    private void enterFullscreen() {
        Activity activity = activityOf(getContext());
        if (activity == null) {
            return;
        }
        KpnVideoPlayer full = new KpnVideoPlayer(activity);
        // Set before setUp, so the copy's setState already shows the back button.
        full.normalPlayer = this;
        full.setUp(url, title, duration, isList, 0, id, findId, categoryId);
        full.setBackgroundColor(Color.BLACK);
        full.fullscreenButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(full,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Kept on the copy, which is the instance that later restores it.
        full.savedOrientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        isFullScreen = true;
        // After the handover, the original no longer owns the media, so its tasks are cancelled.
        VideoManager.instance().attach(full);
        removeCallbacks(progressTask);
        removeCallbacks(hideControlsTask);
        // The copy takes the same layout. STATE_PLAYING starts the copy's own progress task.
        full.setState(state);
        full.progressBar.setSecondaryProgress(progressBar.getSecondaryProgress());
        if (buriedPoint != null) {
            buriedPoint.onEnterFullscreen(title, url);
        }
    }

    /** Called on the full-screen copy: removes it and gives the media and its state back. */
    private void quitFullscreen() {
        Activity activity = activityOf(getContext());
        if (activity != null) {
            activity.setRequestedOrientation(savedOrientation);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        removeCallbacks(progressTask);
        removeCallbacks(hideControlsTask);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        isFullScreen = false;
        // Hands the media back only if the copy still owns it, which is not the case after
        // releaseAll.
        if (VideoManager.instance().owner == this) {
            VideoManager.instance().attach(normalPlayer);
        }
        // The original player shows the copy's last state, for example STATE_COMPLETE after the
        // media ends.
        normalPlayer.setState(state);
        if (buriedPoint != null) {
            buriedPoint.onQuitFullscreen(title, url);
        }
        // Tracking moves back to the original so a later start resets the right player.
        if (VideoPlayerManager.getInstance().currentPlayer == this) {
            VideoPlayerManager.getInstance().currentPlayer = normalPlayer;
        }
    }

    private static Activity activityOf(Context context) {
        // Unwraps nested wrapper contexts until an Activity is found. It returns null if there is
        // none.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels only the scheduled tasks. The media is not released here.
        removeCallbacks(progressTask);
        removeCallbacks(hideControlsTask);
    }

    /** Milliseconds as m:ss, or h:mm:ss from one hour. */
    private static String formatTime(long millis) {
        // For example, 3725000 ms is 3725 s, which is 1 h, 2 min and 5 s, shown as "1:02:05".
        // 65000 ms is shown as "01:05".
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
