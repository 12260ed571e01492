/*
 * Circular ImageView whose background is a colored oval with a drop shadow. On API 21 and above,
 * the shadow comes from 4dp of elevation. Below that, a ShadowOvalShape draws a radial shadow
 * ring, a software paint shadow is added, and the view pads and enlarges itself by shadowRadius on
 * every side so the ring fits. Animation start and end are forwarded to an optional listener.
 */
package com.teltevan.gundem.widget;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.animation.Animation;
import android.widget.ImageView;

class ShadowCircleView
  extends ImageView
{
  /**
   * Optional listener that receives this view's own animation start and end, together with the
   * current animation.
   */
  private Animation.AnimationListener animationListener;
  /**
   * Width of the shadow ring in pixels (3.5dp); ShadowOvalShape reads it when drawing, and this
   * view uses it for padding and measuring.
   */
  int shadowRadius;
  
  ShadowCircleView(Context context, int backgroundColor)
  {
    super(context);
    // The dp values are scaled by density: at density 2 the shadow is offset 3px down (1.75dp) and
    // 0 sideways, and shadowRadius is 7px.
    float f = getContext().getResources().getDisplayMetrics().density;
    int i = (int)(1.75F * f);
    int k = (int)(0.0F * f);
    this.shadowRadius = ((int)(3.5F * f));
    ShapeDrawable localShapeDrawable;
    if (usesElevation())
    {
      localShapeDrawable = new ShapeDrawable(new OvalShape());
      ViewCompat.setElevation(this, f * 4.0F);
    }
    else {
      ShadowOvalShape localShadowOvalShape = new ShadowOvalShape(this, this.shadowRadius);
      localShapeDrawable = new ShapeDrawable(localShadowOvalShape);
      // Layer type 1 is LAYER_TYPE_SOFTWARE; on these versions, paint shadow layers on shapes are
      // drawn only by software rendering.
      ViewCompat.setLayerType(this, 1, localShapeDrawable.getPaint());
      localShapeDrawable.getPaint().setShadowLayer(this.shadowRadius, k, i, 503316480);
      
      int j = this.shadowRadius;
      // Equal padding on all sides keeps the image inside the shadow ring drawn at the edges.
      setPadding(j, j, j, j);
    }
    
    // This runs in both branches, so the color fills the oval whichever kind of shadow is used.
    localShapeDrawable.getPaint().setColor(backgroundColor);
    setBackgroundDrawable(localShapeDrawable);
  }
  
  private boolean usesElevation()
  {
    return Build.VERSION.SDK_INT >= 21;
  }
  
  /**
   * Below API 21 the shadow ring lies outside the content: a 40px measurement with shadowRadius 7
   * becomes 54px.
   */
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (!usesElevation()) {
      setMeasuredDimension(getMeasuredWidth() + this.shadowRadius * 2, getMeasuredHeight() + this.shadowRadius * 2);
    }
  }
  
  public void onAnimationStart()
  {
    super.onAnimationStart();
    if (this.animationListener != null) {
      this.animationListener.onAnimationStart(getAnimation());
    }
  }
  
  public void onAnimationEnd()
  {
    super.onAnimationEnd();
    if (this.animationListener != null) {
      this.animationListener.onAnimationEnd(getAnimation());
    }
  }
  
  /**
   * Recolors the existing oval's paint instead of replacing the background, so the shape and its
   * shadow remain; any other kind of background is left unchanged.
   */
  public void setBackgroundColor(int color)
  {
    if ((getBackground() instanceof ShapeDrawable)) {
      ((ShapeDrawable)getBackground()).getPaint().setColor(color);
    }
  }
}
