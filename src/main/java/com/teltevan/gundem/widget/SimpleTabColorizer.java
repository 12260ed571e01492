/*
 * Tab colorizer that cycles through a settable list of colors by position.
 */
package com.teltevan.gundem.widget;

class SimpleTabColorizer
  implements TabColorizer
{
  /**
   * Wraps by modulo: with three colors, position 4 gets colors[1]. The list needs at least one
   * color, or the modulo throws ArithmeticException.
   */
  public final int getColor2(int position)
  {
    return this.colors[(position % this.colors.length)];
  }
  
  private int[] colors;
  
  void setColors(int... colors)
  {
    this.colors = colors;
  }
}
