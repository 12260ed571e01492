/*
 * Holds integer IDs for animation resources as public static final int constants, with no methods
 * and no state beyond these fixed values. Each value is a compile-time constant, so a class that
 * reads one gets the number copied into its own bytecode, and a changed value reaches that class
 * only after it is recompiled. The IDs rise by one per field in declaration order, from 2130968576
 * for the first field to 2130968609 for the last.
 */
package com.teltevan.gundem;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but every member is
 * static and needs no instance.
 */
public final class R$anim {
	public static final int abc_fade_in = 2130968576;

	public static final int abc_fade_out = 2130968577;

	public static final int abc_grow_fade_in_from_bottom = 2130968578;

	public static final int abc_popup_enter = 2130968579;

	public static final int abc_popup_exit = 2130968580;

	public static final int abc_shrink_fade_out_from_bottom = 2130968581;

	public static final int abc_slide_in_bottom = 2130968582;

	public static final int abc_slide_in_top = 2130968583;

	public static final int abc_slide_out_bottom = 2130968584;

	public static final int abc_slide_out_top = 2130968585;

	public static final int alpha_in = 2130968586;

	public static final int alpha_out = 2130968587;

	public static final int applaud_animation = 2130968588;

	public static final int base_loading_large_anim = 2130968589;

	public static final int design_bottom_sheet_slide_in = 2130968590;

	public static final int design_bottom_sheet_slide_out = 2130968591;

	public static final int design_fab_in = 2130968592;

	public static final int design_fab_out = 2130968593;

	public static final int design_snackbar_in = 2130968594;

	public static final int design_snackbar_out = 2130968595;

	public static final int dialog_enter = 2130968596;

	public static final int dialog_exit = 2130968597;

	public static final int pop_slide_in_left = 2130968598;

	public static final int pop_slide_out_right = 2130968599;

	public static final int slide_in_bottom = 2130968600;

	public static final int slide_in_from_bottom = 2130968601;

	public static final int slide_in_from_top = 2130968602;

	public static final int slide_in_left = 2130968603;

	public static final int slide_in_right = 2130968604;

	public static final int slide_out_bottom = 2130968605;

	public static final int slide_out_left = 2130968606;

	public static final int slide_out_to_bottom = 2130968607;

	public static final int slide_out_to_top = 2130968608;

	public static final int slide_right_out = 2130968609;
}
