/*
 * Lets the user pick interest categories from a grid and save them through a presenter. onCreate
 * binds the views and fills a ChoiceAdapter with six fixed categories. It then gets the presenter
 * by injection and attaches this activity as its view, and the presenter calls back showLoading,
 * hideLoading, showSuccess or showRetry. Done sends the adapter's selected ids. Skip, back,
 * success and retry all close this screen and open the main one.
 */
package com.teltevan.gundem.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltevan.gundem.R;
import com.teltevan.gundem.contract.SubscribeView;
import com.teltevan.gundem.presenter.InterestPresenter;
import com.teltevan.gundem.view.adapter.ChoiceAdapter;

import java.util.ArrayList;

public class CustomActivity extends BaseActivity implements SubscribeView {

    @Bind(R.id.recycler_choices)
    RecyclerView mRecyclerChoices;
    @Bind(R.id.ll_loading)
    LinearLayout mloadingLl;

    InterestPresenter choicePresenter;

    private ChoiceAdapter choiceAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.page_choice);
        ButterKnife.bind(this);

        // With three columns the six categories below fill exactly two rows.
        mRecyclerChoices.setLayoutManager(new GridLayoutManager(this,
                3));
        // Each item pairs a title string and an icon with a numeric id. The ids run 1 to 6 in list
        // order, while the title resources are not in that order.
        ArrayList<ChoiceItem> choiceList = new ArrayList<>();
        choiceList.add(new ChoiceItem(R.string.news_title_1,
                R.drawable.cat_gundem,  1));
        choiceList.add(new ChoiceItem(R.string.news_title_2,
                R.drawable.cat_teknoloji,  2));
        choiceList.add(new ChoiceItem(R.string.news_title_4,
                R.drawable.cat_bilim,  3));
        choiceList.add(new ChoiceItem(R.string.news_title_6,
                R.drawable.cat_yasam,  4));
        choiceList.add(new ChoiceItem(R.string.news_title_9,
                R.drawable.cat_ayasofya,  5));
        choiceList.add(new ChoiceItem(R.string.news_title_3,
                R.drawable.cat_spor,  6));
        choiceAdapter = new ChoiceAdapter(getLayoutInflater(), choiceList);

        mRecyclerChoices.setAdapter(choiceAdapter);

        // Injection must come before attachView, because choicePresenter is only set by the
        // component; swapping the two lines would call attachView on a null field.
        getComponent().inject(this);
        choicePresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view fields, so showLoading and hideLoading must not run after this
        // point.
        ButterKnife.unbind(this);
    }


    @OnClick(R.id.btn_done)
    public void onDoneClick() {
        choicePresenter.saveInterests(choiceAdapter.getSelectedIds());
    }

    @OnClick(R.id.btn_skip)
    public void onSkipClick() {
        // Finishing first keeps this screen off the back stack once the main screen opens; back,
        // success and retry repeat the same pair of calls.
        finish();
        dataSource.openMain(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        dataSource.openMain(this);
    }

    @Override
    public void onThemeApplied() {

    }

    @Override
    public void showLoading() {
        mloadingLl.setVisibility(View.VISIBLE);
    }

    @Override
    public Context getContext() { return null; }

    @Override
    public void showError() {

    }

    @Override
    public void showSuccess() {
        finish();
        dataSource.openMain(this);
    }

    @Override
    public void showRetry() {
        finish();
        dataSource.openMain(this);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE hides the loading container but keeps its layout space, unlike GONE.
        mloadingLl.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEmpty() {

    }
}
