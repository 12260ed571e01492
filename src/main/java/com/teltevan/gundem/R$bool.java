/*
 * Holds int IDs for boolean resources, 2131296256 through 2131296263, each used once but out of
 * field order; for example abc_allow_stacked_button_bar is 2131296256 and
 * abc_action_bar_embed_tabs, listed first, is 2131296259.
 */
package com.teltevan.gundem;

public final class R$bool {
	public static final int abc_action_bar_embed_tabs = 2131296259;

	public static final int abc_action_bar_embed_tabs_pre_jb = 2131296257;

	public static final int abc_action_bar_expanded_action_views_exclusive = 2131296260;

	public static final int abc_allow_stacked_button_bar = 2131296256;

	public static final int abc_config_actionMenuItemAllCaps = 2131296261;

	public static final int abc_config_allowActionMenuItemTextWithIcon = 2131296258;

	public static final int abc_config_closeDialogWhenTouchOutside = 2131296262;

	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131296263;
}
