package com.teltevan.videolib;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Holds the one MediaPlayer all players share, the texture view it draws on and the video size
 * AspectTextureView measures by. The player that prepared the media (owner) gets its events.
 */
public class VideoManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnInfoListener,
        TextureView.SurfaceTextureListener {

    private static VideoManager instance;

    public MediaPlayer mediaPlayer;
    public int videoWidth;
    public int videoHeight;
    KpnVideoPlayer owner;
    AspectTextureView textureView;
    // Kept across moves of the texture view between players, so the picture survives full screen.
    private SurfaceTexture savedSurfaceTexture;
    private Surface surface;

    public static synchronized VideoManager instance() {
        if (instance == null) {
            instance = new VideoManager();
        }
        return instance;
    }

    /** Drops any media playing, then prepares url asynchronously for player; errors go to the player. */
    void prepare(KpnVideoPlayer player, String url) {
        release();
        owner = player;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnInfoListener(this);
        textureView = new AspectTextureView(player.getContext());
        textureView.setSurfaceTextureListener(this);
        attach(player);
        try {
            mediaPlayer.setDataSource(player.getContext(), Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /** Moves the texture view into player's surface container and sends it the media's events. */
    void attach(KpnVideoPlayer player) {
        owner = player;
        if (textureView == null) {
            return;
        }
        if (textureView.getParent() != null) {
            ((ViewGroup) textureView.getParent()).removeView(textureView);
        }
        player.surfaceContainer.addView(textureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Releases the MediaPlayer and the surface and forgets the owner and the video size. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (textureView != null) {
            if (textureView.getParent() != null) {
                ((ViewGroup) textureView.getParent()).removeView(textureView);
            }
            textureView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (savedSurfaceTexture != null) {
            savedSurfaceTexture.release();
            savedSurfaceTexture = null;
        }
        videoWidth = 0;
        videoHeight = 0;
        owner = null;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        if (owner != null) {
            owner.onMediaPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        KpnVideoPlayer player = owner;
        release();
        if (player != null) {
            player.onMediaComplete();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        KpnVideoPlayer player = owner;
        release();
        if (player != null) {
            player.onMediaError();
        }
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (owner != null) {
            owner.onBuffering(percent);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoWidth = width;
        videoHeight = height;
        if (textureView != null) {
            textureView.requestLayout();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (owner != null && (what == MediaPlayer.MEDIA_INFO_BUFFERING_START
                || what == MediaPlayer.MEDIA_INFO_BUFFERING_END)) {
            owner.loadingView.setVisibility(what == MediaPlayer.MEDIA_INFO_BUFFERING_START
                    ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        return false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (savedSurfaceTexture == null) {
            savedSurfaceTexture = surfaceTexture;
            surface = new Surface(surfaceTexture);
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
        } else if (textureView != null) {
            // a moved texture view gets back the texture the media already draws on
            textureView.setSurfaceTexture(savedSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // the kept texture is released by release(), not when its view is detached
        return savedSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
