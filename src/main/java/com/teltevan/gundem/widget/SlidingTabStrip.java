/*
 * Horizontal row of tab views that draws a colored indicator under the selected tab, plus a bottom
 * border. SlidingTabLayout passes in the current page and swipe fraction through
 * setScrollPosition. onDraw then slides the indicator toward the next tab and blends its color in
 * proportion. Colors come from a custom TabColorizer when one is set, and otherwise from a default
 * SimpleTabColorizer.
 */
package com.teltevan.gundem.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

class SlidingTabStrip
  extends LinearLayout
{
  /**
   * Index of the tab at the indicator's left. It starts at 0 and must stay below the child count
   * whenever children exist, because onDraw indexes children with it.
   */
  private int selectedPosition;
  /**
   * How far, from 0 to 1, the indicator has moved toward the next tab.
   */
  private float selectionOffset;
  private final int selectedIndicatorThickness;
  private final Paint indicatorPaint;
  private final int bottomBorderThickness;
  private final Paint bottomBorderPaint;
  private final int dividerColor;
  /**
   * Takes precedence over defaultColorizer while it is non-null.
   */
  private TabColorizer customColorizer;
  private final SimpleTabColorizer defaultColorizer;
  
  SlidingTabStrip(Context paramContext)
  {
    this(paramContext, null);
  }
  
  SlidingTabStrip(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    
    // ViewGroups skip onDraw by default; clearing that flag lets the indicator and border be
    // drawn.
    setWillNotDraw(false);
    
    float f = getResources().getDisplayMetrics().density;
    
    TypedValue localTypedValue = new TypedValue();
    paramContext.getTheme().resolveAttribute(android.R.attr.colorForeground, localTypedValue, true);
    // Color for the divider and border: the theme's foreground color with alpha 38 out of 255.
    this.dividerColor = withAlpha(localTypedValue.data, (byte)38);
    
    this.defaultColorizer = new SimpleTabColorizer();
    this.defaultColorizer.setColors(new int[] { -13388315 });
    
    this.bottomBorderThickness = ((int)(0.0F * f));
    this.bottomBorderPaint = new Paint();
    this.bottomBorderPaint.setColor(this.dividerColor);
    
    // The indicator is 3dp tall, which is 6px at density 2.
    this.selectedIndicatorThickness = ((int)(3.0F * f));
    this.indicatorPaint = new Paint();
  }
  
  void setCustomColorizer(TabColorizer customTabColorizer)
  {
    this.customColorizer = customTabColorizer;
    invalidate();
  }
  
  void setIndicatorColors(int... colors)
  {
    // Clearing the custom colorizer makes these colors apply; calling setCustomColorizer
    // afterwards switches back to it.
    this.customColorizer = null;
    this.defaultColorizer.setColors(colors);
    invalidate();
  }
  
  void setScrollPosition(int position, float positionOffset)
  {
    this.selectedPosition = position;
    this.selectionOffset = positionOffset;
    invalidate();
  }
  
  protected void onDraw(Canvas canvas)
  {
    int height = getHeight();
    int tabCount = getChildCount();
    
    TabColorizer tabColorizer = this.customColorizer != null ? this.customColorizer : this.defaultColorizer;
    if (tabCount > 0)
    {
      View selectedTab = getChildAt(this.selectedPosition);
      int left = selectedTab.getLeft();
      int right = selectedTab.getRight();
      int color = tabColorizer.getColor2(this.selectedPosition);
      // Interpolation happens only while swiping toward an existing next tab; the last tab always
      // uses its own bounds and color.
      if ((this.selectionOffset > 0.0F) && (this.selectedPosition < getChildCount() - 1))
      {
        int nextColor = tabColorizer.getColor2(this.selectedPosition + 1);
        // Blending is skipped when both tabs share a color.
        if (color != nextColor) {
          color = blendColors(nextColor, color, this.selectionOffset);
        }
        
        View nextTab = getChildAt(this.selectedPosition + 1);
        // Example: with offset 0.25, the current tab's left at 0 and the next tab's left at 200,
        // the indicator's left is 50; right edges are mixed the same way.
        left = (int)(this.selectionOffset * nextTab.getLeft() + (1.0F - this.selectionOffset) * left);
        right = (int)(this.selectionOffset * nextTab.getRight() + (1.0F - this.selectionOffset) * right);
      }
      
      this.indicatorPaint.setColor(color);
      
      canvas.drawRect(left, height - this.selectedIndicatorThickness, right, height, this.indicatorPaint);
    }
    

    // The border spans the whole width of the strip and is drawn after the indicator, so it lies
    // on top where the two overlap.
    canvas.drawRect(0.0F, height - this.bottomBorderThickness, getWidth(), height, this.bottomBorderPaint);
  }
  
  private static int withAlpha(int color, byte alpha) {
    return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
  }
  
  /**
   * Weights color1 by ratio and color2 by the remainder, and drops alpha so the result is opaque:
   * reds of 200 and 100 at ratio 0.25 give 125.
   */
  private static int blendColors(int color1, int color2, float ratio)
  {
    float inverseRatio = 1.0F - ratio;
    float red = Color.red(color1) * ratio + Color.red(color2) * inverseRatio;
    float green = Color.green(color1) * ratio + Color.green(color2) * inverseRatio;
    float blue = Color.blue(color1) * ratio + Color.blue(color2) * inverseRatio;
    return Color.rgb((int)red, (int)green, (int)blue);
  }
}
