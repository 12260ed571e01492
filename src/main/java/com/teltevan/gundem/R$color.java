/*
 * Holds int IDs for color resources as compile-time constants, which a class that reads them
 * copies in when it is compiled. The values form two runs that each rise by one in declaration
 * order: most fields take 2131558400 through 2131558735, and a smaller set scattered among them
 * takes 2131558736 through 2131558772. Together the two runs use every value from 2131558400 to
 * 2131558772 exactly once. Each name that also appears with a _night suffix has the suffixed value
 * exactly one higher, and each _material_dark name has its _material_light partner one higher.
 */
package com.teltevan.gundem;

/**
 * Every member is static, so an instance made with the empty constructor at the end carries no
 * state.
 */
public final class R$color {
	/**
	 * This is the first field of the higher run: its value 2131558736 comes right after
	 * white_fafaf8's 2131558735, even though it is declared at the top.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 2131558736;

	public static final int abc_background_cache_hint_selector_material_light = 2131558737;

	public static final int abc_color_highlight_material = 2131558738;

	/**
	 * This is the lowest value in the class. The lower run counts up from here, one per field,
	 * skipping the fields that belong to the higher run, so abc_search_url_text_normal two fields
	 * below gets 2131558401.
	 */
	public static final int abc_input_method_navigation_guard = 2131558400;

	public static final int abc_primary_text_disable_only_material_dark = 2131558739;

	public static final int abc_primary_text_disable_only_material_light = 2131558740;

	public static final int abc_primary_text_material_dark = 2131558741;

	public static final int abc_primary_text_material_light = 2131558742;

	/**
	 * The bare name is in the higher run (2131558743), while its _normal, _pressed and _selected
	 * variants around it are 2131558401 to 2131558403, so a base name and its suffixed variants
	 * need not have nearby values.
	 */
	public static final int abc_search_url_text = 2131558743;

	public static final int abc_search_url_text_normal = 2131558401;

	public static final int abc_search_url_text_pressed = 2131558402;

	public static final int abc_search_url_text_selected = 2131558403;

	public static final int abc_secondary_text_material_dark = 2131558744;

	public static final int abc_secondary_text_material_light = 2131558745;

	public static final int accent_material_dark = 2131558404;

	public static final int accent_material_light = 2131558405;

	public static final int background_floating_material_dark = 2131558406;

	public static final int background_floating_material_light = 2131558407;

	public static final int background_material_dark = 2131558408;

	public static final int background_material_light = 2131558409;

	public static final int bg_circle_nav_text_press = 2131558410;

	public static final int bg_city_select_color = 2131558411;

	public static final int bg_city_select_search_edt = 2131558412;

	/**
	 * This is one above bg_city_select_search_edt, 2131558412 to 2131558413, the same one-apart
	 * pattern as every other name-plus-_night pair in this class.
	 */
	public static final int bg_city_select_search_edt_night = 2131558413;

	/**
	 * The day side of this pair ends in _light instead of being the bare name, so it does not
	 * follow the name-plus-_night form of its neighbours; its value is still one below the night
	 * side, 2131558414 and 2131558415.
	 */
	public static final int bg_comment_divider_light = 2131558414;

	public static final int bg_comment_divider_night = 2131558415;

	public static final int bg_comment_quote = 2131558416;

	public static final int bg_comment_quote_night = 2131558417;

	public static final int bg_content = 2131558418;

	public static final int bg_content_night = 2131558419;

	public static final int bg_dialog_login_guide = 2131558420;

	public static final int bg_font_choser = 2131558421;

	public static final int bg_font_choser_night = 2131558422;

	/**
	 * Here _night sits before the _state ending. Because bg_item_dragging_night_state (2131558424)
	 * sorts ahead of bg_item_dragging_state (2131558425), the night value is one below the day
	 * value rather than one above; bg_item_night_normal_state and bg_item_normal_state repeat this
	 * with 2131558426 and 2131558427.
	 */
	public static final int bg_item_dragging_active_state = 2131558423;

	public static final int bg_item_dragging_night_state = 2131558424;

	public static final int bg_item_dragging_state = 2131558425;

	public static final int bg_item_night_normal_state = 2131558426;

	public static final int bg_item_normal_state = 2131558427;

	public static final int bg_orignal_article_summery = 2131558428;

	public static final int bg_orignal_article_summery_night = 2131558429;

	public static final int bg_radio_btn_welcome = 2131558430;

	public static final int bg_row_pressed_end = 2131558431;

	public static final int bg_setting_dialog = 2131558432;

	public static final int bg_setting_dialog_night = 2131558433;

	public static final int bg_statubar = 2131558434;

	public static final int bg_statubar_night = 2131558435;

	public static final int bg_title = 2131558436;

	public static final int bg_title_night = 2131558437;

	public static final int bg_user_comment_click = 2131558438;

	public static final int bg_user_comment_click_night = 2131558439;

	public static final int bg_user_comment_normal = 2131558440;

	public static final int bg_user_comment_normal_night = 2131558441;

	public static final int biz_audio_progress_bg = 2131558442;

	public static final int biz_audio_progress_first = 2131558443;

	public static final int biz_audio_progress_second = 2131558444;

	public static final int black_a10_color = 2131558445;

	public static final int bright_foreground_disabled_material_dark = 2131558446;

	public static final int bright_foreground_disabled_material_light = 2131558447;

	public static final int bright_foreground_inverse_material_dark = 2131558448;

	public static final int bright_foreground_inverse_material_light = 2131558449;

	public static final int bright_foreground_material_dark = 2131558450;

	public static final int bright_foreground_material_light = 2131558451;

	public static final int btn_clickable_pressed = 2131558452;

	/**
	 * This is a higher-run value (2131558746) declared between lower-run neighbours 2131558452 and
	 * 2131558453, so values do not rise steadily down the file.
	 */
	public static final int btn_common_text = 2131558746;

	public static final int btn_exit_login_page_click = 2131558453;

	public static final int btn_exit_login_page_normal = 2131558454;

	public static final int button_material_dark = 2131558455;

	public static final int button_material_light = 2131558456;

	public static final int c_spinner = 2131558457;

	/**
	 * Both members of this pair are higher-run values, 2131558747 and 2131558748. The cardview_day
	 * and cardview_night fields just below are lower-run values 2131558459 and 2131558462, with
	 * cardview_day_pressed and cardview_light_background between them.
	 */
	public static final int cardview_color = 2131558747;

	public static final int cardview_color_night = 2131558748;

	public static final int cardview_dark_background = 2131558458;

	public static final int cardview_day = 2131558459;

	public static final int cardview_day_pressed = 2131558460;

	public static final int cardview_light_background = 2131558461;

	public static final int cardview_night = 2131558462;

	public static final int cardview_night_pressed = 2131558463;

	public static final int cardview_shadow_end_color = 2131558464;

	public static final int cardview_shadow_start_color = 2131558465;

	public static final int channel_tips_bg_color = 2131558466;

	public static final int channel_tips_text_color = 2131558467;

	public static final int city_item_bg_normal = 2131558468;

	public static final int city_item_bg_normal_night = 2131558469;

	public static final int city_item_bg_pressed = 2131558470;

	public static final int city_item_bg_pressed_night = 2131558471;

	public static final int city_item_section_bg = 2131558472;

	public static final int city_item_section_bg_night = 2131558473;

	public static final int city_item_section_textcolor = 2131558474;

	public static final int city_item_section_textcolor_night = 2131558475;

	public static final int close_text = 2131558749;

	/**
	 * colorControlNormal_night follows the usual pattern at one above, 2131558476 and 2131558477,
	 * even though the base name uses mixed case.
	 */
	public static final int colorControlNormal = 2131558476;

	public static final int colorControlNormal_night = 2131558477;

	public static final int color_offline_cache_btn_text = 2131558478;

	public static final int color_offline_cache_subtitle = 2131558479;

	public static final int color_offline_cache_title = 2131558480;

	public static final int color_splash_btn_ok = 2131558481;

	/**
	 * The com_facebook_ entries take the consecutive values 2131558482 through 2131558494 in field
	 * order, with no higher-run field among them.
	 */
	public static final int com_facebook_blue = 2131558482;

	public static final int com_facebook_button_background_color = 2131558483;

	public static final int com_facebook_button_background_color_disabled = 2131558484;

	public static final int com_facebook_button_background_color_pressed = 2131558485;

	public static final int com_facebook_button_like_background_color_selected = 2131558486;

	public static final int com_facebook_button_login_silver_background_color = 2131558487;

	public static final int com_facebook_button_login_silver_background_color_pressed = 2131558488;

	public static final int com_facebook_button_send_background_color = 2131558489;

	public static final int com_facebook_button_send_background_color_pressed = 2131558490;

	public static final int com_facebook_likeboxcountview_border_color = 2131558491;

	public static final int com_facebook_likeboxcountview_text_color = 2131558492;

	public static final int com_facebook_likeview_text_color = 2131558493;

	public static final int com_facebook_share_button_text_color = 2131558494;

	public static final int comment_bg = 2131558495;

	public static final int comment_bg_night = 2131558496;

	public static final int comment_item_content = 2131558497;

	public static final int comment_item_content_night = 2131558498;

	public static final int comment_item_title = 2131558499;

	public static final int comment_item_title_night = 2131558500;

	public static final int comment_label_color = 2131558501;

	public static final int comment_label_color_night = 2131558502;

	public static final int comment_like_text = 2131558503;

	public static final int comment_like_text_night = 2131558504;

	public static final int comment_list_bg = 2131558505;

	public static final int comment_list_bg_night = 2131558506;

	public static final int comment_list_bg_night_pressed = 2131558507;

	public static final int comment_list_bg_pressed = 2131558508;

	public static final int comment_section_text = 2131558509;

	public static final int comment_section_text_night = 2131558510;

	public static final int comment_user_name = 2131558511;

	public static final int comment_user_name_night = 2131558512;

	public static final int common_action_bar_splitter = 2131558513;

	/**
	 * The bare _dark and _light names of this group are higher-run values 2131558750 and
	 * 2131558751. Their _default, _disabled, _focused and _pressed variants fill 2131558514 to
	 * 2131558517 and 2131558518 to 2131558521, so the dark and light variants with the same ending
	 * are four apart, not one.
	 */
	public static final int common_google_signin_btn_text_dark = 2131558750;

	public static final int common_google_signin_btn_text_dark_default = 2131558514;

	public static final int common_google_signin_btn_text_dark_disabled = 2131558515;

	public static final int common_google_signin_btn_text_dark_focused = 2131558516;

	public static final int common_google_signin_btn_text_dark_pressed = 2131558517;

	public static final int common_google_signin_btn_text_light = 2131558751;

	public static final int common_google_signin_btn_text_light_default = 2131558518;

	public static final int common_google_signin_btn_text_light_disabled = 2131558519;

	public static final int common_google_signin_btn_text_light_focused = 2131558520;

	public static final int common_google_signin_btn_text_light_pressed = 2131558521;

	/**
	 * This group splits the same way as the common_google_signin_btn_text_ group: 2131558752 and
	 * 2131558753 for the bare names, and 2131558522 to 2131558529 for the variants.
	 */
	public static final int common_plus_signin_btn_text_dark = 2131558752;

	public static final int common_plus_signin_btn_text_dark_default = 2131558522;

	public static final int common_plus_signin_btn_text_dark_disabled = 2131558523;

	public static final int common_plus_signin_btn_text_dark_focused = 2131558524;

	public static final int common_plus_signin_btn_text_dark_pressed = 2131558525;

	public static final int common_plus_signin_btn_text_light = 2131558753;

	public static final int common_plus_signin_btn_text_light_default = 2131558526;

	public static final int common_plus_signin_btn_text_light_disabled = 2131558527;

	public static final int common_plus_signin_btn_text_light_focused = 2131558528;

	public static final int common_plus_signin_btn_text_light_pressed = 2131558529;

	public static final int custom_showcase_bg_70 = 2131558530;

	public static final int custom_showcase_bg_80 = 2131558531;

	public static final int darkgray = 2131558532;

	public static final int default_bg = 2131558533;

	public static final int design_fab_shadow_end_color = 2131558534;

	public static final int design_fab_shadow_mid_color = 2131558535;

	public static final int design_fab_shadow_start_color = 2131558536;

	public static final int design_fab_stroke_end_inner_color = 2131558537;

	public static final int design_fab_stroke_end_outer_color = 2131558538;

	public static final int design_fab_stroke_top_inner_color = 2131558539;

	public static final int design_fab_stroke_top_outer_color = 2131558540;

	public static final int design_snackbar_background_color = 2131558541;

	public static final int design_textinput_error_color_dark = 2131558542;

	public static final int design_textinput_error_color_light = 2131558543;

	public static final int detail_bg = 2131558544;

	public static final int detail_bg_night = 2131558545;

	public static final int detail_bottom_bg = 2131558546;

	public static final int detail_bottom_bg_night = 2131558547;

	public static final int detail_toolbar_bg = 2131558548;

	public static final int detail_toolbar_bg_night = 2131558549;

	public static final int detail_toolbar_comment_text_day = 2131558550;

	public static final int detail_toolbar_comment_text_night = 2131558551;

	public static final int dialog_btn_red_ok_clicked = 2131558552;

	public static final int dialog_btn_red_ok_normal = 2131558553;

	/**
	 * This is a higher-run value, 2131558754, between lower-run dialog_btn_red_ok_normal
	 * (2131558553) and dim_foreground_disabled_material_dark (2131558554).
	 */
	public static final int dialog_listpage_text = 2131558754;

	public static final int dim_foreground_disabled_material_dark = 2131558554;

	public static final int dim_foreground_disabled_material_light = 2131558555;

	public static final int dim_foreground_material_dark = 2131558556;

	public static final int dim_foreground_material_light = 2131558557;

	public static final int divider_day = 2131558558;

	public static final int divider_night = 2131558559;

	public static final int divider_special_day = 2131558560;

	public static final int divider_special_night = 2131558561;

	public static final int drawer_item_click_bg = 2131558562;

	/**
	 * Among the dsb_ fields, the three ending in _list take higher-run values 2131558755 to
	 * 2131558757, and the other five take 2131558563 to 2131558567 in field order.
	 */
	public static final int dsb_disabled_color = 2131558563;

	public static final int dsb_progress_color = 2131558564;

	public static final int dsb_progress_color_list = 2131558755;

	public static final int dsb_ripple_color_focused = 2131558565;

	public static final int dsb_ripple_color_list = 2131558756;

	public static final int dsb_ripple_color_pressed = 2131558566;

	public static final int dsb_track_color = 2131558567;

	public static final int dsb_track_color_list = 2131558757;

	public static final int edit_cursor = 2131558568;

	public static final int edit_cursor_night = 2131558569;

	public static final int edittext_bg = 2131558570;

	public static final int edittext_bg_night = 2131558571;

	public static final int font_blue = 2131558572;

	/**
	 * font_item_text and font_item_text_night are the higher-run pair 2131558758 and 2131558759,
	 * declared between lower-run font_blue (2131558572) and foreground_material_dark (2131558573).
	 */
	public static final int font_item_text = 2131558758;

	public static final int font_item_text_night = 2131558759;

	public static final int foreground_material_dark = 2131558573;

	public static final int foreground_material_light = 2131558574;

	public static final int gallery_comment_bg = 2131558575;

	public static final int gallery_desc_bg = 2131558576;

	public static final int gallery_divider = 2131558577;

	public static final int gcm_title_bg = 2131558578;

	public static final int header_subscribe_bg = 2131558579;

	public static final int header_subscribe_bg_night = 2131558580;

	public static final int highlighted_text_material_dark = 2131558581;

	public static final int highlighted_text_material_light = 2131558582;

	public static final int hint_foreground_material_dark = 2131558583;

	public static final int hint_foreground_material_light = 2131558584;

	public static final int image_bg = 2131558585;

	public static final int image_bg_night = 2131558586;

	public static final int image_border_bg = 2131558587;

	public static final int image_border_bg_night = 2131558588;

	public static final int info_setting_item_text_click = 2131558589;

	public static final int info_setting_item_text_normal = 2131558590;

	public static final int install_new = 2131558591;

	/**
	 * item_abstract and item_publishtime take higher-run values 2131558760 and 2131558761, ahead
	 * of the lower-run item_bg group that starts at 2131558592.
	 */
	public static final int item_abstract = 2131558760;

	public static final int item_bg = 2131558592;

	public static final int item_bg_night = 2131558593;

	public static final int item_bg_pressed = 2131558594;

	public static final int item_bg_pressed_night = 2131558595;

	public static final int item_publishtime = 2131558761;

	/**
	 * item_title and item_title_night are higher-run values 2131558762 and 2131558763, apart from
	 * item_title_color (2131558596) and item_title_normal (2131558602) in the lower run.
	 */
	public static final int item_title = 2131558762;

	public static final int item_title_color = 2131558596;

	public static final int item_title_color_normal = 2131558597;

	public static final int item_title_color_read = 2131558598;

	public static final int item_title_night = 2131558763;

	/**
	 * _night sits mid-name here, so this pair is not one apart. item_title_night_color is
	 * 2131558599, three above item_title_color at 2131558596, because item_title_color_normal and
	 * item_title_color_read sort between them.
	 */
	public static final int item_title_night_color = 2131558599;

	public static final int item_title_night_color_normal = 2131558600;

	public static final int item_title_night_color_read = 2131558601;

	public static final int item_title_normal = 2131558602;

	public static final int item_title_normal_night = 2131558603;

	/**
	 * This is a higher-run value, 2131558764, while its _normal, _pressed and _selected variants
	 * below are lower-run values 2131558604 to 2131558606.
	 */
	public static final int left_drawer_item_text = 2131558764;

	public static final int left_drawer_item_text_normal = 2131558604;

	public static final int left_drawer_item_text_pressed = 2131558605;

	public static final int left_drawer_item_text_selected = 2131558606;

	public static final int light_divider_color_day = 2131558607;

	public static final int light_divider_color_night = 2131558608;

	public static final int live_divider_day = 2131558609;

	public static final int live_divider_night = 2131558610;

	public static final int live_status_bg = 2131558611;

	public static final int live_status_bg_night = 2131558612;

	/**
	 * live_status_bg_night_selected (2131558613) sorts ahead of live_status_bg_selected
	 * (2131558614), so this night variant is one below its day form.
	 */
	public static final int live_status_bg_night_selected = 2131558613;

	public static final int live_status_bg_selected = 2131558614;

	public static final int live_status_tvcolor = 2131558615;

	public static final int live_status_tvcolor_night = 2131558616;

	public static final int loading_tv = 2131558617;

	public static final int material_blue_grey_800 = 2131558618;

	public static final int material_blue_grey_900 = 2131558619;

	public static final int material_blue_grey_950 = 2131558620;

	public static final int material_deep_teal_200 = 2131558621;

	public static final int material_deep_teal_500 = 2131558622;

	public static final int material_grey_100 = 2131558623;

	public static final int material_grey_300 = 2131558624;

	public static final int material_grey_50 = 2131558625;

	public static final int material_grey_600 = 2131558626;

	public static final int material_grey_800 = 2131558627;

	public static final int material_grey_850 = 2131558628;

	public static final int material_grey_900 = 2131558629;

	public static final int nav_bar_bg_active = 2131558630;

	public static final int nav_bar_bg_normal = 2131558631;

	public static final int nav_text_normal = 2131558632;

	public static final int nav_text_press = 2131558633;

	public static final int night_mode = 2131558634;

	public static final int non_user_bg = 2131558635;

	public static final int popup_bg_select = 2131558636;

	public static final int popup_text_select = 2131558637;

	public static final int primary_dark_material_dark = 2131558638;

	public static final int primary_dark_material_light = 2131558639;

	public static final int primary_material_dark = 2131558640;

	public static final int primary_material_light = 2131558641;

	public static final int primary_text_default_material_dark = 2131558642;

	public static final int primary_text_default_material_light = 2131558643;

	public static final int primary_text_disabled_material_dark = 2131558644;

	public static final int primary_text_disabled_material_light = 2131558645;

	public static final int profile_friend_btn_add_normal = 2131558646;

	public static final int profile_friend_btn_add_pressed = 2131558647;

	public static final int ripple_material_dark = 2131558648;

	public static final int ripple_material_light = 2131558649;

	public static final int search_bg = 2131558650;

	public static final int search_bg_night = 2131558651;

	public static final int search_color = 2131558652;

	public static final int search_color_night = 2131558653;

	public static final int search_driver = 2131558654;

	public static final int search_driver_night = 2131558655;

	public static final int search_hint_color = 2131558656;

	public static final int search_hint_color_night = 2131558657;

	public static final int search_item_text_normal = 2131558658;

	public static final int search_item_text_normal_night = 2131558659;

	public static final int secondary_text_default_material_dark = 2131558660;

	public static final int secondary_text_default_material_light = 2131558661;

	public static final int secondary_text_disabled_material_dark = 2131558662;

	public static final int secondary_text_disabled_material_light = 2131558663;

	/**
	 * This is a higher-run value, 2131558765, between lower-run
	 * secondary_text_disabled_material_light (2131558663) and setting_bg (2131558664).
	 */
	public static final int send_text = 2131558765;

	public static final int setting_bg = 2131558664;

	public static final int setting_bg_night = 2131558665;

	public static final int setting_dialog_btn_click = 2131558666;

	public static final int setting_dialog_btn_normal = 2131558667;

	public static final int setting_dialog_hint_text = 2131558668;

	public static final int setting_dialog_hint_text_night = 2131558669;

	public static final int setting_dialog_tips_title_text = 2131558670;

	public static final int setting_dialog_tips_title_text_night = 2131558671;

	/**
	 * This name has no _night counterpart in this class, unlike the setting_dialog_ text entries
	 * around it.
	 */
	public static final int setting_dialog_title_red = 2131558672;

	public static final int setting_edt_cursor_day = 2131558673;

	public static final int setting_edt_cursor_night = 2131558674;

	public static final int setting_link_text = 2131558675;

	public static final int setting_link_text_night = 2131558676;

	public static final int settingcontent_bg = 2131558677;

	public static final int settingcontent_bg_night = 2131558678;

	public static final int share_platform_color = 2131558679;

	public static final int share_platform_color_night = 2131558680;

	public static final int si_default_indicator_bg = 2131558681;

	public static final int si_default_text_color = 2131558682;

	public static final int si_default_text_color_selected = 2131558683;

	public static final int site = 2131558684;

	public static final int source_item_name = 2131558685;

	public static final int source_item_name_night = 2131558686;

	public static final int splash_indicator_1 = 2131558687;

	public static final int splash_indicator_2 = 2131558688;

	public static final int splash_indicator_3 = 2131558689;

	public static final int splash_indicator_color_select = 2131558690;

	public static final int splash_indicator_normal = 2131558691;

	public static final int split_line = 2131558692;

	public static final int ss_comment_time = 2131558693;

	public static final int ss_comment_time_night = 2131558694;

	/**
	 * status_color and status_color_night are the higher-run pair 2131558766 and 2131558767,
	 * between lower-run ss_comment_time_night (2131558694) and sub_site (2131558695).
	 */
	public static final int status_color = 2131558766;

	public static final int status_color_night = 2131558767;

	public static final int sub_site = 2131558695;

	public static final int switch_thumb_disabled_material_dark = 2131558696;

	public static final int switch_thumb_disabled_material_light = 2131558697;

	/**
	 * This is the higher-run pair 2131558768 and 2131558769, declared between the lower-run
	 * switch_thumb_disabled_ pair (2131558696, 2131558697) and the switch_thumb_normal_ pair
	 * (2131558698, 2131558699).
	 */
	public static final int switch_thumb_material_dark = 2131558768;

	public static final int switch_thumb_material_light = 2131558769;

	public static final int switch_thumb_normal_material_dark = 2131558698;

	public static final int switch_thumb_normal_material_light = 2131558699;

	public static final int tab_text = 2131558700;

	/**
	 * tab_text_color and tab_text_color_night are higher-run values 2131558770 and 2131558771,
	 * declared between tab_text (2131558700) and tab_text_night (2131558701).
	 */
	public static final int tab_text_color = 2131558770;

	public static final int tab_text_color_night = 2131558771;

	public static final int tab_text_night = 2131558701;

	public static final int tab_text_night_selected = 2131558702;

	public static final int tab_text_selected = 2131558703;

	/**
	 * The tag_bg_ entries take the consecutive values 2131558704 through 2131558709 in field
	 * order.
	 */
	public static final int tag_bg_ad_facebook = 2131558704;

	public static final int tag_bg_ads = 2131558705;

	public static final int tag_bg_hot = 2131558706;

	public static final int tag_bg_recg = 2131558707;

	public static final int tag_bg_unique = 2131558708;

	public static final int tag_bg_unit = 2131558709;

	public static final int text_btn_subscribe_light = 2131558710;

	public static final int text_btn_subscribe_night = 2131558711;

	public static final int text_language_welcome = 2131558712;

	public static final int text_loading_city_list = 2131558713;

	public static final int text_red = 2131558714;

	public static final int text_weather_day = 2131558715;

	public static final int theme_red = 2131558716;

	public static final int theme_red_night = 2131558717;

	public static final int tip_language_change_welcome = 2131558718;

	public static final int toolbar_background = 2131558719;

	public static final int toolbar_title_color = 2131558720;

	/**
	 * This is the highest value in the class, 2131558772, and it ends the higher run; despite the
	 * _day suffix, no matching _night field is declared.
	 */
	public static final int top_category_scroll_text_color_day = 2131558772;

	public static final int track_day = 2131558721;

	public static final int track_night = 2131558722;

	public static final int user_name_edt_bg = 2131558723;

	public static final int user_setting_item_layout_parent = 2131558724;

	public static final int user_setting_item_layout_parent_night = 2131558725;

	public static final int user_setting_item_option_text = 2131558726;

	public static final int user_setting_item_option_text_night = 2131558727;

	public static final int user_setting_logout_text = 2131558728;

	public static final int user_setting_logout_text_night = 2131558729;

	public static final int user_title_color_night = 2131558730;

	public static final int user_title_color_normal = 2131558731;

	public static final int video_browse = 2131558732;

	public static final int video_driver = 2131558733;

	public static final int video_title = 2131558734;

	/**
	 * This is the last field and the top of the lower run at 2131558735; the higher run picks up
	 * at 2131558736.
	 */
	public static final int white_fafaf8 = 2131558735;

	/**
	 * This explicit empty constructor adds nothing beyond the default one, since the class has no
	 * instance fields.
	 */
	public R$color() {
	}
}
