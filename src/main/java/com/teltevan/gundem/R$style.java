/*
 * Holds named int constants for style resources, one per style, with no methods and no
 * per-instance state. Callers pass one of these constants wherever an Android API takes a style or
 * theme identifier. Every field is a static final int with a literal value, so each is a
 * compile-time constant that the Java compiler copies into the code that reads it; a changed value
 * only reaches classes that are recompiled against this one. The numbers do not follow declaration
 * order or name order, so callers must refer to each style by its own field and never derive one
 * value from another.
 */
package com.teltevan.gundem;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and because the class is
 * final it cannot be subclassed; an instance carries nothing, since every member is static. The
 * 486 constants below all lie between 2131492864 and 2131493349, a span of 2131493349 - 2131492864
 * + 1 = 486 integers, and all are positive and within int range.
 */
public final class R$style {
    /**
     * AlertDialog_AppCompat is 2131493000 and AlertDialog_AppCompat_Light is 2131493001, one
     * apart, but that spacing is a property of these two values only; elsewhere in the class,
     * names that look related are hundreds apart, so no value should be computed from a neighbour
     * by adding an offset.
     */
    public static final int AlertDialog_AppCompat = 2131493000;
    public static final int AlertDialog_AppCompat_Light = 2131493001;
    public static final int Animation_AppCompat_Dialog = 2131493002;
    public static final int Animation_AppCompat_DropDownUp = 2131493003;
    public static final int Animation_Design_BottomSheetDialog = 2131493004;
    /**
     * AnimationAlpha, AnimationBottomIn and AnimationLeftIn hold 2131493005, 2131493006 and
     * 2131493007, continuing straight on from Animation_Design_BottomSheetDialog at 2131493004.
     */
    public static final int AnimationAlpha = 2131493005;
    public static final int AnimationBottomIn = 2131493006;
    public static final int AnimationLeftIn = 2131493007;
    public static final int AppBaseTheme = 2131493008;
    public static final int AppMainTheme = 2131493009;
    public static final int AppMainTheme_Pref = 2131493010;
    public static final int AppOtherTheme = 2131493011;
    public static final int AppOtherThemeNight = 2131493012;
    /**
     * AppTheme_AppBarOverlay is 2131493013 and AppTheme_PopupOverlay is 2131493014, yet
     * AppTheme_Light (2131493015) and AppTheme_Night (2131493016) are declared between them, so in
     * this group the source order and the numeric order disagree.
     */
    public static final int AppTheme_AppBarOverlay = 2131493013;
    public static final int AppTheme_Light = 2131493015;
    public static final int AppTheme_Night = 2131493016;
    public static final int AppTheme_PopupOverlay = 2131493014;
    public static final int Base_AlertDialog_AppCompat = 2131493017;
    public static final int Base_AlertDialog_AppCompat_Light = 2131493018;
    public static final int Base_Animation_AppCompat_Dialog = 2131493019;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131493020;
    /**
     * Base_CardView is 2131493021, while CardView below is 2131492999 and CardView_Dark is
     * 2131493063, so names sharing a stem can be scattered across the whole range.
     */
    public static final int Base_CardView = 2131493021;
    public static final int Base_DialogWindowTitle_AppCompat = 2131493022;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131493023;
    /**
     * The Base_TextAppearance group runs from 2131492876 up to 2131493026 with gaps. For example,
     * Base_TextAppearance_AppCompat_Button is 2131492897, even though it is declared between Body2
     * (2131492921) and Caption (2131492922). A range check over the group's numbers would
     * therefore also catch unrelated styles.
     */
    public static final int Base_TextAppearance_AppCompat = 2131492919;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131492920;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131492921;
    public static final int Base_TextAppearance_AppCompat_Button = 2131492897;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131492922;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131492923;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131492924;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131492925;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131492926;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131492927;
    /**
     * The six Inverse variants in this group hold the consecutive values 2131492876 to 2131492881
     * (Inverse, Large_Inverse, Medium_Inverse, Small_Inverse, Subhead_Inverse, Title_Inverse).
     * Their non-inverse partners sit between 2131492919 and 2131492937.
     */
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131492876;
    public static final int Base_TextAppearance_AppCompat_Large = 2131492928;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131492877;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131492929;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131492930;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131492931;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131492878;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131492932;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131493024;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131492933;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131492934;
    public static final int Base_TextAppearance_AppCompat_Small = 2131492935;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131492879;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131492936;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131492880;
    public static final int Base_TextAppearance_AppCompat_Title = 2131492937;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131492881;
    /**
     * Widget_ActionBar_Menu (2131492992) and Widget_Button_Inverse (2131492993) fall outside the
     * 2131492938 to 2131492948 run that the surrounding Widget text appearances occupy.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131492992;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131492938;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131492939;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131492940;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131492941;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131492942;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131492943;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131492944;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131492993;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131493025;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131492945;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131492946;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131492947;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131492948;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131493026;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131492949;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131492950;
    /**
     * The five Base_ThemeOverlay constants hold 2131493035 to 2131493039. They are declared before
     * Base_Theme_AppCompat (2131492951) but are numerically larger, which is another place where
     * declaration order and value order part.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131493035;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131493036;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131493037;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131493038;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131493039;
    /**
     * Within Base_Theme the values jump: Base_Theme_AppCompat is 2131492951, CompactMenu is
     * 2131493027, Dialog is 2131492882 and DialogWhenLarge is 2131492866. That makes
     * DialogWhenLarge the third-smallest value in the class.
     */
    public static final int Base_Theme_AppCompat = 2131492951;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131493027;
    public static final int Base_Theme_AppCompat_Dialog = 2131492882;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131493028;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131493029;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131493030;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131492866;
    public static final int Base_Theme_AppCompat_Light = 2131492952;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131493031;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131492883;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131493032;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131493033;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131493034;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131492867;
    /**
     * The numbered Base_V groups do not rank by their number. Base_V11 holds
     * 2131492884–2131492885, Base_V12 holds 2131492893–2131492894, Base_V21 holds
     * 2131492953–2131492956, Base_V22 holds 2131492990–2131492991, Base_V23 holds
     * 2131492994–2131492995, and Base_V7 holds the highest values, 2131493040–2131493045.
     */
    public static final int Base_V11_Theme_AppCompat_Dialog = 2131492884;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131492885;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131492893;
    public static final int Base_V12_Widget_AppCompat_EditText = 2131492894;
    public static final int Base_V21_Theme_AppCompat = 2131492953;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131492954;
    public static final int Base_V21_Theme_AppCompat_Light = 2131492955;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131492956;
    public static final int Base_V22_Theme_AppCompat = 2131492990;
    public static final int Base_V22_Theme_AppCompat_Light = 2131492991;
    public static final int Base_V23_Theme_AppCompat = 2131492994;
    public static final int Base_V23_Theme_AppCompat_Light = 2131492995;
    public static final int Base_V7_Theme_AppCompat = 2131493040;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131493041;
    public static final int Base_V7_Theme_AppCompat_Light = 2131493042;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131493043;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131493044;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131493045;
    /**
     * The Base_Widget_AppCompat constants are spread over three separate stretches: around
     * 2131492886–2131492896, around 2131492957–2131492998, and 2131493046–2131493062. Sorting them
     * by value interleaves them differently from the name order shown here.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131493046;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131493047;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131493048;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131492957;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131492958;
    public static final int Base_Widget_AppCompat_ActionButton = 2131492959;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131492960;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131492961;
    public static final int Base_Widget_AppCompat_ActionMode = 2131493049;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131493050;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131492895;
    public static final int Base_Widget_AppCompat_Button = 2131492962;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131492963;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131492964;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131493051;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131492996;
    public static final int Base_Widget_AppCompat_Button_Small = 2131492965;
    public static final int Base_Widget_AppCompat_ButtonBar = 2131492966;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131493052;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131492967;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131492968;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131493053;
    /**
     * Base_Widget_AppCompat_DrawerArrowToggle holds 2131492864, the smallest value in the class.
     * Its _Common variant on the next line is 2131493054, 190 higher.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131492864;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131493054;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131492969;
    public static final int Base_Widget_AppCompat_EditText = 2131492896;
    public static final int Base_Widget_AppCompat_ImageButton = 2131492970;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131493055;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131493056;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131493057;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131492971;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131492972;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131492973;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131492974;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131492975;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131492976;
    public static final int Base_Widget_AppCompat_ListView = 2131492977;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131492978;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131492979;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131492980;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131492981;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131493058;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131492886;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131492887;
    public static final int Base_Widget_AppCompat_RatingBar = 2131492982;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131492997;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131492998;
    public static final int Base_Widget_AppCompat_SearchView = 2131493059;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131493060;
    public static final int Base_Widget_AppCompat_SeekBar = 2131492983;
    public static final int Base_Widget_AppCompat_Spinner = 2131492984;
    /**
     * Base_Widget_AppCompat_Spinner_Underlined holds 2131492868, far below
     * Base_Widget_AppCompat_Spinner at 2131492984 on the line above.
     */
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131492868;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131492985;
    public static final int Base_Widget_AppCompat_Toolbar = 2131493061;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131492986;
    public static final int Base_Widget_Design_TabLayout = 2131493062;
    /**
     * CardView (2131492999) is just one below AlertDialog_AppCompat (2131493000). CardView_Dark
     * and CardView_Light then jump to 2131493063 and 2131493064.
     */
    public static final int CardView = 2131492999;
    public static final int CardView_Dark = 2131493063;
    public static final int CardView_Light = 2131493064;
    /**
     * From ColorSwitchStyle through OverflowMenuStyle, each value is one more than the one
     * declared before it, from 2131493065 to 2131493095, which is 31 values for 31 names. The run
     * resumes at RedSwitchStyle with 2131493096 after the Platform block, which is numbered
     * elsewhere.
     */
    public static final int ColorSwitchStyle = 2131493065;
    public static final int CommonActionBarDay = 2131493066;
    public static final int CommonActionBarNight = 2131493067;
    public static final int CustomCheckboxTheme = 2131493068;
    public static final int CustomShowCaseButton = 2131493069;
    public static final int CustomShowcaseTheme1 = 2131493070;
    public static final int CustomShowcaseTheme2 = 2131493071;
    public static final int CustomTitle = 2131493072;
    public static final int Dialog = 2131493073;
    public static final int MainDrawerArrowStyle = 2131493074;
    public static final int MenuSwitchStyle = 2131493075;
    /**
     * The fourteen MessengerButton and MessengerButtonText constants take the consecutive values
     * 2131493076 to 2131493089 in the order they are declared.
     */
    public static final int MessengerButton = 2131493076;
    public static final int MessengerButton_Blue = 2131493077;
    public static final int MessengerButton_Blue_Large = 2131493078;
    public static final int MessengerButton_Blue_Small = 2131493079;
    public static final int MessengerButton_White = 2131493080;
    public static final int MessengerButton_White_Large = 2131493081;
    public static final int MessengerButton_White_Small = 2131493082;
    public static final int MessengerButtonText = 2131493083;
    public static final int MessengerButtonText_Blue = 2131493084;
    public static final int MessengerButtonText_Blue_Large = 2131493085;
    public static final int MessengerButtonText_Blue_Small = 2131493086;
    public static final int MessengerButtonText_White = 2131493087;
    public static final int MessengerButtonText_White_Large = 2131493088;
    public static final int MessengerButtonText_White_Small = 2131493089;
    public static final int MyAlertDialog = 2131493090;
    public static final int MyLargePopupStyle = 2131493091;
    public static final int MySmallPopupStyle = 2131493092;
    public static final int OtherDrawerArrowStyle = 2131493093;
    public static final int OverFlow = 2131493094;
    public static final int OverflowMenuStyle = 2131493095;
    /**
     * The Platform constants hold 2131492888, 2131492889, 2131492987–2131492989, 2131492890,
     * 2131492891, 2131492898, 2131492899 and 2131492892 in source order, so even this small group
     * is not sorted by value.
     */
    public static final int Platform_AppCompat = 2131492888;
    public static final int Platform_AppCompat_Light = 2131492889;
    public static final int Platform_ThemeOverlay_AppCompat = 2131492987;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131492988;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131492989;
    public static final int Platform_V11_AppCompat = 2131492890;
    public static final int Platform_V11_AppCompat_Light = 2131492891;
    public static final int Platform_V14_AppCompat = 2131492898;
    public static final int Platform_V14_AppCompat_Light = 2131492899;
    public static final int Platform_Widget_AppCompat_Spinner = 2131492892;
    public static final int RedSwitchStyle = 2131493096;
    public static final int RedToggleStyle = 2131493097;
    /**
     * The twelve RtlOverlay and two RtlUnderlay constants form one unbroken run from 2131492905 to
     * 2131492918, which is fourteen names for fourteen values.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131492905;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131492906;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131492907;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131492908;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131492909;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131492910;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131492911;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131492912;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131492913;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131492914;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131492915;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131492916;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131492917;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131492918;
    /**
     * SVContent1 (2131493098), ShowcaseButton (2131493099), ShowcaseView (2131493100) and
     * ShowcaseView_Light (2131493101) carry on directly from RedToggleStyle at 2131493097.
     */
    public static final int SVContent1 = 2131493098;
    public static final int ShowcaseButton = 2131493099;
    public static final int ShowcaseView = 2131493100;
    public static final int ShowcaseView_Light = 2131493101;
    /**
     * From TextAppearance_AppCompat (2131493102) to
     * TextAppearance_AppCompat_Widget_TextView_SpinnerItem (2131493145), every value rises by one
     * per declaration, which is 44 names over 44 values. The two Design and ShowcaseView text
     * groups after it continue the count up to 2131493156.
     */
    public static final int TextAppearance_AppCompat = 2131493102;
    public static final int TextAppearance_AppCompat_Body1 = 2131493103;
    public static final int TextAppearance_AppCompat_Body2 = 2131493104;
    public static final int TextAppearance_AppCompat_Button = 2131493105;
    public static final int TextAppearance_AppCompat_Caption = 2131493106;
    public static final int TextAppearance_AppCompat_Display1 = 2131493107;
    public static final int TextAppearance_AppCompat_Display2 = 2131493108;
    public static final int TextAppearance_AppCompat_Display3 = 2131493109;
    public static final int TextAppearance_AppCompat_Display4 = 2131493110;
    public static final int TextAppearance_AppCompat_Headline = 2131493111;
    public static final int TextAppearance_AppCompat_Inverse = 2131493112;
    public static final int TextAppearance_AppCompat_Large = 2131493113;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131493114;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131493115;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131493116;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131493117;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131493118;
    public static final int TextAppearance_AppCompat_Medium = 2131493119;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131493120;
    public static final int TextAppearance_AppCompat_Menu = 2131493121;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131493122;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131493123;
    public static final int TextAppearance_AppCompat_Small = 2131493124;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131493125;
    public static final int TextAppearance_AppCompat_Subhead = 2131493126;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131493127;
    public static final int TextAppearance_AppCompat_Title = 2131493128;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131493129;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131493130;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131493131;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131493132;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131493133;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131493134;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131493135;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131493136;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131493137;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131493138;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131493139;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131493140;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131493141;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131493142;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131493143;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131493144;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131493145;
    /**
     * The seven TextAppearance_Design constants run from 2131493146 (CollapsingToolbar_Expanded)
     * to 2131493152 (Tab), one per line.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131493146;
    public static final int TextAppearance_Design_Counter = 2131493147;
    public static final int TextAppearance_Design_Counter_Overflow = 2131493148;
    public static final int TextAppearance_Design_Error = 2131493149;
    public static final int TextAppearance_Design_Hint = 2131493150;
    public static final int TextAppearance_Design_Snackbar_Message = 2131493151;
    public static final int TextAppearance_Design_Tab = 2131493152;
    public static final int TextAppearance_ShowcaseView_Detail = 2131493153;
    public static final int TextAppearance_ShowcaseView_Detail_Light = 2131493154;
    public static final int TextAppearance_ShowcaseView_Title = 2131493155;
    public static final int TextAppearance_ShowcaseView_Title_Light = 2131493156;
    /**
     * The five TextAppearance_StatusBar constants drop back to 2131492900–2131492904, interrupting
     * the run around them. The next line, TextAppearance_Widget_AppCompat_ExpandedMenu_Item,
     * resumes at 2131493157, one after TextAppearance_ShowcaseView_Title_Light.
     */
    public static final int TextAppearance_StatusBar_EventContent = 2131492900;
    public static final int TextAppearance_StatusBar_EventContent_Info = 2131492901;
    public static final int TextAppearance_StatusBar_EventContent_Line2 = 2131492902;
    public static final int TextAppearance_StatusBar_EventContent_Time = 2131492903;
    public static final int TextAppearance_StatusBar_EventContent_Title = 2131492904;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131493157;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131493158;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131493159;
    /**
     * Theme_AppCompat is 2131493160 and CompactMenu is 2131493161. The seven DayNight names that
     * follow hold 2131492869–2131492875, and Theme_AppCompat_Dialog then picks up the high run at
     * 2131493162.
     */
    public static final int Theme_AppCompat = 2131493160;
    public static final int Theme_AppCompat_CompactMenu = 2131493161;
    public static final int Theme_AppCompat_DayNight = 2131492869;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131492870;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131492871;
    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge (2131492874) is declared before Dialog_Alert
     * (2131492872) and Dialog_MinWidth (2131492873), so even within the DayNight block the source
     * order does not follow the values.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131492874;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131492872;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131492873;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131492875;
    public static final int Theme_AppCompat_Dialog = 2131493162;
    public static final int Theme_AppCompat_Dialog_Alert = 2131493163;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131493164;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131493165;
    public static final int Theme_AppCompat_Light = 2131493166;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131493167;
    public static final int Theme_AppCompat_Light_Dialog = 2131493168;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131493169;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131493170;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131493171;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131493172;
    public static final int Theme_AppCompat_NoActionBar = 2131493173;
    /**
     * The six Theme_Design constants hold 2131493174 to 2131493179. Theme_IAPTheme and
     * Theme_Transparent continue at 2131493180 and 2131493181, and the ThemeOverlay block after
     * them continues at 2131493182.
     */
    public static final int Theme_Design = 2131493174;
    public static final int Theme_Design_BottomSheetDialog = 2131493175;
    public static final int Theme_Design_Light = 2131493176;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131493177;
    public static final int Theme_Design_Light_NoActionBar = 2131493178;
    public static final int Theme_Design_NoActionBar = 2131493179;
    public static final int Theme_IAPTheme = 2131493180;
    public static final int Theme_Transparent = 2131493181;
    public static final int ThemeOverlay_AppCompat = 2131493182;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131493183;
    public static final int ThemeOverlay_AppCompat_Dark = 2131493184;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131493185;
    public static final int ThemeOverlay_AppCompat_Light = 2131493186;
    /**
     * The Widget_AppCompat block is one unbroken run of 70 constants from 2131493187 up to
     * Widget_AppCompat_Toolbar_Button_Navigation at 2131493256. For example,
     * Widget_AppCompat_Light_ActionButton, 35 places in, holds 2131493187 + 35 = 2131493222.
     */
    public static final int Widget_AppCompat_ActionBar = 2131493187;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131493188;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131493189;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131493190;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131493191;
    public static final int Widget_AppCompat_ActionButton = 2131493192;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131493193;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131493194;
    public static final int Widget_AppCompat_ActionMode = 2131493195;
    public static final int Widget_AppCompat_ActivityChooserView = 2131493196;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131493197;
    public static final int Widget_AppCompat_Button = 2131493198;
    public static final int Widget_AppCompat_Button_Borderless = 2131493199;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131493200;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131493201;
    public static final int Widget_AppCompat_Button_Colored = 2131493202;
    public static final int Widget_AppCompat_Button_Small = 2131493203;
    public static final int Widget_AppCompat_ButtonBar = 2131493204;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131493205;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131493206;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131493207;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131493208;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131493209;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131493210;
    public static final int Widget_AppCompat_EditText = 2131493211;
    public static final int Widget_AppCompat_ImageButton = 2131493212;
    public static final int Widget_AppCompat_Light_ActionBar = 2131493213;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131493214;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131493215;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131493216;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131493217;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131493218;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131493219;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131493220;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131493221;
    public static final int Widget_AppCompat_Light_ActionButton = 2131493222;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131493223;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131493224;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131493225;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131493226;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131493227;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131493228;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131493229;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131493230;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131493231;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131493232;
    public static final int Widget_AppCompat_Light_SearchView = 2131493233;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131493234;
    public static final int Widget_AppCompat_ListPopupWindow = 2131493235;
    public static final int Widget_AppCompat_ListView = 2131493236;
    public static final int Widget_AppCompat_ListView_DropDown = 2131493237;
    public static final int Widget_AppCompat_ListView_Menu = 2131493238;
    public static final int Widget_AppCompat_PopupMenu = 2131493239;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131493240;
    public static final int Widget_AppCompat_PopupWindow = 2131493241;
    public static final int Widget_AppCompat_ProgressBar = 2131493242;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131493243;
    public static final int Widget_AppCompat_RatingBar = 2131493244;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131493245;
    public static final int Widget_AppCompat_RatingBar_Small = 2131493246;
    public static final int Widget_AppCompat_SearchView = 2131493247;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131493248;
    public static final int Widget_AppCompat_SeekBar = 2131493249;
    public static final int Widget_AppCompat_Spinner = 2131493250;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131493251;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131493252;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131493253;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131493254;
    public static final int Widget_AppCompat_Toolbar = 2131493255;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131493256;
    /**
     * The Widget_Design constants hold 2131493257 to 2131493265 in declaration order, except for
     * Widget_Design_TabLayout, which breaks the run.
     */
    public static final int Widget_Design_AppBarLayout = 2131493257;
    public static final int Widget_Design_BottomSheet_Modal = 2131493258;
    public static final int Widget_Design_CollapsingToolbar = 2131493259;
    public static final int Widget_Design_CoordinatorLayout = 2131493260;
    public static final int Widget_Design_FloatingActionButton = 2131493261;
    public static final int Widget_Design_NavigationView = 2131493262;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131493263;
    public static final int Widget_Design_Snackbar = 2131493264;
    /**
     * Widget_Design_TabLayout holds 2131492865, the second-smallest value in the class, while
     * Base_Widget_Design_TabLayout above holds 2131493062.
     */
    public static final int Widget_Design_TabLayout = 2131492865;
    public static final int Widget_Design_TextInputLayout = 2131493265;
    /**
     * Widget_DiscreteIndicatorTextAppearance (2131493266) and Widget_DiscreteSeekBar (2131493267)
     * follow on from Widget_Design_TextInputLayout at 2131493265.
     */
    public static final int Widget_DiscreteIndicatorTextAppearance = 2131493266;
    public static final int Widget_DiscreteSeekBar = 2131493267;
    /**
     * The lowercase names from here to the end form one run of 82 consecutive values, from
     * 2131493268 to 2131493349. Each value equals 2131493268 plus the number of declarations since
     * this one.
     */
    public static final int base_large_progressbar_style = 2131493268;
    public static final int btnGuncelMoreStyle = 2131493269;
    public static final int btnSubscribeMoreStyle = 2131493270;
    public static final int city_listview_style = 2131493271;
    /**
     * The six com_ prefixed constants hold 2131493272 to 2131493277, which is 4 to 9 places after
     * base_large_progressbar_style in the run that began with it.
     */
    public static final int com_facebook_button = 2131493272;
    public static final int com_facebook_button_like = 2131493273;
    public static final int com_facebook_button_send = 2131493274;
    public static final int com_facebook_button_share = 2131493275;
    public static final int com_facebook_loginview_default_style = 2131493276;
    public static final int com_facebook_loginview_silver_style = 2131493277;
    public static final int comment_dialog_fragment = 2131493278;
    public static final int common_splash_layout = 2131493279;
    public static final int conmic_action_style = 2131493280;
    public static final int conmic_action_style_special = 2131493281;
    public static final int conmic_text_style = 2131493282;
    public static final int conmic_text_style_special = 2131493283;
    public static final int detail_dialog = 2131493284;
    public static final int detail_dialog_item = 2131493285;
    public static final int dialogActivity = 2131493286;
    public static final int dialog_comment_btn = 2131493287;
    public static final int dialog_comment_text = 2131493288;
    public static final int dot_style = 2131493289;
    public static final int drawer_item_divider = 2131493290;
    public static final int drawer_item_layout = 2131493291;
    public static final int drawer_item_text = 2131493292;
    public static final int editeTheme = 2131493293;
    public static final int editeThemeNight = 2131493294;
    public static final int forecast_item_icon = 2131493295;
    public static final int forecast_item_info = 2131493296;
    public static final int gallery_item_scrollview = 2131493297;
    public static final int gallery_item_text = 2131493298;
    public static final int item_abstract = 2131493299;
    public static final int item_divider = 2131493300;
    public static final int item_secondary_text = 2131493301;
    public static final int item_secondary_texts = 2131493302;
    public static final int item_title = 2131493303;
    public static final int left_drawer_item_line = 2131493304;
    public static final int live_date = 2131493305;
    public static final int live_status = 2131493306;
    public static final int live_time = 2131493307;
    /**
     * loading_dialog sits 40 places after base_large_progressbar_style and so holds 2131493268 +
     * 40 = 2131493308; loading_progress_item_style follows at 2131493309.
     */
    public static final int loading_dialog = 2131493308;
    public static final int loading_progress_item_style = 2131493309;
    public static final int match_label = 2131493310;
    public static final int mutli_image_style = 2131493311;
    public static final int myRecyclerViewStyle = 2131493312;
    public static final int mystyle = 2131493313;
    public static final int prefSingleListDialog = 2131493314;
    public static final int pref_item_summary = 2131493315;
    public static final int pref_item_title = 2131493316;
    public static final int radiobtn_welcome_country = 2131493317;
    public static final int rate_item = 2131493318;
    public static final int red_btn_style = 2131493319;
    public static final int roomRatingBar = 2131493320;
    public static final int sdw_79351b = 2131493321;
    public static final int sdw_white = 2131493322;
    public static final int selectorDialog = 2131493323;
    public static final int setting_first_item_layout = 2131493324;
    public static final int setting_first_item_line_1 = 2131493325;
    public static final int setting_first_item_line_2 = 2131493326;
    public static final int setting_first_item_text = 2131493327;
    public static final int setting_second_item_text = 2131493328;
    /**
     * social_link_layout_style is 61 places into the lowercase run and holds 2131493329. The later
     * names in the run keep adding one per line.
     */
    public static final int social_link_layout_style = 2131493329;
    public static final int team_img = 2131493330;
    public static final int team_name = 2131493331;
    public static final int text_15_666666_sdw = 2131493332;
    public static final int text_15_ffffff_sdw = 2131493333;
    public static final int text_16_666666 = 2131493334;
    public static final int text_18_ffffff = 2131493335;
    public static final int today_item_icon = 2131493336;
    public static final int today_item_info = 2131493337;
    public static final int tooltip_bubble_text = 2131493338;
    /**
     * transparent holds 2131493339, which is 71 places after base_large_progressbar_style at
     * 2131493268.
     */
    public static final int transparent = 2131493339;
    public static final int tvSubscribeMoreStyle = 2131493340;
    public static final int user_desc_setting_item = 2131493341;
    public static final int user_info_item_change_arrow = 2131493342;
    public static final int user_info_item_text = 2131493343;
    public static final int user_info_item_title = 2131493344;
    public static final int user_info_link_text = 2131493345;
    public static final int user_info_setting_item = 2131493346;
    public static final int weather_forecast_item_area = 2131493347;
    public static final int widget_time = 2131493348;
    /**
     * widget_title holds 2131493349, the largest value in the class. It is 15990298 below
     * Integer.MAX_VALUE (2147483647), so adding a larger offset to it would overflow int, and this
     * is one more reason to use each constant as it stands.
     */
    public static final int widget_title = 2131493349;
}
