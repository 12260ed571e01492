/*
 * Maps array resource names to the int IDs 2131230720 through 2131230726, each used once but not
 * in field order: fontarray is 2131230720 and google_colors, listed second, is 2131230723.
 */
package com.teltevan.gundem;

public final class R$array {
	public static final int fontarray = 2131230720;

	public static final int google_colors = 2131230723;

	public static final int pref_array_font_value = 2131230724;

	public static final int ranges = 2131230721;

	public static final int rate_array = 2131230722;

	public static final int splash_indicator_colors = 2131230725;

	public static final int support_type = 2131230726;

	public R$array() {
	}
}
