/*
 * Collects a feedback message and an optional email, appends the stored exception records as JSON,
 * and hands both to a presenter for sending. onCreate binds the views and injects the presenter
 * through a mail component, sets up the toolbar, then opens the exception store. commitFeedback
 * validates the input before sending. The presenter answers through clearData, which toasts a sent
 * message and empties both fields and the store, or through showData, which toasts a cannot-send
 * message. The presenter is started in onResume, stopped in onPause and released in onDestroy.
 */
package com.teltevan.gundem.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.teltevan.gundem.R;
import com.teltevan.gundem.contract.DownloadView;
import com.teltevan.gundem.datamodel.entities.ExceptionEntity;
import com.teltevan.gundem.datamodel.db.dao.ExceptionDao;
import com.teltevan.gundem.datamodel.db.dao.ExceptionDbHelper;
import com.teltevan.gundem.di.component.DaggerMailComponent;
import com.teltevan.gundem.di.factory.MailModule;
import com.teltevan.gundem.presenter.ResultPresenter;
import com.teltevan.gundem.tools.util.ToastUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedbackActivity extends BaseActivity implements DownloadView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.edt_feedback)
    EditText edtFeedback;

    @Bind(R.id.edt_email)
    EditText edtEmail;

    @Bind(R.id.btn_commit)
    Button btnCommit;

    ResultPresenter feedbackPresenter;

    private ExceptionDao exceptionDao;
    private ExceptionDbHelper dbHelper;
    List<ExceptionEntity> exceptions;
    String exceptionsJson = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // loadDimensions must run first because it binds mToolbar, which computeVelocity installs
        // as the action bar.
        loadDimensions();
        computeVelocity();

        dbHelper = new ExceptionDbHelper(this);
        exceptionDao = new ExceptionDao(dbHelper);

    }

    private void loadDimensions() {
        ButterKnife.bind(this);

        // Builds a mail component on top of the application component and injects
        // feedbackPresenter; attachView on the next line needs that field set.
        DaggerMailComponent.builder().applicationComponent(getComponent()).activityModule(createModule())
                .mailModule(new MailModule()).build().inject(this);

        feedbackPresenter.attachView(this);
    }

    private void computeVelocity() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.profile_feedback);
        mToolbar.setNavigationOnClickListener(new FeedbackBackClickListener(this));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }



    @Override
    protected void onResume() {
        super.onResume();
        feedbackPresenter.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        feedbackPresenter.stop();
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        feedbackPresenter.release();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_commit)
    void commitFeedback() {
        // When both checks pass, the message is sent as the text, a "||" separator and the JSON of
        // the stored exceptions. For example, if loadExceptions returns an empty list, "hello
        // world" is sent as "hello world||[]". If loading or serialising throws, exceptionsJson
        // keeps its previous value, which is empty on first use.
        if (recycleVelocityTracker()) {
            try {
                exceptions = exceptionDao.loadExceptions();
                Gson gson = new Gson();
                exceptionsJson = gson.toJson(exceptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
            feedbackPresenter.login(edtEmail.getText().toString(), edtFeedback.getText().toString() + "||" + exceptionsJson);
            // The list is dropped after sending; the JSON string stays in exceptionsJson until the
            // next successful load.
            exceptions = null;
        } else if (!TextUtils.isEmpty(edtEmail.getText().toString()) && !isValidEmail(edtEmail.getText().toString())) {
            ToastUtils.show(getContext(), R.string.email_not_valid);
        } else if (edtFeedback.getText().toString().trim().length() <= 4) {
            ToastUtils.show(getApplicationContext(), R.string.not_feedback_message);
        }
    }

    /**
     * True when the trimmed message is longer than four characters and the email is either empty
     * or valid, so leaving the email blank is allowed.
     */
    private boolean recycleVelocityTracker() {
        boolean feedbackCheck = edtFeedback.getText().toString().trim().length() > 4;
        boolean emailCheck = (TextUtils.isEmpty(edtEmail.getText().toString())
                || (!TextUtils.isEmpty(edtEmail.getText().toString())
                && isValidEmail(edtEmail.getText().toString())));

        return feedbackCheck && emailCheck;

    }

    public static boolean isValidEmail(String email) {
        Pattern pattern = Pattern.compile("^[a-zA-Z][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    @Override
    public void clearData() {
        ToastUtils.show(getContext(), R.string.feedback_sent);
        edtFeedback.setText("");
        edtEmail.setText("");
        if (exceptionDao != null) {
            exceptionDao.clearExceptions();
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void showData(String message) {
        // The message argument is ignored, so the user always sees the fixed cannot-send text.
        ToastUtils.show(getContext(), R.string.feedback_cant_send);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onThemeApplied() {

    }

}
