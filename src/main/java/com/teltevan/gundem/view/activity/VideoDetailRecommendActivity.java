/*
 * Shows one video's detail as a two-page ViewPager, with recommendations on the first page and
 * comments on the last, plus a comment bar and a toolbar. onCreate reads the ids from the intent
 * extras and builds a comment component that injects this activity, then loads hot comments and
 * the detail through the presenter. The presenter answers through the NewsDetailView callbacks,
 * which fill the recommend fragment, update the comment count and hand new or refreshed comments
 * to the comment fragment. Typed comments go through a dialog fragment and are posted by the
 * presenter. Back leaves the comment page before it leaves the screen.
 */
package com.teltevan.gundem.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.di.component.CommentComponent;
import com.teltevan.gundem.di.component.DaggerCommentComponent;
import com.teltevan.gundem.di.factory.TimeModule;
import com.teltevan.gundem.presenter.NewsDetailPresenter;
import com.teltevan.gundem.contract.NewsDetailView;
import com.teltevan.gundem.tools.share.ShareHelper;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.InputDialog;
import com.teltevan.gundem.view.adapter.ChannelPagerAdapter;
import com.teltevan.gundem.view.fragment.BaseFragment;
import com.teltevan.gundem.view.fragment.VideoCommentFragment;
import com.teltevan.gundem.view.fragment.VideoRecommendFragment;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.widget.InputDialogFragment;

import java.util.ArrayList;

public class VideoDetailRecommendActivity extends BaseActivity implements ComponentProvider,NewsDetailView {
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.comment)
    LinearLayout mCommentRl;
    @Bind(R.id.btn_detail_menu)
    ImageView btn_detail_menu;
    @Bind(R.id.tv_comment)
    TextView tv_comment;
    @Bind(R.id.rl_contentview)
    RelativeLayout mContentview;

    protected VideoRecommendFragment recommendFragment;
    protected VideoCommentFragment commentFragment;
    /**
     * Page order matters: index 0 is recommendFragment and the last index is commentFragment.
     * Paging, back handling and showComment all treat size() - 1 as the comment page.
     */
    protected ArrayList<BaseFragment> fragments;
    protected InputDialog pageHelper;

    /**
     * Kept so showCommentDialog can skip building a second dialog while one is added, and so
     * resetCommentInput can dismiss it.
     */
    protected DialogFragment commentDialog = null;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    public Object provideComponent() {
        // Returns detailData, which is null until initDetailData has run in onCreate.
        return getCommentComponent();
    }
    private CommentComponent detailData;
    /**
     * Null until the first showCommentList call stores the presenter's list.
     */
    protected ArrayList<CommentModel> comments;
    public ArrayList<CommentModel> getComments() {
        return comments;
    }
    long newsId;

    String findId;
    /**
     * Set to true by showCommentList or onRefresh. While it is false, selecting the comment page
     * asks the comment fragment to pull-refresh.
     */
    protected boolean commentsLoaded;
    protected NewsModel news;
    protected long sourceId;


    /**
     * onCreate reads this from the "list_id" extra, with a default of 0. navigateToMain compares
     * it against -1, -4 and -8.
     */
    int listId = 0;
    public boolean needsRefresh = false;
    /**
     * Puts the extras that onCreate reads; the source id is always 0 for this variant.
     */
    public static Intent createIntent(Context context, long newsId,String findId,int listId) {
        Intent i = new Intent(context, VideoDetailRecommendActivity.class);
        i.putExtra("id", newsId);
        i.putExtra("find_id",findId);
        i.putExtra("list_id",listId);
        i.putExtra("source_id", 0);
        return i;
    }
    /**
     * Copies the id, find id and source id from the model, so the detail load uses the model's
     * source.
     */
    public static Intent createIntent(Context context, NewsModel newsModel,int listId) {
        Intent i = new Intent(context, VideoDetailRecommendActivity.class);
        i.putExtra("id", newsModel.getId());
        i.putExtra("find_id",newsModel.getFind_id());
        i.putExtra("list_id",listId);
        i.putExtra("source_id", newsModel.getSource_id());
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail_recommend);
        needsRefresh = false;
        ButterKnife.bind(this);
        // Requires the intent to carry extras, as both createIntent methods do; getExtras() is
        // dereferenced without a check.
        newsId = getIntent().getExtras().getLong("id", 0L);
        listId = getIntent().getExtras().getInt("list_id",0);
        findId = getIntent().getExtras().getString("find_id","");
        sourceId =getIntent().getLongExtra("source_id",0);
        // Injection must come before presenter.setView and initPresenter, because both use the
        // presenter field.
        initDetailData();
        presenter.setView(this);
        initPresenter();

    }


    /**
     * Builds the component from the application component and a TimeModule holding newsId, so
     * newsId must already be read. The component then injects this activity and is kept for
     * provideComponent.
     */
    private void initDetailData() {
        detailData = DaggerCommentComponent.builder()
                .applicationComponent(getComponent())
                .timeModule(new TimeModule(newsId))
                .build();
        detailData.inject(this);

    }

    NewsDetailPresenter presenter;

    protected void initPresenter() {
        btn_detail_menu.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });

        // Must run before any page change, because it registers the page listener and creates
        // pageHelper, and that listener uses commentInput and pageHelper.
        setupCommentBar();

        presenter.loadHotComments(newsId);
        // The wifi-mode preference counts as true when it has never been set.
        boolean isWifiMode = PrefsUtil.getBoolean(this, getString(R.string.MODE_PREF_IS_WIFI), true);
        presenter.loadDetail(this,newsId,isWifiMode,sourceId);

        fragments = new ArrayList<>();
        recommendFragment = VideoRecommendFragment.newInstance();
        // Both pages get the same intent extras, so they see the same ids the activity read.
        recommendFragment.setArguments(getIntent().getExtras());
        commentFragment = VideoCommentFragment.newInstance();
        commentFragment.setArguments(getIntent().getExtras());
        fragments.add(recommendFragment);
        fragments.add(commentFragment);
        viewpager.setAdapter(new ChannelPagerAdapter(getSupportFragmentManager(), fragments));
        // A swipe reported by the base activity moves to the comment page, just as a tap on the
        // comment count does.
        setSwipeCallback(new SwipeCallback()
        {
            @Override
            public void onSwipe()
            {
                onCommentClick();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result only to the page on screen. For example, the result of openLogin
        // (request code 2) reaches whichever fragment is visible.
        BaseFragment fragment = fragments.get(viewpager.getCurrentItem());
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    private TextView commentInput;



    @OnClick(R.id.tv_comment)
    void onToCommetOnClick(){
        onCommentClick();
    }
    public void onCommentClick() {
        if (fragments != null && fragments.size() > 0) {
            // With two fragments this selects index 1, the comment page.
            viewpager.setCurrentItem(fragments.size() - 1);
        }
    }


    public void onCommentClickHandler(){
        hideLoading2();
    }



    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(int position)
        {
            // With two pages, position 1 is the comment page. On the first visit, while
            // commentsLoaded is false, the comment fragment is asked to pull-refresh.
            if (position == fragments.size() - 1)
            {
                onCommentClickHandler();
                commentInput.clearFocus();
                if (!commentsLoaded)
                {
                    commentFragment.onPullRefresh();

                    hideLoading();
                }
            }
            else {
                hideLoading2();
                commentInput.clearFocus();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
            if (state == ViewPager.SCROLL_STATE_DRAGGING)
            {
                commentInput.clearFocus();
                // When a drag starts, focus is cleared and InputDialog's handler is sent HIDE
                // after twice its animation duration.
                pageHelper.getHandler().sendEmptyMessageDelayed(InputDialog.HIDE, InputDialog.ANIMATION_DURATION * 2);
            }
            else if (state == ViewPager.SCROLL_STATE_IDLE)
            {
                hideLoading();
            }
        }
    };

    private ImageView emojiButton;
    private ImageView collectButton;
    private View commentBar;
    private void setupCommentBar() {
        // Inflated with no parent and added to mCommentRl below. The page listener and pageHelper
        // are set up even if inflation returns null.
        commentBar = getLayoutInflater().inflate(R.layout.activity_news_detail_comment_bar, null);
        if (commentBar != null) {

            // The share icon is kept as emojiButton. Its click listener is attached later by
            // bindBottomActions, once the news has arrived.
            emojiButton = (ImageView)commentBar.findViewById(R.id.share);
            collectButton = (ImageView)commentBar.findViewById(R.id.ib_collect);
            collectButton.setVisibility(View.GONE);
            commentInput = (TextView)commentBar.findViewById(R.id.et_comment);

            // The text field works as a button: selection and long press are turned off, and
            // clicks go to VideoDetailRecommendSendClickListener.
            commentInput.setCustomSelectionActionModeCallback(new VideoDetailRecommendSelectionCallback(this));
            commentInput.setLongClickable(false);
            commentInput.setTextIsSelectable(false);
            commentInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            commentInput.setOnClickListener(new VideoDetailRecommendSendClickListener(this));

            mCommentRl.addView(commentBar);
        }
        viewpager.addOnPageChangeListener(pageChangeListener);
        pageHelper = new InputDialog(this);
    }
    /**
     * Called from showNews. Any exception is printed rather than passed on.
     */
    void bindBottomActions() {
        try {
            emojiButton.setOnClickListener(new VideoDetailRecommendShareClickListener(this));

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showLoginPrompt() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.adequate_result_title))
                .setMessage(getString(R.string.adequate_result_content))
                .setPositiveButton(getString(R.string.login_btn), new VideoDetailRecommendDialogConfirmListener(this))
                .create()
                .show();
    }
    @Override
    public void onThemeApplied() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Uses request code 2. onActivityResult passes the result to the current page.
     */
    final void openLogin() {
        startActivityForResult(LoginActivity.createIntent(this), 2);
        overridePendingTransition(R.anim.slide_up_out, R.anim.slide_up_in);
    }

    final void showErrorDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.login_error_title)
                .setMessage(R.string.login_error_content)
                .setPositiveButton(R.string.login_btn, new VideoDetailRecommendDialogDismissListener(this)).show();
    }

    public void showCommentDialog(final CommentModel model, final int expandIndex) {
        // While a dialog is already added, the call does nothing, so repeated taps don't stack
        // dialogs.
        if (commentDialog != null && commentDialog.isAdded()) {

        } else {
            FragmentManager fm = getSupportFragmentManager();
            // Each new dialog inflates fresh views, replacing commentEditText and sendButton.
            // sendComment and replyToComment then read the latest dialog's text.
            commentDialog = createCommentDialog(model, expandIndex);
            commentDialog.show(fm, "comment_dialog_fragment");

        }
    }


    private DialogFragment createCommentDialog(final CommentModel model, final int expandIndex) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.activity_comment_dialog, null, false);
        final InputDialogFragment dialogFragment = new InputDialogFragment();
        dialogFragment.setCustomView(popupView);
        popupView.setOnClickListener(new VideoDetailRecommendPopupDismissListener(this,dialogFragment));
        popupView.findViewById(R.id.comment_dialog).setOnClickListener(new VideoDetailRecommendEmptyClickListener(this));

        sendButton = (ImageView) popupView.findViewById(R.id.submit);
        sendButton.setOnClickListener(new VideoDetailRecommendCommentSubmitListener(this,expandIndex,model));
        commentEditText = (EditText) popupView.findViewById(R.id.editText);

        commentEditText.setOnFocusChangeListener(new VideoDetailRecommendFocusChangeListener(this));

        // index 0 replies to the comment itself, higher indices to its quoted comments
        if(expandIndex != -1){
            // Worked case: an expandIndex of 2 reads getQuote().get(1). With -1 this block is
            // skipped, no reply hint is set, and model may be null, as in showToast.
            if(expandIndex == 0){
                replyToName = model.getUser().getName();
            }else {
                replyToName = model.getQuote().get(expandIndex - 1).getUser().getName();
            }
            commentEditText.setHint(getString(R.string.text_reply_comment, replyToName));
        }
        commentEditText.addTextChangedListener(new VideoDetailRecommendTextWatcher(this,expandIndex));

        return dialogFragment;
    }

    EditText commentEditText;
    ImageView sendButton;
    String replyToName;

    final void sendComment() {
        String content = commentEditText.getText().toString();
        // A top-level comment is posted with a null model and an index of -1, unlike the reply
        // path.
        presenter.postComment(newsId, null,-1,content);
        resetCommentInput();
    }

    final void replyToComment(CommentModel commentModel, int expandIndex) {
        String content = commentEditText.getText().toString();
        presenter.postComment(newsId,commentModel,expandIndex,content);
        resetCommentInput();
    }

    /**
     * The success toast appears when the presenter reports back (showComment), not when the post
     * is handed to the presenter.
     */
    private void resetCommentInput() {
        // The text is cleared before the dismiss. The keyboard is then hidden through
        // commentEditText's window token, which is why that field must still be set.
        commentEditText.setText("");
        if (commentDialog != null && commentDialog.isAdded()) {
            commentDialog.dismiss();
        }
        hideKeyboard();
    }

    private void hideKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(commentEditText.getWindowToken(), 0);
    }
    protected void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With flags 0, toggleSoftInput shows the keyboard if it is hidden and hides it if it is
        // shown.
        imm.toggleSoftInput(0, 0);
    }
    @Override
    public void onBackPressed() {

        hideLoading2();
        // On the comment page, back only returns to page 0. On any other page, it records the back
        // event through trackAndFinish and then calls navigateToMain.
        if (fragments != null && fragments.size() > 0 && viewpager.getCurrentItem() == fragments.size() - 1) {
            viewpager.setCurrentItem(0);
        } else {
            trackAndFinish(getString(R.string.event_label_button_back), "systemBackButton");
            navigateToMain();
        }
    }

    protected void navigateToMain(){
        // MainActivity is started only for list ids -1, -4 and -8. For any other id, nothing more
        // happens here.
        if (listId == -1 || listId == -4 || listId == -8) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    public CommentComponent getCommentComponent() {
        return detailData;
    }


    @Override
    public void showLoading() {
        // The view's loading callbacks map onto the base activity's showLoading2 and hideLoading2.
        showLoading2();
    }

    @Override
    public void hideLoading() {
       hideLoading2();
    }

    @Override
    public void showError() {
      onCommentClickHandler();
    }

    @Override
    public void showEmpty() {
        hideOverlay();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showNews(NewsModel news) {
        this.hideLoading();
        // The model's id and find id are overwritten with the launch values, so later collect and
        // share calls use the ids from the intent.
        news.setId(newsId);
        news.setFind_id(findId);
        this.news  = news;
        // An exception in any step skips the rest of the block. For example, a failed count update
        // leaves share unbound and the fragment without news.
        try {
         collectButton.setSelected(news.isCollected());

            tv_comment.setText(getString(R.string.text_comment_count, news.getComment_count()));
            bindBottomActions();
            recommendFragment.bindNews(this.news);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void setCount(Integer result) {
        showStatusToast(result, true);
    }

    @Override
    public void setLikeCount(Integer result) {
        showStatusToast(result, false);
    }

    protected void showStatusToast(Integer result,boolean fromCollect) {

        // A result of -1 shows the already-collected toast and 1 shows the success toast; any
        // other value shows nothing. setCount and setLikeCount both use this, and a null result
        // fails on unboxing.
        switch (result) {
            case -1:
                ToastUtils.show(getApplicationContext(), R.string.already_collect);
                break;
            case 1:
                ToastUtils.show(getApplicationContext(), R.string.collect_success);
                break;
            default:
                break;
        }
    }

    @Override
    public void showComment(CommentModel comment) {
        // A null comment is ignored. Otherwise the comment is added, a toast confirms it, and the
        // pager moves to the comment page.
        if (comment != null) {
            commentFragment.addComment(comment);
            ToastUtils.show(getApplicationContext(), R.string.comment_added);
            if (viewpager.getCurrentItem() != fragments.size() - 1) {
                viewpager.setCurrentItem(fragments.size() - 1);
            }
        }
    }

    @Override
    public void showToast(String str) {
        // The toast uses a fixed tip rather than str. A new-comment dialog then opens with str put
        // back and the cursor at its end. If a dialog was already showing, str goes into that
        // dialog's field.
        ToastUtils.show(getApplicationContext(), R.string.comment_login_dialog_tip);
        showCommentDialog(null, -1);
        // commentEditText is already set at this point, because createCommentDialog inflates the
        // views before the dialog is shown.
        commentEditText.setText(str);
        commentEditText.setSelection(str.length());
    }

    @Override
    public void showCommentList(ArrayList<CommentModel> comments) {
        this.comments = comments;
        // Marks the comments as loaded so later visits to the comment page skip the pull-refresh.
        commentsLoaded = true;
        commentFragment.refreshComments();
    }

    @Override
    public void onRefresh() {
        commentsLoaded = true;
        commentFragment.refreshComments();
    }

    void showShareOptions(String title, final long newsId, final String url, final int position, final String shareUri) {
        // The text uses the field this.newsId, not the parameter. For example, title "T" and id 42
        // give "T " plus the share-item text, "42" and a trailing space. The parameter newsId goes
        // only to the favorite callback.
        final String shareUrl =  title+" " + getString(R.string.text_news_url_share_item) + this.newsId + " ";
        ShareHelper shareHelper = new ShareHelper(this);
        shareHelper.setResultListener(new VideoDetailRecommendFavoriteCallback(this,newsId,url,position));
        shareHelper.setMoreListener(new VideoDetailRecommendLoginCallback(this,shareUri,title));

        shareHelper.createPopup(shareUrl, false).showAtLocation(
                mContentview, Gravity.BOTTOM, 0, 0);
    }

    void shareNews(String platform, long newsId, String shareUri) {
        // Shares shareUri as the link, with the share-item text followed by the newsId parameter,
        // through ShareDialog in AUTOMATIC mode.
        shareLink(shareUri, null, getString(R.string.text_news_url_share_item) + newsId, platform, com.facebook.share.widget.ShareDialog.Mode.AUTOMATIC);
    }
}
