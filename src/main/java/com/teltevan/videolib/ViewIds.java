/*
 * Holds int constants named after views, in one final class with no methods. Each is a static
 * final field set from a literal, so readers get the value copied in at compile time, and a
 * changed value reaches only code recompiled against this class. All 108 values differ from each
 * other and from every value in WidgetIds, which shares the same 0x7f0e prefix.
 */
package com.teltevan.videolib;

/**
 * Entries run in character order of their names, not of their values, so a new entry belongs at
 * its name's place and its value must be checked against every other line.
 */
public final class ViewIds {
  /**
   * action0 comes before action_bar because a digit sorts ahead of an underscore.
   */
  public static final int action0=0x7f0e02d8;
  public static final int action_bar=0x7f0e007f;
  public static final int action_bar_activity_content=0x7f0e0000;
  public static final int action_bar_container=0x7f0e007e;
  public static final int action_bar_root=0x7f0e007a;
  public static final int action_bar_spinner=0x7f0e0001;
  public static final int action_bar_subtitle=0x7f0e0060;
  public static final int action_bar_title=0x7f0e005f;
  public static final int action_context_bar=0x7f0e0080;
  public static final int action_divider=0x7f0e02dc;
  public static final int action_menu_divider=0x7f0e0002;
  public static final int action_menu_presenter=0x7f0e0003;
  public static final int action_mode_bar=0x7f0e007c;
  public static final int action_mode_bar_stub=0x7f0e007b;
  public static final int action_mode_close_button=0x7f0e0061;
  public static final int activity_chooser_view_content=0x7f0e0062;
  public static final int alertTitle=0x7f0e006e;
  public static final int always=0x7f0e003b;
  public static final int back=0x7f0e00fc;
  public static final int beginning=0x7f0e0037;
  public static final int bottom_control=0x7f0e02f0;
  public static final int bottom_progressbar=0x7f0e02f5;
  public static final int buttonPanel=0x7f0e0069;
  public static final int cancel_action=0x7f0e02d9;
  public static final int checkbox=0x7f0e0077;
  public static final int chronometer=0x7f0e02df;
  public static final int collapseActionView=0x7f0e003c;
  public static final int contentPanel=0x7f0e006f;
  public static final int current=0x7f0e02f1;
  public static final int custom=0x7f0e0075;
  public static final int customPanel=0x7f0e0074;
  public static final int decor_content_parent=0x7f0e007d;
  public static final int default_activity_button=0x7f0e0065;
  public static final int disableHome=0x7f0e0014;
  public static final int edit_query=0x7f0e0081;
  public static final int end=0x7f0e0027;
  public static final int end_padder=0x7f0e02e4;
  public static final int expand_activities_button=0x7f0e0063;
  public static final int expanded_menu=0x7f0e0076;
  public static final int fullscreen=0x7f0e02f4;
  public static final int home=0x7f0e0005;
  public static final int homeAsUp=0x7f0e0015;
  public static final int icon=0x7f0e0067;
  public static final int ifRoom=0x7f0e003d;
  public static final int image=0x7f0e0064;
  public static final int info=0x7f0e02e3;
  public static final int jcvideoplayer=0x7f0e00b5;
  public static final int line1=0x7f0e02dd;
  public static final int line3=0x7f0e02e1;
  /**
   * listMode sits before list_item because capital letters sort ahead of an underscore.
   */
  public static final int listMode=0x7f0e0011;
  public static final int list_item=0x7f0e0066;
  public static final int loading=0x7f0e02f7;
  public static final int media_actions=0x7f0e02db;
  public static final int middle=0x7f0e0038;
  public static final int multiply=0x7f0e002d;
  public static final int never=0x7f0e003e;
  public static final int none=0x7f0e0016;
  public static final int normal=0x7f0e0012;
  public static final int parentPanel=0x7f0e006b;
  /**
   * parentview, thumb, bottom_control, current, progress, total, fullscreen, bottom_progressbar,
   * title_container, loading, time_layout and time_count fill the unbroken run 0x7f0e02ee to
   * 0x7f0e02f9.
   */
  public static final int parentview=0x7f0e02ee;
  public static final int progress=0x7f0e02f2;
  public static final int progress_circular=0x7f0e0007;
  public static final int progress_horizontal=0x7f0e0008;
  public static final int radio=0x7f0e0079;
  public static final int screen=0x7f0e002e;
  public static final int scrollIndicatorDown=0x7f0e0073;
  public static final int scrollIndicatorUp=0x7f0e0070;
  public static final int scrollView=0x7f0e0071;
  /**
   * search_bar through search_voice_btn, plus submit_area, take the run 0x7f0e0082 to 0x7f0e008c,
   * though their value order differs from their name order.
   */
  public static final int search_badge=0x7f0e0083;
  public static final int search_bar=0x7f0e0082;
  public static final int search_button=0x7f0e0084;
  public static final int search_close_btn=0x7f0e0089;
  public static final int search_edit_frame=0x7f0e0085;
  public static final int search_go_btn=0x7f0e008b;
  public static final int search_mag_icon=0x7f0e0086;
  public static final int search_plate=0x7f0e0087;
  public static final int search_src_text=0x7f0e0088;
  public static final int search_voice_btn=0x7f0e008c;
  public static final int select_dialog_listview=0x7f0e008d;
  public static final int shortcut=0x7f0e0078;
  public static final int showCustom=0x7f0e0017;
  public static final int showHome=0x7f0e0018;
  public static final int showTitle=0x7f0e0019;
  public static final int spacer=0x7f0e006a;
  public static final int split_action_bar=0x7f0e000d;
  public static final int src_atop=0x7f0e002f;
  public static final int src_in=0x7f0e0030;
  public static final int src_over=0x7f0e0031;
  public static final int start=0x7f0e002b;
  /**
   * action0, cancel_action, status_bar_latest_event_content, media_actions, action_divider, line1,
   * time, chronometer, text2, line3, text, info and end_padder fill the unbroken run 0x7f0e02d8 to
   * 0x7f0e02e4.
   */
  public static final int status_bar_latest_event_content=0x7f0e02da;
  public static final int submit_area=0x7f0e008a;
  public static final int tabMode=0x7f0e0013;
  public static final int text=0x7f0e02e2;
  /**
   * text2 precedes textSpacerNoButtons since digits sort ahead of capital letters.
   */
  public static final int text2=0x7f0e02e0;
  public static final int textSpacerNoButtons=0x7f0e0072;
  public static final int thumb=0x7f0e02ef;
  public static final int time=0x7f0e02de;
  public static final int time_count=0x7f0e02f9;
  public static final int time_layout=0x7f0e02f8;
  public static final int title=0x7f0e0068;
  public static final int title_container=0x7f0e02f6;
  public static final int title_template=0x7f0e006d;
  public static final int topPanel=0x7f0e006c;
  public static final int total=0x7f0e02f3;
  public static final int up=0x7f0e000e;
  public static final int useLogo=0x7f0e001a;
  public static final int withText=0x7f0e003f;
  public static final int wrap_content=0x7f0e0020;

}
