/*
 * Shared base for screens that show one news item in a pager whose last page holds its comments,
 * with a comment box and share and collect buttons in a header. onCreate reads the news id and
 * related extras from the intent, builds the injection component, lays out the views and asks the
 * presenter for the detail and the hot comments. The presenter reports back through showNews and
 * showCommentList or onRefresh. Each of these sets a flag, and checkLoadComplete calls the
 * subclass's onDataReady once both flags are set. Posting goes through a comment dialog that is
 * rebuilt each time it opens, and app indexing starts when a subclass calls startIndexing and ends
 * in onStop.
 */
package com.teltevan.gundem.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.di.component.CommentComponent;
import com.teltevan.gundem.di.component.DaggerCommentComponent;
import com.teltevan.gundem.di.factory.TimeModule;
import com.teltevan.gundem.contract.NewsDetailView;
import com.teltevan.gundem.presenter.NewsDetailPresenter;
import com.teltevan.gundem.tools.share.ShareHelper;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.tools.util.ScreenUtils;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.InputDialog;
import com.teltevan.gundem.view.adapter.ChannelPagerAdapter;
import com.teltevan.gundem.view.fragment.BaseFragment;
import com.teltevan.gundem.view.fragment.CommentFragment;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.widget.InputDialogFragment;

import java.util.ArrayList;

public abstract class AbstractDetailActivity extends BaseActivity implements NewsDetailView, ComponentProvider {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.comment_rl)
    LinearLayout mCommentRl;

    @Bind(R.id.detail_view)
    RelativeLayout detail_view;
    @Bind(R.id.desc_area)
    LinearLayout mDescArea;
    @Bind(R.id.tv_index)
    TextView tv_index;
    @Bind(R.id.tv_desc)
    TextView tv_desc;
    @Bind(R.id.sv_desc)
    ScrollView sv_desc;
    @Bind(R.id.gallery_divider)
    View gallery_divider;

    @Bind(R.id.btn_tocomment)
    LinearLayout btn_tocomment;
    @Bind(R.id.btn_detail_menu)
    ImageView btn_detail_menu;

    @Bind(R.id.tv_comment)
    TextView tv_comment;
    @Bind(R.id.content_view)
    RelativeLayout content_view;

    @Bind(R.id.notification_area)
    LinearLayout notification_area;
    @Bind(R.id.message_title)
    TextView message_title;
    @Bind(R.id.notification_area_close)
    LinearLayout notification_area_close;
    @Bind(R.id.img_gcm_detail_arrow)
    ImageView img_gcm_detail_arrow;


    protected AndroidApplication app;
    protected ArrayList<BaseFragment> fragments;

    String replyName;
    ImageView btnShare;
    ImageView btnSend;
    EditText commentInput;
    ImageView btnCollect;
    TextView commentBox;

    protected com.google.android.gms.appindexing.Action action;
    protected Uri shareUri;
    protected Uri detailUri;
    protected InputDialog contentHelper;
    protected PopupWindow sharePopup;
    protected DialogFragment commentDialog = null;

    protected PopupWindow pendingPopup = null;
    /**
     * Built when the instance is created, with this activity passed in. It is attached to the
     * pager in setupViews and removed again in onDestroy.
     */
    private android.support.v4.view.ViewPager.SimpleOnPageChangeListener pageListener = new DetailPageScrollListener(this);
    private AdapterView.OnItemClickListener itemClickListener = null;
    private CommentComponent component;
    private com.google.android.gms.common.api.GoogleApiClient apiClient;

    @Override
    public Object provideComponent() {
        // Hands out the same component that onCreate built. It stays null when the activity was
        // opened with an id of -1.
        return computeVelocity();
    }

    NewsDetailPresenter presenter;

    protected NewsModel news;
    protected long newsId;
    protected long sourceId;
    protected int listId;
    protected String findId;
    protected String url;

    protected ArrayList<CommentModel> comments;
    protected CommentFragment commentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view exists, so this comes ahead of
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        super.onCreate(savedInstanceState);

        apiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this).addApi(com.google.android.gms.appindexing.AppIndex.API).build();

        setContentView(R.layout.activity_news_detail);
        // Binding needs the views from the layout just set. The bound fields are null before this
        // call.
        ButterKnife.bind(this);

        // A missing id or source extra reads as 0, and a missing find_id or url extra as null.
        newsId = getIntent().getLongExtra("id", 0);
        listId = getIntent().getIntExtra("list_id", 0);
        findId = getIntent().getStringExtra("find_id");
        url = getIntent().getStringExtra("url");
        sourceId = getIntent().getLongExtra("source_id", 0);
        // An id of -1 sends the user to WelcomeActivity instead of loading anything. In that case
        // no component is built, nothing is injected and the views are not set up.
        if (newsId == -1) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        } else {
            // TimeModule receives the news id, so everything injected from this component is
            // scoped to the one item.
            component = DaggerCommentComponent.builder().applicationComponent(getComponent())
                    .timeModule(new TimeModule(newsId)).build();
            component.inject(this);

            commentFragment = CommentFragment.newInstance();
            commentFragment.setArguments(getIntent().getExtras());

            app = (AndroidApplication) getApplicationContext();
            // presenter is not assigned anywhere in this class other than through inject. It has
            // to be set by the time setView runs.
            presenter.setView(this);
            // setupViews runs before initData and loadData, so the header and the comment count
            // exist before any presenter result arrives.
            setupViews();
            setSwipeCallback(new RightSlipHintCallback(this));
            initData();
            loadData();
        }
    }



    /**
     * Runs after each load step. onDataReady fires every time both flags are true, so it fires
     * again after a reload once both loads are done again, or after a later onRefresh while
     * newsLoaded is still true.
     */
    protected void checkLoadComplete() {
        if (newsLoaded && commentsLoaded) {
            onDataReady();
        }
    }

    protected abstract void initData();

    protected abstract void onDataReady();


    protected void onStart() {
        super.onStart();

        String detailUrl = getString(R.string.url_news_detail);
        String shareUrl = getString(R.string.url_news_share);
        // Each Uri is the configured url string with the decimal id appended. For example, an id
        // of 42 adds "42" to the end of the detail url. startIndexing relies on both Uris being
        // set here.
        detailUri = Uri.parse(detailUrl + newsId);
        shareUri = Uri.parse(shareUrl + newsId);
        apiClient.connect();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        btnShare = null;
        btnSend = null;
        commentInput = null;
        btnCollect = null;
        commentBox = null;
        viewpager.removeOnPageChangeListener(pageListener);

        if(presenter != null) {
            presenter.cancelAll();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();

        presenter.onStop();
    }

    public CommentComponent computeVelocity() {
        return component;
    }

    public void startIndexing(String title) {
        // A null or empty title skips indexing, which leaves action null so that onStop does not
        // try to end it.
        if (!TextUtils.isEmpty(title)) {
            action = com.google.android.gms.appindexing.Action.newAction(
                    "http://schema.org/ViewAction",
                    title, shareUri, detailUri);
            com.google.android.gms.appindexing.AppIndex.AppIndexApi.start(apiClient, action);
        }
    }

    @Override
    public void onStop() {
        // end is called only for an action that was started. Any exception from ending or
        // disconnecting is printed and swallowed so that super.onStop still runs.
        try {
            if (action != null) {
                com.google.android.gms.appindexing.AppIndex.AppIndexApi.end(apiClient, action);
            }
            apiClient.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }



    /**
     * A null header leaves btnShare, btnCollect and commentBox null. showNews uses btnCollect, and
     * onThemeApplied btnShare, commentBox and headerView, without null checks.
     */
    private void setupViews() {
        // Gallery screens get a black background, a shadowed toolbar, the description area and
        // divider, and a dots menu icon. onThemeApplied leaves that icon alone for galleries.
        if (this instanceof GalleryDetailActivity) {
            detail_view.setBackgroundColor(Color.BLACK);
            mToolbar.setBackgroundResource(R.drawable.top_title_shadow);
            mDescArea.setVisibility(View.VISIBLE);
            content_view.setPadding(0, 0, 0, 0);
            gallery_divider.setVisibility(View.VISIBLE);

            btn_detail_menu.setImageResource(R.drawable.line_dots);
            btn_detail_menu.setSelected(false);
        }

        mToolbar.setTitle(R.string.title_news_detail);
        setSupportActionBar(mToolbar);
        // Get the ActionBar here to configure the way it behaves.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new DetailBackClickListener(this));

        viewpager.addOnPageChangeListener(pageListener);

        // Shows a count of zero until a real count is set.
        setCommentCount(0);


        headerView = createHeaderView();
        if(headerView != null) {
            btnShare = (ImageView) headerView.findViewById(R.id.btn_share);
            btnShare.setOnClickListener(new DetailShareClickListener(this));

            btnCollect = (ImageView) headerView.findViewById(R.id.btn_collect);
            btnCollect.setOnClickListener(new DetailCollectClickListener(this));

            try {
                // On the onCreate path this runs before initData and loadData, so the branch only
                // matters if news was already set. showNews sets the collected state again once
                // the item arrives.
                if (news != null) {
                    if (news.isCollected()) {
                        btnCollect.setSelected(true);
                    } else {
                        btnCollect.setSelected(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                btnCollect.setSelected(false);
            }


            commentBox = (TextView) headerView.findViewById(R.id.et_comment);
            // The selection callback, the disabled long-click and selection, and
            // IME_FLAG_NO_EXTRACT_UI together keep the box from acting as an editor. A click on it
            // is handled by DetailLikeClickListener.
            commentBox.setCustomSelectionActionModeCallback(new CommentBoxSelectionCallback(this));
            commentBox.setLongClickable(false);
            commentBox.setTextIsSelectable(false);
            commentBox.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            commentBox.setOnClickListener(new DetailLikeClickListener(this));

            mCommentRl.addView(headerView);
        }

        contentHelper = new InputDialog(this);
    }

    public void showLoginPrompt() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.title_warning))
                .setMessage(getString(R.string.share_facebook_dialog_message))
                .setPositiveButton(getString(R.string.confirm),
                        new DetailDialogClickListener(this))
                .create().show();
    }

    void onDialogConfirmed() {
        // Request code 2 is passed here, but onActivityResult below only forwards to super.
        startActivityForResult(LoginActivity.createIntent(this), 2);
        overridePendingTransition(R.anim.slide_no_anim, R.anim.side_story_lock_off);
    }

    public void showCommentDialog(CommentModel model, int pos) {
        // A new dialog is built only when none is on screen, so repeated taps do not stack
        // dialogs. Each rebuild replaces btnSend and commentInput with the views of the new
        // dialog.
        if (commentDialog == null || !commentDialog.isAdded()) {
        	FragmentManager fm = getSupportFragmentManager();
            commentDialog = this.createCommentDialog(model, pos);
            commentDialog.show(fm, "comment_dialog_fragment");
        }
    }

    public void showCommentPanel() {
        // Used as the error state. It hides the second loading indicator, covers content_view with
        // an overlay whose callback is DetailActionCallback, and resets the count to zero.
        hideLoading2();
        showOverlay(getLayoutInflater(), content_view, new DetailActionCallback(this));
        setCommentCount(0);
    }

    protected abstract ArrayList<BaseFragment> getFragments();


    protected boolean commentsLoaded;
    protected boolean newsLoaded;


    @Override
    public void showNews(NewsModel news) {
        hideLoading();
        // The id and find_id from the intent overwrite whatever the loaded model carries.
        // sendComment later posts with this id.
        news.setId(newsId);
        news.setFind_id(findId);
        this.news = news;
        // This flag and commentsLoaded are cleared together in loadData. Both must be set again
        // before onDataReady runs.
        newsLoaded = true;

        // btnCollect comes from the header, so this depends on createHeaderView having returned a
        // view.
        btnCollect.setSelected(news.isCollected());

        checkLoadComplete();

        try {
            btnCollect.setSelected(news.isCollected());
            if (news != null) {
                if (news.isCollected()) {
                    btnCollect.setSelected(true);
                } else {
                    btnCollect.setSelected(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            btnCollect.setSelected(false);
        }

    }

    protected abstract View createHeaderView();

    private View headerView;

    /**
     * The list is kept as given; getComments returns the same list, or null before it arrives.
     */
    @Override
    public void showCommentList(ArrayList<CommentModel> comments) {
        this.comments = comments;
        commentsLoaded = true;
        checkLoadComplete();
    }


    @Override
    public void onRefresh() {
        // Counts as a finished comment load even though no list is given, so the previous comments
        // field is kept.
        commentsLoaded = true;
        checkLoadComplete();
    }

    public ArrayList<CommentModel> getComments() {
        return comments;
    }

    /**
     * getFragments is called twice and its result is copied into a new list. The comment fragment
     * is always appended last, so it sits at index size - 1. For example, two subclass fragments
     * put comments at index 2. Nothing is built when getFragments returns null, and fragments then
     * stays null.
     */
    protected void setupPager() {
        if(getFragments() != null) {
            fragments = new ArrayList<BaseFragment>();
            fragments.addAll(getFragments());
            fragments.add(commentFragment);

            viewpager.setAdapter(new ChannelPagerAdapter(getSupportFragmentManager(), fragments));
        }
    }

    public void setCommentCount(int count) {
        // The count is formatted into the format_comments_count string resource.
        tv_comment.setText(getString(R.string.format_comments_count, count));
    }

    protected void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 0);
    }

    @Override
    public void onBackPressed() {
        hideLoading2();


        // On the comments page, which is the last page, back returns to page 0 instead of leaving.
        // With no pages built, back always takes the exit path.
        if(fragments != null && fragments.size() > 0 && viewpager.getCurrentItem() == fragments.size() - 1) {
            viewpager.setCurrentItem(0);
        } else {
            trackAndFinish(getString(R.string.ua_action_exit_detail),
                    "systemBackButton");
            goBackToMain();

        }
    }

    protected void goBackToMain() {
        // Only the list ids -1, -4 and -8 reopen MainActivity. Any other list id starts nothing
        // here.
        if (listId == -1
                || listId == -4 || listId == -8) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onThemeApplied() {
        int bgtoolbar, bgheader, colortextcount, drawablemenubtn, drawablenavigation, drawableedittext,
                colortextedittext, bgedittext, bgtextcount, colorbgdetail;
        int drawableHeaderShare;
        // An appVersionCode of 0 selects the pink resource set, and every other value selects the
        // blue set. Each branch assigns all eleven ids, so none is left unset.
        if(AndroidApplication.appVersionCode == 0) {
            bgtoolbar = R.color.pink_primary_dark;
            colorbgdetail = R.color.pink_primary;
            drawablenavigation = R.drawable.back_secon_pink;
            bgheader = R.color.pink_primary_deep;
            drawablemenubtn = R.drawable.icon_detail_share_pink;
            drawableedittext = R.drawable.icon_detail_edit_pink;
            colortextedittext = R.color.pink_secondary;
            bgedittext = R.drawable.edittext_custom_pink;
            bgtextcount =  R.drawable.line_comment_pink;
            colortextcount = R.color.pink_tertiary;
            drawableHeaderShare = R.drawable.selector_share_pink;
        } else {
            bgtoolbar = R.color.blue_primary_dark;
            colorbgdetail = R.color.blue_primary;
            drawablenavigation = R.drawable.back_primary_blue;
            bgheader = R.color.blue_primary_deep;
            drawablemenubtn = R.drawable.icon_detail_share_blue;
            drawableedittext = R.drawable.icon_detail_edit_blue;
            colortextedittext = R.color.blue_secondary;
            bgedittext = R.drawable.edittext_custom_blue;
            bgtextcount =  R.drawable.line_comment_blue;
            colortextcount = R.color.blue_tertiary;
            drawableHeaderShare =  R.drawable.selector_share_blue;
        }
        mToolbar.setBackgroundColor(getResources().getColor(bgtoolbar));
        mToolbar.setNavigationIcon(getResources().getDrawable(drawablenavigation));
        tv_comment.setBackgroundResource(bgtextcount);
        tv_comment.setTextColor(getResources().getColor(colortextcount));
        if(!(this instanceof  GalleryDetailActivity)) {
            btn_detail_menu.setImageResource(drawablemenubtn);
        }
        // headerView, commentBox and btnShare are all used here without checks, so the theme can
        // only be applied after setupViews has created the header.
        headerView.setBackgroundResource(bgheader);
        detail_view.setBackgroundResource(colorbgdetail);
        commentBox.setCompoundDrawablesWithIntrinsicBounds(drawableedittext, 0, 0, 0);
        // Eight dp is converted to pixels for the device and used as both the top and the bottom
        // padding of the comment box. Its left and right padding are zero.
        int padding = ScreenUtils.dpToPx(getApplicationContext(), 8.0F);
        commentBox.setTextColor(getResources().getColor(colortextedittext));
        commentBox.setBackgroundResource(bgedittext);
        commentBox.setPadding(0, padding, 0, padding);
        btnShare.setImageResource(drawableHeaderShare);

    }

    public void reload() {
        // The overlay is removed first so the content is visible while the new load runs.
        hideOverlay();
        loadData();
    }

    private void loadData() {
        // Both flags are cleared before the requests go out, so checkLoadComplete waits for both
        // new results and not for stale ones.
        commentsLoaded = false;
        newsLoaded = false;

        // When the preference has never been stored, the built-in browser setting defaults to
        // true.
        boolean buildinBrowser = PrefsUtil.getBoolean(this,
                getString(R.string.key_build_in_browser), true);

        presenter.loadDetail(getContext(), newsId, buildinBrowser, sourceId);
        presenter.loadHotComments(newsId);
    }




    private DialogFragment createCommentDialog(CommentModel model, int pos) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_comment, null, false);

        InputDialogFragment dialog = new InputDialogFragment();
        dialog.setCustomView(view);
        // A click on the dialog's outer view dismisses it. The inner panel's own listener keeps
        // clicks inside the panel from reaching the outer view.
        view.setOnClickListener(new AbstractDetailDismissListener(this, dialog));

        view.findViewById(R.id.ll_dialog_comment).setOnClickListener(new EmptyClickListener(this));

        btnSend = (ImageView) view.findViewById(R.id.btn_send);
        btnSend.setOnClickListener(new CommentSubmitClickListener(this, pos, model));

        commentInput = (EditText) view.findViewById(R.id.et_dialog_comment);
        commentInput.setOnFocusChangeListener(new AbstractDetailFocusListener(this));

        // pos -1 means a new top-level comment and sets no hint. pos 0 replies to the model's own
        // author. Any higher pos replies to a quote at index pos - 1, so pos 2 reads
        // getQuote().get(1).
        if (pos != -1) {
            if (pos == 0) {
                replyName = model.getUser().getName();
            } else {
                replyName = model.getQuote().get(pos - 1).getUser().getName();
            }

            commentInput.setHint(getString(R.string.hint_reply_comment, replyName));
        }


        // The watcher also receives pos, so it knows whether this dialog is a reply and which one.
        commentInput.addTextChangedListener(new AbstractDetailTextWatcher(this, pos));

        return dialog;
    }

    void showWarningDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.comment_dialog_warning_title)
                .setMessage(R.string.comment_dialog_warning_message)
                .setPositiveButton(R.string.confirm, new DialogDismissClickListener(this))
                .show();
    }



    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the latest dialog's input field, so a comment dialog must have
        // been created first.
        imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
    }


    private void resetCommentInput() {
        commentInput.setText("");
        // Dismissing is skipped when the dialog is not attached. The input text is still cleared
        // and the keyboard hidden.
        if(commentDialog != null && commentDialog.isAdded()) {
            commentDialog.dismiss();
        }
        hideKeyboard();
    }

    final void sendComment() {
        String comment = commentInput.getText().toString();
        // A null model with position -1 marks a top-level comment rather than a reply. news must
        // already be loaded, since its id is read here.
        presenter.postComment(news.getId(), null, -1, comment);

        resetCommentInput();
    }

    final void sendReply(CommentModel commentModel, int position) {
        String comment = commentInput.getText().toString();
        // Passes the model and position the dialog was opened with, so the presenter can tell
        // which comment or quote is being answered.
        presenter.postComment(news.getId(), commentModel, position, comment);

        resetCommentInput();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void showComment(CommentModel data) {
        // A null result is ignored. Otherwise the comment is added to the comment fragment and the
        // pager jumps to the last page. That jump uses fragments, so setupPager must already have
        // built the pages.
        if(data != null) {
            commentFragment.addComment(data);
            ToastUtils.show(getApplicationContext(), R.string.send_comment_successed);
            if (viewpager.getCurrentItem() != fragments.size() -1) {
                viewpager.setCurrentItem(fragments.size() - 1);
            }
        }
    }

    @Override
    public void showToast(String msg) {
        // The toast always shows the not-logged-in text, whatever msg holds. The dialog is then
        // opened as a new comment and msg is put back into the input, with the cursor placed after
        // its last character.
        ToastUtils.show(getApplicationContext(), R.string.not_login_notify);
        this.showCommentDialog(null, -1);
        commentInput.setText(msg);
        commentInput.setSelection(msg.length());
    }

    public void showSharePopup(String title, String text, String src, String url) {
        // A new popup is built only when none is showing. When one is already showing, the
        // existing popup is shown again at the centre of the window.
        if (sharePopup == null || !sharePopup.isShowing()) {
            // The shared text is the title, a space and the url, for example "Headline" followed
            // by a space and the link.
            String shareText = title +  " " + url;
            ShareHelper shareHelper = new ShareHelper(this);
            shareHelper.setResultListener(new DetailShareCallback(this));
            shareHelper.setMoreListener(new DetailActionTask(this, title, text, src, url));
            sharePopup = shareHelper.createPopup(shareText, true);
        }
        sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }







    public void shareToFacebook(String url, String text, String title, String src) {
        // The parameters are passed to shareLink in a different order from the one this method
        // receives them in: url, text, src, title.
        shareLink(url, text, src, title, com.facebook.share.widget.ShareDialog.Mode.AUTOMATIC);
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
        showCommentPanel();
    }

    @Override
    public void showEmpty() {
        hideOverlay();
    }

    @OnClick(R.id.btn_tocomment)
    void onToCommetnClick() {
        scrollToComments();
    }

    public void scrollToComments() {
        if(fragments != null && fragments.size() > 0) {
            viewpager.setCurrentItem(fragments.size() - 1);
        }
    }

    @OnClick(R.id.btn_detail_menu)
    void onMenuBtnClick() {
        onMenuClick();
    }

    protected abstract void onMenuClick();

    protected void showResultMessage(Integer savedId, boolean Showcomment){
        // -1 shows the failure toast and 1 the success toast. Any other id shows nothing.
        switch (savedId){
            case -1 :
                ToastUtils.show(getApplicationContext(), R.string.msg_unlike_fail);
                break;
            case 1 :
                ToastUtils.show(getApplicationContext(), R.string.msg_unlike_success);
                break;
            default:
                break;
        }

    }

    @Override
    public void setCount(Integer savedId) {
        // setCount and setLikeCount differ only in the flag they pass, so both show the same
        // messages for the same id.
        showResultMessage(savedId, true);
    }

    @Override
    public void setLikeCount(Integer savedId) {
        showResultMessage(savedId, false);
    }


}
