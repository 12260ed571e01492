/*
 * Plays one video at the top of the page and lists its comments in a VideoCommentFragment below,
 * with an input bar and a reply dialog for posting. onCreate reads the video id, builds a Dagger
 * CommentComponent around it and injects the presenter. initData then sets up the player from
 * intent extras, makes it the player VideoPlayerManager tracks, requests hot comments and installs
 * the fragment. The presenter reports back through the NewsDetailView methods: lists are stored
 * for getComments and the fragment is refreshed, sent comments are appended, and failures reopen
 * the input dialog. provideComponent hands the same component to code that asks this activity for
 * it.
 */
package com.teltevan.gundem.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.di.component.CommentComponent;
import com.teltevan.gundem.di.component.DaggerCommentComponent;
import com.teltevan.gundem.di.factory.TimeModule;
import com.teltevan.gundem.presenter.CommentListPresenter;
import com.teltevan.gundem.presenter.NewsDetailPresenter;
import com.teltevan.gundem.contract.NewsDetailView;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.ImageOptions;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.InputDialog;
import com.teltevan.gundem.view.fragment.VideoCommentFragment;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.widget.InputDialogFragment;
import com.teltevan.videolib.KpnVideoPlayer;
import com.teltevan.videolib.VideoPlayerManager;

import java.util.ArrayList;

public class VideoDetailActivity extends BaseActivity implements ComponentProvider, NewsDetailView {

    @Bind(R.id.rl_immersive_video_container)
    RelativeLayout root_view;
    @Bind(R.id.player)
    KpnVideoPlayer videoPlayer;
    @Bind(R.id.img_video_detail_net_error)
    ImageView  img_net_error;

    @Bind(R.id.container_comment)
    LinearLayout mCommentRl;
    /**
     * Created in initData. showComment, showCommentList and onRefresh call into it, so those
     * callbacks rely on initData having run.
     */
    private VideoCommentFragment commentFragment;

    @Inject
    NewsDetailPresenter videoPresenter;

    protected InputDialog inputDialog;
    CommentListPresenter commentPresenter;
    protected ImageFadeInListener fadeListener;

    EventTracker eventTracker;
    protected AndroidApplication application;
    /**
     * Latest list from showCommentList, exposed through getComments; null until the first list
     * arrives.
     */
    protected ArrayList<CommentModel> comments;

    public ArrayList<CommentModel> getComments() {
        return comments;
    }

    /**
     * Set true whenever a list or a refresh arrives, and never reset in this class.
     */
    protected boolean commentsLoaded;
    /**
     * The comment dialog currently or last shown; showCommentDialog checks it so a second one is
     * not opened.
     */
    protected DialogFragment commentDialog = null;
    long videoId;
    private String videoTitle;
    private String videoUrl;
    private String videoCover;

    TextView commentHintView;
    ImageView iconLeft;
    ImageView iconRight;
    ImageView sendButton;
    EditText commentEditText;
    String replyUserName;
    private View commentInputView;
    /**
     * Dagger component built in bindPresenter with this video's id; provideComponent and
     * getPresenter both return it.
     */
    private CommentComponent presenter;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    private com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;

    @Override
    public Object provideComponent() {
        return getPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_news_video_immersive);
        ButterKnife.bind(this);
        // The id is read before bindPresenter because TimeModule needs it to build the component.
        videoId = getIntent().getExtras().getLong("id", 0L);
        bindPresenter();
        // setView comes after injection, since videoPresenter is null until presenter.inject runs.
        videoPresenter.setView(this);
        initData();
    }

    private void bindPresenter(){
        presenter = DaggerCommentComponent.builder()
                .applicationComponent(getComponent())
                .timeModule(new TimeModule(videoId))
                .build();
        presenter.inject(this);
    }

    /**
     * Reads the extras again (id, title, url, state, cover, defaulting to 0, empty or -1), sets up
     * the player and its thumbnail, and registers the player globally. It then starts the
     * hot-comment request, installs the comment fragment and builds the input bar.
     */
    private void initData(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        Bundle bundle = getIntent().getExtras();
        videoId = bundle.getLong("id", 0L);
        videoTitle = bundle.getString("title", "");
        videoUrl = bundle.getString("url", "");
        videoState = bundle.getInt("state", -1);
        videoCover = bundle.getString("cover","");

        videoPlayer.setUp(videoUrl,videoTitle);
        videoPlayer.setState(videoState);

        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        displayOptions = ImageOptions.placeholderOptions();
        fadeListener = new ImageFadeInListener();
        // An empty cover shows the placeholder drawable instead of loading an image.
        if (!TextUtils.isEmpty(videoCover)) {
            imageLoader.displayImage(videoCover, videoPlayer.thumbImageView, displayOptions, fadeListener);
        } else {
            videoPlayer.thumbImageView.setImageResource(R.drawable.ic_game_placeholder);
        }

        // isFullScreen is static, so it is shared by all players and reset here before this one is
        // prepared.
        KpnVideoPlayer.isFullScreen = false;
        videoPlayer.prepare();

        // make this player the globally tracked one
        if (VideoPlayerManager.getInstance().currentPlayer != null) {
            // Resets the player that was current before this one takes its place.
            VideoPlayerManager.getInstance().currentPlayer.reset();
        }

        // From here on, this player is the one VideoPlayerManager tracks; the list player, if any,
        // is restored rather than reset.
        VideoPlayerManager.getInstance().currentPlayer = videoPlayer;
        if (VideoPlayerManager.getInstance().listPlayer != null) {
            VideoPlayerManager.getInstance().listPlayer.restore();
        }
        videoPlayer.inDetailPage = true;

        videoPresenter.loadHotComments(videoId);
        commentFragment = VideoCommentFragment.newInstance();
        // The fragment gets the same extras as this activity, so it sees the same video id.
        commentFragment.setArguments(getIntent().getExtras());
        application = (AndroidApplication) getApplicationContext();
        // The container id must be set before replaceFragment puts the fragment into it.
        setContainerId(R.id.container);
        replaceFragment(commentFragment);

        initCommentView();
    }

    /**
     * Inflates the comment bar into mCommentRl with both side icons hidden. The hint text is made
     * non-selectable and non-long-clickable and gets a click listener. inputDialog is created
     * whether or not inflation returned a view.
     */
    private void initCommentView() {
        commentInputView = getLayoutInflater().inflate(R.layout.activity_newsdetail_input, null);
        if (commentInputView != null) {
            iconLeft = (ImageView) commentInputView.findViewById(R.id.input_icon_left_img);
            iconLeft.setVisibility(View.GONE);
            iconRight = (ImageView) commentInputView.findViewById(R.id.input_icon_right_img);
            iconRight.setVisibility(View.GONE);
            commentHintView = (TextView) commentInputView.findViewById(R.id.input_comment_hint_tv);
            commentHintView.setCustomSelectionActionModeCallback(new VideoDetailSelectionCallback(this));
            commentHintView.setLongClickable(false);
            commentHintView.setTextIsSelectable(false);
            commentHintView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            commentHintView.setOnClickListener(new VideoDetailClickListener(this));
            mCommentRl.addView(commentInputView);

        }
        inputDialog = new InputDialog(VideoDetailActivity.this);
    }

    /**
     * Shows the login prompt dialog, which offers only a yes button.
     */
    public void showLoginPrompt() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(VideoDetailActivity.this);
        builder.setTitle(getString(R.string.video_detail_screen_orientation_dialog_title))
                .setMessage(getString(R.string.video_detail_screen_orientation_dialog_message))
                .setPositiveButton(getString(R.string.yes), new VideoDetailDialogListener(this))
                .create().show();
    }

    /**
     * Request code 2 identifies the login result.
     */
    final void goToLogin() {
        startActivityForResult(LoginActivity.createIntent(VideoDetailActivity.this), 2);
        overridePendingTransition(R.anim.activity_pop_in, R.anim.activity_pop_out);
    }

    /**
     * Builds a fresh input dialog and rebinds sendButton and commentEditText to its views, so
     * later sends read this dialog's text. position -1 means a new comment with the default hint;
     * 0 replies to the model's author; n above 0 replies to quote n-1. Example: position 2 takes
     * the name from getQuote().get(1).
     */
    private DialogFragment createReplyDialog(CommentModel model, int position) {
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.activity_newsdetail_input_dialog, null, false);
        InputDialogFragment fragment = new InputDialogFragment();
        fragment.setCustomView(dialogLayout);
        // Clicks on the outer layout go to a listener that holds the fragment; the root view gets
        // its own listener.
        dialogLayout.setOnClickListener(new VideoDetailDismissListener(this, fragment));

        dialogLayout.findViewById(R.id.input_dialog_root_view).setOnClickListener(new VideoDetailEmptyClickListener(this));

        sendButton = (ImageView) dialogLayout.findViewById(R.id.input_dialog_send_iv);
        sendButton.setOnClickListener(new VideoDetailCommentClickListener(this, position, model));

        commentEditText = (EditText) dialogLayout.findViewById(R.id.input_dialog_comment_content_et);
        commentEditText.setOnFocusChangeListener(new VideoDetailFocusChangeListener(this));

        if (position != -1) {
            if (position == 0)
                replyUserName = model.getUser().getName();
            else
                replyUserName = model.getQuote().get(position - 1).getUser().getName();
            commentEditText.setHint(getString(R.string.send_comment_hint, replyUserName));
        }
        commentEditText.addTextChangedListener(new VideoDetailTextWatcher(this, position));
        return fragment;
    }

    /**
     * Posts commentEditText's text as a new comment, with a null model and position -1. The input
     * is cleared and the dialog closed right after posting, without waiting for the result.
     */
    final void sendComment() {
        String newComment = commentEditText.getText().toString();
        videoPresenter.postComment(videoId, null, -1, newComment);
        resetCommentInput();
    }

    /**
     * Same as sendComment, but passes the given model and position along with the text.
     */
    final void sendReply(CommentModel model, int position) {
        String replyContent = commentEditText.getText().toString();
        videoPresenter.postComment(videoId, model, position, replyContent);
        resetCommentInput();
    }

    protected void computeVelocity() {
        final InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard with no flags.
        im.toggleSoftInput(0, 0);
    }

    final void showDeleteDialog() {
        new AlertDialog.Builder(VideoDetailActivity.this).setTitle(R.string.text_delete_comment_title)
                .setMessage(R.string.text_delete_comment_message).setPositiveButton(R.string.yes, new VideoDetailDialogDismissListener(this))
                .show();
    }

    /**
     * Creates and shows a dialog only when none exists or the last one is no longer added, so
     * repeated calls while one is showing do nothing.
     */
    public void showCommentDialog(CommentModel model, int position) {
        if (commentDialog == null || !commentDialog.isAdded()) {
            FragmentManager fm = getSupportFragmentManager();
            commentDialog = createReplyDialog(model, position);
            commentDialog.show(fm, "comment_dialog_fragment");
        }
    }

    /**
     * Clears the text, dismisses the dialog if it is still added, then hides the keyboard through
     * the input's window token. commentEditText must exist, so a dialog must have been created
     * first.
     */
    private void resetCommentInput() {
        commentEditText.setText("");
        if (commentDialog != null && commentDialog.isAdded()) {
            commentDialog.dismiss();
        }
        hideCommentKeyboard();
    }

    public void recycleVelocityTracker() {
        hideLoading2();
    }

    private void hideCommentKeyboard() {
        ((InputMethodManager) VideoDetailActivity.this.getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(commentEditText.getWindowToken(), 0);
    }

    protected void showToast(Integer code, boolean isSubmitting) {
        // -1 shows the comment-prohibited toast and 1 shows the login-disabled toast; any other
        // code shows nothing.
        switch (code) {
            case -1:
                ToastUtils.show(getApplicationContext(), R.string.text_prohibit_comment);
                break;
            case 1:
                ToastUtils.show(getApplicationContext(), R.string.text_login_disabled);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. All players are released and the full-screen flag is
        // cleared before finish.
        hideLoading2();
        KpnVideoPlayer.isFullScreen = false;
        KpnVideoPlayer.releaseAll();
        finish();
    }
    @Override
    public void onThemeApplied() {
    }

    public CommentComponent getPresenter() {
        return presenter;
    }

    @Override
    public void showNews(NewsModel model) {
    }

    @Override
    public void setCount(Integer code) {
        // Both count callbacks send the code to showToast; setCount passes true and setLikeCount
        // passes false.
        showToast(code, true);
    }

    @Override
    public void setLikeCount(Integer code) {
        showToast(code, false);
    }

    @Override
    public void showComment(CommentModel model) {
        // A null model shows nothing; otherwise the fragment appends it and a sent toast follows.
        if (model != null) {
            commentFragment.addComment(model);
            ToastUtils.show(getApplicationContext(), R.string.comment_sent);
        }
    }

    @Override
    public void showToast(String error) {
        // Shows the failure toast, opens a new-comment dialog if none is showing, and puts the
        // given string into its input with the cursor at the end. error must not be null, since
        // its length is read.
        ToastUtils.show(getApplicationContext(), R.string.text_comment_submit_fail);
        showCommentDialog(null, -1);
        commentEditText.setText(error);
        commentEditText.setSelection(error.length());
    }

    @Override
    public void showCommentList(ArrayList<CommentModel> models) {
        // Stores the list for getComments before the fragment refreshes.
        comments = models;
        commentsLoaded = true;
        commentFragment.refreshComments();
    }

    @Override
    public void onRefresh() {
        // Marks comments loaded and refreshes without replacing the stored list.
        commentsLoaded = true;
        commentFragment.refreshComments();
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showError() {
        // An error here only hides the loading indicator, through recycleVelocityTracker.
        recycleVelocityTracker();
    }

    @Override
    public void showEmpty() {
        hideOverlay();
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Player state from the state extra, -1 when absent; initData assigns it before setState.
     */
    private int videoState = -1;
    private boolean landscapeFlag = false;
    private boolean portraitFlag = false;
    private boolean orientationLocked = true;
}
