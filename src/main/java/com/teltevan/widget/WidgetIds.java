/*
 * View ids FooterViewHolder passes to findViewById for the footer's text and progress bar.
 */
package com.teltevan.widget;

public final class WidgetIds
{
    public static final int footer_progress = 0x7f0e01ae;
    public static final int footer_text = 0x7f0e01ad;
    public static final int item_touch_helper_previous_elevation = 0x7f0e0006;
    public static final int main_footer = 0x7f0e01ac;
}
