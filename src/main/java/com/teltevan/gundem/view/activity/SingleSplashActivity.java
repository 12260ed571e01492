/*
 * Plays a staged intro animation over splash images, then leaves for the main screen. onCreate
 * binds views and, through loadDimensions, builds four AnimatorSets, a ripple AnimationSet and a
 * shared fade animation. It then posts a runnable 800 ms later. The stages move forward through
 * the listener objects attached to the sets, each built with this activity. Every start method
 * returns early once the activity is finishing. exitSplash is reached from the OK button and from
 * back; it cancels every animation, finishes and opens the main screen.
 */
package com.teltevan.gundem.view.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.AnimationHelper;

public class SingleSplashActivity extends BaseActivity {

    @Bind(R.id.splashOkBtn)
    TextView splashOkBtn;

    @Bind(R.id.rlAnimContainer)
    RelativeLayout animContainer;
    @Bind(R.id.ivBgNormal)
    ImageView ivNormalBg;//普通背景
    @Bind(R.id.ivBgClicked)
    ImageView ivClickedBg;
    @Bind(R.id.rlHandleAnimContainer)
    RelativeLayout handleLayout;

    @Bind(R.id.ivHandleComment)
    ImageView ivComment;
    @Bind(R.id.rlAnimAreaClick)
    RelativeLayout clickArea;
    @Bind(R.id.ivGesture)
    ImageView ivGesture;
    @Bind(R.id.ivRipple)
    ImageView rippleView;

    @Bind(R.id.tvSplashSubFeature)
    TextView tvSubFeature;

    /**
     * Shared by both text stages and created once in initFadeAnimation, so it is non-null after
     * onCreate.
     */
    Animation fadeAnimation;
    /**
     * Built in setupRippleAnimation and started in startSecondStage; exitSplash null-checks it
     * before cancelling.
     */
    AnimationSet rippleAnimSet;

    /**
     * Each set is created with the activity, filled once by a setup method, and reused by its
     * start method.
     */
    private AnimatorSet translateSet = new AnimatorSet();
    private AnimatorSet scaleSet = new AnimatorSet();
    private AnimatorSet bgSwitchSet = new AnimatorSet();
    private AnimatorSet handleSet = new AnimatorSet();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_splash);
        // Binding must come before loadDimensions, because every setup method targets the bound
        // views.
        ButterKnife.bind(this);
        loadDimensions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    @Override
    public void onThemeApplied() {
    }

    /**
     * All sets are built synchronously here, so they are complete before the runnable posted on
     * this thread's looper runs 800 ms later.
     */
    private void loadDimensions() {
        //init animation
        computeVelocity();
        setupRippleAnimation();
        setupBgSwitchAnimation();
        setupHandleAnimation();
        initFadeAnimation();

        Handler mainHandler = new Handler();
        mainHandler.postDelayed(new SingleSplashStartRunnable(this), 800);
    }

    /**
     * Resets the backgrounds so only the normal one shows, then builds the intro for ivNormalBg.
     * It first moves over the negated first range for 600 ms, accelerating, then over the negated
     * second range for 400 ms, decelerating, 1000 ms in total. Example: a resource value of 100
     * becomes translationY -100, which moves the image up.
     */
    private void computeVelocity() {

        ivNormalBg.setVisibility(View.VISIBLE);
        ivClickedBg.setVisibility(View.GONE);
        clickArea.setVisibility(View.GONE);

        ObjectAnimator translateUpAnimation = ObjectAnimator.ofFloat(ivNormalBg, "translationY",
                -getResources().getInteger(R.integer.single_splash_anim_translate_first_int),
                -getResources().getInteger(R.integer.single_splash_anim_translate_first_end));
        translateUpAnimation.setInterpolator(new AccelerateInterpolator());
        translateUpAnimation.setDuration(600);

        ObjectAnimator translateDownAnimation = ObjectAnimator.ofFloat(ivNormalBg, "translationY"
                , -getResources().getInteger(R.integer.single_splash_anim_translate_second_int),
                -getResources().getInteger(R.integer.single_splash_anim_translate_second_end));
        translateDownAnimation.setInterpolator(new DecelerateInterpolator());
        translateDownAnimation.setDuration(400);

        // after() makes the down move start only when the up move ends, instead of both running at
        // once.
        translateSet.play(translateDownAnimation).after(translateUpAnimation);
    }

    /**
     * The finishing check keeps a delayed callback from animating an activity that is already
     * leaving.
     */
    final void startIntro() {
        if (isFinishing()) {
            return;
        }
        tvSubFeature.setText(getString(R.string.single_splash_first_feature));
        tvSubFeature.setAnimation(fadeAnimation);

        // addListener adds rather than replaces, so each call to startIntro attaches one more
        // listener to translateSet.
        translateSet.addListener(new SingleSplashFirstAnimListener(this));
        translateSet.start();
    }

    /**
     * Builds two effects. The ripple grows from 0.6 to 2.0 times its size around its centre while
     * fading from opaque to clear, 500 ms per run. scaleSet first blinks the gesture hint, then
     * shrinks and shifts the normal background.
     */
    private void setupRippleAnimation() {

        // 波纹放大并逐渐透明
        ScaleAnimation scaleAnim = new ScaleAnimation(0.6f, 2.0f, 0.6f, 2.0f, Animation
                .RELATIVE_TO_SELF, 0.5f, Animation
                .RELATIVE_TO_SELF, 0.5f);

        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        rippleAnimSet = new AnimationSet(true);
        rippleAnimSet.addAnimation(scaleAnim);
        rippleAnimSet.addAnimation(alphaAnim);
        rippleAnimSet.setDuration(500);
        rippleAnimSet.setRepeatCount(2);
        rippleAnimSet.setFillAfter(true);
        rippleAnimSet.setRepeatMode(Animation.INFINITE);
        rippleAnimSet.setInterpolator(new LinearInterpolator());

        rippleView.setAnimation(rippleAnimSet);


        // Gesture alpha goes 1 to 0, back to 1, then to 0 again. Repeat count 2 with REVERSE gives
        // three 500 ms passes, 1500 ms in total, ending transparent.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivGesture, "alpha", 1.0f, 0.0f);
        animator.setDuration(500);
        animator.setRepeatCount(2);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());

        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f);
        PropertyValuesHolder transX = PropertyValuesHolder.ofFloat("translationX", 0f, 50f);
        // The background scales from 1.0 to 0.9 while moving from 0 to 50 px on X and from -160 to
        // -120 px on Y, which is 40 px down.
        PropertyValuesHolder transY = PropertyValuesHolder.ofFloat("translationY", -160f, -120f);

        ObjectAnimator valueAnimator = ObjectAnimator.ofPropertyValuesHolder(ivNormalBg, scaleX,
                scaleY, transX, transY);

        valueAnimator.setInterpolator(new AccelerateInterpolator());
        // The 300 ms shrink starts only after the gesture blink ends, so scaleSet lasts about 1800
        // ms.
        valueAnimator.setDuration(300);

        //如果第一个动画执行都第500ms时，在start另一个动画，那么这两个动画则会一起播放。
        //如果希望之后的动画在之前的动画播放完之后进行播放，那么使用before或者after
        scaleSet.play(animator).before(valueAnimator);
    }

    /**
     * Shows the click area and starts the ripple together with scaleSet. The ripple uses the view
     * animation system and scaleSet the property animator system, so neither waits for the other.
     */
    final void startSecondStage() {
        if (isFinishing()) {
            return;
        }
        clickArea.setVisibility(View.VISIBLE);
        rippleAnimSet.start();

        tvSubFeature.setText(getString(R.string.single_splash_second_feature));
        tvSubFeature.setAnimation(fadeAnimation);

        scaleSet.addListener(new SingleSplashSecondAnimListener(this));
        scaleSet.start();
    }

    /**
     * Crossfades the backgrounds. The normal one fades out over 280 ms while the clicked one fades
     * from 0.2 to 1 over 380 ms; both start together, so the set lasts 380 ms. Its listener is
     * attached once here, while the other stages attach theirs when they start.
     */
    private void setupBgSwitchAnimation() {
        //透明度为0，即消失
        ObjectAnimator normalToLucency = ObjectAnimator.ofFloat(ivNormalBg, "alpha", 1.0f, 0.0f);
        normalToLucency.setDuration(280);
        normalToLucency.setInterpolator(new LinearInterpolator());

        ObjectAnimator clickToOpaque = ObjectAnimator.ofFloat(ivClickedBg, "alpha", 0.2f, 1.0f);
        clickToOpaque.setDuration(380);

        bgSwitchSet.play(clickToOpaque).with(normalToLucency);
        // An AnimatorSet interpolator is passed to every child, so clickToOpaque is linear as
        // well.
        bgSwitchSet.setInterpolator(new LinearInterpolator());

        bgSwitchSet.addListener(new SingleSplashSubFeatureAnimListener(this));
    }

    /**
     * Hides the click area and makes the clicked background visible. computeVelocity set that
     * background to GONE, so its alpha change would not show without this.
     */
    final void startBgSwitch() {
        if (isFinishing()) {
            return;
        }
        clickArea.setVisibility(View.GONE);
        ivClickedBg.setVisibility(View.VISIBLE);
        bgSwitchSet.start();
    }

    /**
     * handleLayout fades in over 150 ms, then ivComment blinks. Repeat count 3 with REVERSE gives
     * four 200 ms passes (1, 0, 1, 0, 1), ending opaque, 950 ms in total.
     */
    private void setupHandleAnimation() {
        ObjectAnimator handleFadeIn = ObjectAnimator.ofFloat(handleLayout, "alpha", 0.0f, 1.0f)
                .setDuration(150);

        ObjectAnimator handleFadeOut = ObjectAnimator.ofFloat(ivComment, "alpha", 1, 0);
        handleFadeOut.setDuration(200).setRepeatCount(3);
        handleFadeOut.setRepeatMode(ObjectAnimator.REVERSE);

        handleSet.play(handleFadeOut).after(handleFadeIn);
    }

    final void startHandleStage() {
        if (isFinishing()) {
            return;
        }
        handleLayout.setVisibility(View.VISIBLE);
        // The listener is added after start, so it does not receive the start notification that
        // start() sends, only the later callbacks.
        handleSet.start();
        handleSet.addListener(new HandleStageListener(this));
    }

    private void initFadeAnimation() {
        fadeAnimation = new AnimationHelper().createFadeAnimation(0, 1, 200);
    }

    @OnClick(R.id.splashOkBtn)
    void onClickOk() {
        exitSplash();
    }

    /**
     * Back leaves the same way as the OK button, cancelling animations and opening the main screen
     * before the default handling.
     */
    @Override
    public void onBackPressed() {
        exitSplash();
        super.onBackPressed();
    }

    /**
     * Cancels all four sets and both view animations before finishing, then opens the main screen
     * through dataSource.
     */
    private void exitSplash() {
        cancelSet(translateSet);
        cancelSet(scaleSet);
        cancelSet(bgSwitchSet);
        cancelSet(handleSet);
        if (rippleAnimSet != null) {
            rippleAnimSet.cancel();
        }
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
        finish();
        dataSource.openMain(this);
    }

    private void cancelSet(AnimatorSet animatorSet) {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
}
