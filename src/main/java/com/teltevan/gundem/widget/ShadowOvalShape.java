/*
 * Oval shape used by ShadowCircleView below API 21; it paints a radial-gradient shadow circle
 * beneath a smaller filled circle. It shares shadowRadius with the view and sizes both circles
 * from the view's current width and height, not from the shape bounds. The gradient is rebuilt
 * whenever the shape is resized.
 */
package com.teltevan.gundem.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.shapes.OvalShape;

class ShadowOvalShape
  extends OvalShape
{
  final ShadowCircleView view;
  private RadialGradient gradient;
  /**
   * Paint that carries the radial gradient, kept separate from the fill paint passed to draw.
   */
  private Paint shadowPaint = new Paint();
  
  ShadowOvalShape(ShadowCircleView view, int shadowRadius)
  {
    this.view = view;
    this.view.shadowRadius = shadowRadius;
    // The shape has no size yet at construction, so onResize rebuilds the gradient once its bounds
    // are known.
    updateGradient((int)rect().width());
  }
  
  protected void onResize(float width, float height)
  {
    super.onResize(width, height);
    updateGradient((int)width);
  }
  
  public void draw(Canvas canvas, Paint paint)
  {
    int viewWidth = this.view.getWidth();
    int viewHeight = this.view.getHeight();
    
    // Example: a 54px view with shadowRadius 7 gets a shadow circle of radius 27 with a fill of
    // radius 20 on top, leaving a 7px ring.
    canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, this.shadowPaint);
    canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - this.view.shadowRadius, paint);
  }
  
  private void updateGradient(int width)
  {
    // There are two stops with CLAMP, so colors further than shadowRadius from the center stay at
    // the last stop.
    this.gradient = new RadialGradient(width / 2, width / 2, this.view.shadowRadius, new int[] { 1023410176, 0 }, null, Shader.TileMode.CLAMP);
    

    this.shadowPaint.setShader(this.gradient);
  }
}
