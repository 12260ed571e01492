/*
 * Shows a live match page in a web view with native controls for sharing and posting comments.
 * initWebView injects dependencies, attaches the presenter, wires the buttons and reads live_url,
 * the host and guest query parameters and the match id before loading the page. Tapping the
 * comment entry tells the page to switch view via JavaScript and opens a bottom popup with an
 * input and a send button. A sent comment goes to the presenter; on success showLiveComment
 * injects it into the page by calling addComment through a javascript: URL, and on failure the
 * popup reopens with the text restored. onDestroy cancels the presenter.
 */
package com.teltevan.gundem.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltevan.gundem.R;
import com.teltevan.gundem.contract.LiveCommentView;
import com.teltevan.gundem.presenter.LiveCommentPresenter;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.model.LiveComment;
import com.teltevan.gundem.widget.ScrollWebView;

public class LiveActivity extends WebBaseActivity implements View.OnClickListener, LiveCommentView {
    LiveCommentPresenter liveCommentPresenter;
    EventTracker statsTracker;
    ImageView sendButton;
    PopupWindow commentPopup;
    EditText commentInput;
    ImageView shareButton;

    /**
     * initWebView appends the match id query to this base address.
     */
    private String baseUrl;
    private String guestName;
    private String hostName;
    /**
     * From the intent's "id" extra, defaulting to 0; used when posting comments.
     */
    private int matchId;
    private String liveUrl;
    private TextView commentEntry;
    /**
     * Same format string that showLiveComment passes to String.format.
     */
    private final String commentTemplate;
    private View.OnTouchListener touchListener;

    {
        this.baseUrl = "http://live-sports.gundem.me/index.php";
        commentTemplate = "javascript: addComment(\"%s\",\"%s\",\"%s\",%s,%s)";
        touchListener = new LiveTouchListener(this);
        // Null until the first popup is created; checked before each new one is shown.
        commentPopup = null;
    }

    @Override
    protected Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    protected ScrollWebView getWebView() {
        ScrollWebView webView = (ScrollWebView) findViewById(R.id.live_web_view);
        // Each call installs a new LiveWebViewClient on the view it returns.
        webView.setWebViewClient(new LiveWebViewClient(this));
        return webView;
    }

    @Override
    protected RelativeLayout getContentLayout() {
        return (RelativeLayout) findViewById(R.id.live_container);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.liveCommentPresenter.cancel();
    }

    @Override
    protected void initWebView() {
        getComponent().inject(this);
        this.liveCommentPresenter.attachView(this);
        this.webView.setOnTouchListener(this.touchListener);
        shareButton = (ImageView) findViewById(R.id.live_share_button);
        commentEntry = (TextView) findViewById(R.id.live_comment_entry);
        this.shareButton.setOnClickListener(this);
        this.commentEntry.setTextIsSelectable(false);
        this.commentEntry.setLongClickable(false);
        this.commentEntry.setCustomSelectionActionModeCallback(new LiveActionModeCallback(this));
        this.commentEntry.setOnClickListener(this);
        this.liveUrl = getIntent().getStringExtra("live_url");
        // A missing or empty liveUrl reaches the error page before it is parsed.
        if (TextUtils.isEmpty(this.liveUrl)) {
            trackAndFinish(getString(R.string.title_live), "data_error");
            return;
        }
        Uri uri = Uri.parse(this.liveUrl);
        // Both names are needed for the title; if either is missing, the title text is an empty
        // string.
        this.hostName = uri.getQueryParameter("host_name");
        this.guestName = uri.getQueryParameter("guest_name");
        this.matchId = getIntent().getIntExtra("id", 0);
        // E.g. match id 12 appends "?match_id=12".
        this.baseUrl += "?match_id=" + this.matchId;
        String res = TextUtils.isEmpty(this.hostName) || TextUtils.isEmpty(this.guestName) ? "" : getString(R.string.live_title_format, this.hostName, this.guestName);
        setBottomBarWithTitle(R.id.live_more_button, this.liveUrl, res);
        loadLiveUrl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    protected String getDefaultTitle() {
        return getString(R.string.title_live);
    }

    void focusView(View view) {
        view.requestFocus();
    }

    final void loadLiveUrl() {
        this.webView.loadUrl(this.liveUrl);
        showError2();
    }

    private void hideKeyboard() {
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(this.commentInput.getWindowToken(), 0);
        // Focus returns to the web view once the keyboard closes.
        this.webView.requestFocus();
        this.webView.invalidate();
    }

    final void toggleKeyboard() {
        ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(0, 2);
    }


    @Override
    public void reload() {
        super.reload();
        // Runs the parent reload, then loads the live URL again.
        loadLiveUrl();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.webView.requestFocus();
    }

    private PopupWindow createCommentPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_comment_input, null, false);
        // -1 is MATCH_PARENT for both sizes, and the popup is focusable so the input can take the
        // keyboard.
        PopupWindow popup = new PopupWindow(view, -1, -1, true);
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the layout resizes above the keyboard.
        popup.setSoftInputMode(16);
        popup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#70000000")));
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setOnDismissListener(new LivePopupDismissListener(this));
        view.setOnClickListener(new PopupCloseClickListener(this, popup));
        // The panel has its own click listener, so taps on it are handled there and do not reach
        // the outer view's listener.
        view.findViewById(R.id.comment_popup_panel).setOnClickListener(new LiveNoOpClickListener(this));
        popup.setAnimationStyle(R.style.AnimationAlpha);
        // These fields are replaced with each new popup; onClick and submitComment use the latest
        // ones.
        sendButton = (ImageView) view.findViewById(R.id.comment_popup_send);
        commentInput = (EditText) view.findViewById(R.id.comment_popup_input);
        this.commentInput.setOnFocusChangeListener(new LiveSearchFocusListener(this));
        this.commentInput.addTextChangedListener(new LiveSearchTextWatcher(this));
        this.sendButton.setOnClickListener(this);
        return popup;
    }


    @Override
    public void onClick(View view) {
        // Clicks are ignored while the activity is finishing.
        if (!isFinishing()) {
            focusView(view);
            switch (view.getId()) {
                case R.id.comment_popup_send:
                    statsTracker.trackRate();
                    // Sends only when the send button is in the selected state; otherwise it shows
                    // the empty-comment toast.
                    if (this.sendButton.isSelected()) {
                        submitComment();
                        return;
                    } else {
                        ToastUtils.show(getApplicationContext(), R.string.live_comment_empty);
                        return;
                    }
                case R.id.live_comment_entry:
                    this.webView.loadUrl("javascript: toPage(3) ;");
                    // The page is always told to switch with toPage(3), but a popup is built only
                    // if none is showing; 80 is Gravity.BOTTOM.
                    if (this.commentPopup == null || !this.commentPopup.isShowing()) {
                        this.commentPopup = createCommentPopup();
                        this.commentPopup.showAtLocation(this.rootLayout, 80, 0, 0);
                        return;
                    }
                    return;
                case R.id.live_share_button:
                    showShareDialog(this.title, "", null, this.liveUrl);
                    return;
                default:
                    return;
            }
        }
    }

    private void resetCommentInput() {
        this.commentInput.setText("");
        if (this.commentPopup != null && this.commentPopup.isShowing()) {
            this.commentPopup.dismiss();
        }
        hideKeyboard();
    }

    private void submitComment() {
        // Text is read before resetCommentInput clears the field.
        String text = this.commentInput.getText().toString();
        resetCommentInput();
        liveCommentPresenter.postComment(this.matchId, text);
    }

    // Makes text safe inside a double-quoted JavaScript string argument and escapes angle brackets.
    private static String escapeForScript(String text) {
        if (text == null) {
            // A null value is then formatted by String.format as the text "null".
            return null;
        }
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"").replace("\n", "\\n")
                .replace("<", "&lt;").replace(">", "&gt;");
    }

    @Override
    public void showLiveComment(LiveComment comment) {
        // Same escaping as escapeForScript, done inline; getComment must be non-null. A line break
        // becomes \n, and "<b>" becomes "&lt;b&gt;".
        String commentContent = comment.getComment().replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"").replace("\n", "\\n");
        commentContent = commentContent.replace("<", "&lt;").replace(">", "&gt;");
        // Name and profile are quoted; create time and id go in unquoted as numbers.
        String javascriptUrl = String.format("javascript: addComment(\"%s\",\"%s\",\"%s\",%s,%s)", new Object[]{escapeForScript(comment.getUser().getName()), commentContent, escapeForScript(comment.getUser().getProfile()), Long.valueOf(comment.getCreate_time()), Integer.valueOf(comment.getId())});
        this.webView.loadUrl(javascriptUrl);
        Logger.debug("live_web", javascriptUrl);
        ToastUtils.show(getApplicationContext(), getString(R.string.live_comment_sent));
    }

    @Override
    public void showLiveCommentError(String comment) {
        ToastUtils.show(getApplicationContext(), R.string.footer_net_error);
        // Reopens the popup only if it is closed, shows the keyboard and puts the failed text back
        // in the input.
        if (commentPopup == null || !commentPopup.isShowing()) {
            commentPopup = createCommentPopup();
            commentPopup.showAtLocation(this.rootLayout, 80, 0, 0);
            toggleKeyboard();
            commentInput.setText(comment);
        }
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
    }


    @Override
    public void showEmpty() {

    }

    @Override
    public Context getContext() {
        // Returns the application context rather than the activity.
        return getApplicationContext();
    }
}
