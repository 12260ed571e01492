/*
 * String ids, written in decimal, that FooterLoadAdapter.bindFooter passes to setText for each
 * footer state.
 */
package com.teltevan.widget;

public final class WidgetStringIds
{
    public static final int footer_load_error = 2131165341;
    public static final int footer_loading = 2131165342;
    public static final int footer_net_error = 2131165343;
    public static final int footer_pull_label = 2131165344;
    public static final int no_more = 2131165432;
}
