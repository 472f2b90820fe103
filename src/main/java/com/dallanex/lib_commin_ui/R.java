package com.dallanex.lib_commin_ui;

public final class R {
	private R() {}

	public static final class anim {
		public static int push_up_in=0x7f010027;
		public static int push_up_out=0x7f010028;
		public static int slide_in_bottom=0x7f01002a;
		public static int slide_left_in=0x7f01002b;
		public static int slide_left_out=0x7f01002c;
		public static int slide_out_bottom=0x7f01002d;
		public static int slide_right_in=0x7f01002e;
		public static int slide_right_out=0x7f01002f;

		private anim() {}
	}
	public static final class attr {

		public static int centered=0x7f030070;
		public static int civ_border_color=0x7f0300b3;
		public static int civ_border_overlay=0x7f0300b4;
		public static int civ_border_width=0x7f0300b5;
		public static int civ_circle_background_color=0x7f0300b6;
		public static int clipPadding=0x7f0300b8;
		public static int fadeDelay=0x7f030131;
		public static int fadeLength=0x7f030132;
		public static int fades=0x7f030133;
		public static int fillColor=0x7f030139;
		public static int footerColor=0x7f03015b;
		public static int footerIndicatorHeight=0x7f03015c;
		public static int footerIndicatorStyle=0x7f03015d;
		public static int footerIndicatorUnderlinePadding=0x7f03015e;
		public static int footerLineHeight=0x7f03015f;
		public static int footerPadding=0x7f030160;
		public static int gapWidth=0x7f030164;
		public static int hIcon=0x7f030166;
		public static int hIconHeight=0x7f030167;
		public static int hIconWidth=0x7f030168;
		public static int hTipPaddingLeft=0x7f030169;
		public static int hTipText=0x7f03016a;
		public static int hTipTextColor=0x7f03016b;
		public static int hTipTextSize=0x7f03016c;
		public static int hTipVisiblity=0x7f03016d;
		public static int icon=0x7f03017c;
		public static int iconHeight=0x7f03017f;
		public static int iconPaddingRight=0x7f030181;
		public static int iconWidth=0x7f030186;
		public static int infoText=0x7f03018b;
		public static int infoTextColor=0x7f03018c;
		public static int infoTextMarginTop=0x7f03018d;
		public static int infoTextSize=0x7f03018e;
		public static int linePosition=0x7f0301e8;
		public static int lineWidth=0x7f0301ea;
		public static int paddingBottom=0x7f03023a;
		public static int paddingLeft=0x7f03023d;
		public static int paddingRight=0x7f03023e;
		public static int paddingTop=0x7f030240;
		public static int pageColor=0x7f030242;
		public static int radius=0x7f03025f;
		public static int rightIcon=0x7f030268;
		public static int rightIconHeight=0x7f030269;
		public static int rightIconMarginLeft=0x7f03026a;
		public static int rightIconWidth=0x7f03026b;
		public static int rightText=0x7f03026c;
		public static int rightTextColor=0x7f03026d;
		public static int rightTextSize=0x7f03026e;
		public static int selectedBold=0x7f03027c;
		public static int selectedColor=0x7f03027d;
		public static int snap=0x7f03028a;
		public static int spread_center_color=0x7f030290;
		public static int spread_delay_milliseconds=0x7f030291;
		public static int spread_distance=0x7f030292;
		public static int spread_max_radius=0x7f030293;
		public static int spread_radius=0x7f030294;
		public static int spread_spread_color=0x7f030295;
		public static int strokeColor=0x7f030308;
		public static int strokeWidth=0x7f030309;
		public static int tileText=0x7f030357;
		public static int tileTextColor=0x7f030358;
		public static int tileTextSize=0x7f030359;
		public static int tipBg=0x7f03035c;
		public static int tipPaddingRight=0x7f03035d;
		public static int tipPaddingTop=0x7f03035e;
		public static int tipText=0x7f03035f;
		public static int tipTextColor=0x7f030360;
		public static int tipTextSize=0x7f030361;
		public static int titlePadding=0x7f03036a;
		public static int topPadding=0x7f030374;
		public static int unselectedColor=0x7f030383;
		public static int vpiCirclePageIndicatorStyle=0x7f030388;
		public static int vpiIconPageIndicatorStyle=0x7f030389;
		public static int vpiLinePageIndicatorStyle=0x7f03038a;
		public static int vpiTabPageIndicatorStyle=0x7f03038b;
		public static int vpiTitlePageIndicatorStyle=0x7f03038c;
		public static int vpiUnderlinePageIndicatorStyle=0x7f03038d;

		private attr() {}
	}

	public static final class bool {

		public static int default_circle_indicator_centered=0x7f040002;
		public static int default_circle_indicator_snap=0x7f040003;
		public static int default_line_indicator_centered=0x7f040004;
		public static int default_title_indicator_selected_bold=0x7f040005;
		public static int default_underline_indicator_fades=0x7f040006;
		public static int pickerview_customTextSize=0x7f040008;

		private bool() {}
	}

	public static final class color {
		public static int a6b9ca=0x7f050000;
		public static int aaaaaa=0x7f050001;
		public static int bgColor_overlay=0x7f050023;
		public static int black=0x7f050024;
		public static int black_070707=0x7f050025;
		public static int black_131313=0x7f050026;
		public static int black_161616=0x7f050027;
		public static int black_20000000=0x7f050028;
		public static int black_202122=0x7f050029;
		public static int black_333333=0x7f05002a;
		public static int black_4d070707=0x7f05002b;
		public static int black_535353=0x7f05002c;
		public static int black_666666=0x7f05002d;
		public static int black_999999=0x7f05002e;
		public static int blue_383B41=0x7f050030;
		public static int blue_383C41=0x7f050031;
		public static int blue_525afc=0x7f050032;
		public static int blue_535354=0x7f050033;
		public static int blue_56B3E4=0x7f050034;
		public static int blue_E7E4E4=0x7f050035;
		public static int bule_004FC5=0x7f05003c;
		public static int bule_00507D=0x7f05003d;
		public static int bule_00A3FF=0x7f05003e;
		public static int bule_00A3FF_50=0x7f05003f;
		public static int bule_00C2FF=0x7f050040;
		public static int bule_025788=0x7f050041;
		public static int bule_0b5287=0x7f050042;
		public static int bule_0d77b4=0x7f050043;
		public static int bule_1DAEFF=0x7f050044;
		public static int bule_1a7bb3=0x7f050045;
		public static int bule_1b7eb7=0x7f050046;
		public static int bule_609fc4=0x7f050047;
		public static int bule_80C5E6=0x7f050048;
		public static int bule_c8dfec=0x7f050049;
		public static int cccccc=0x7f050050;
		public static int color_004aff=0x7f050054;
		public static int color_0085FF=0x7f050055;
		public static int color_0092ff=0x7f050056;
		public static int color_1152FF=0x7f050057;
		public static int color_2f3136=0x7f050058;
		public static int color_8a8a8a=0x7f050059;
		public static int color_F71816=0x7f05005a;
		public static int color_b1b6c0=0x7f05005b;
		public static int color_bg_50=0x7f05005c;
		public static int color_bg_name=0x7f05005d;
		public static int color_bg_name1=0x7f05005e;
		public static int dddddd=0x7f050060;
		public static int default_circle_indicator_fill_color=0x7f050062;
		public static int default_circle_indicator_page_color=0x7f050063;
		public static int default_circle_indicator_stroke_color=0x7f050064;
		public static int default_line_indicator_selected_color=0x7f050065;
		public static int default_line_indicator_unselected_color=0x7f050066;
		public static int default_title_indicator_footer_color=0x7f050067;
		public static int default_title_indicator_selected_color=0x7f050068;
		public static int default_title_indicator_text_color=0x7f050069;
		public static int default_underline_indicator_selected_color=0x7f05006a;
		public static int e5e5e5=0x7f05007c;
		public static int e8e8e7=0x7f05007d;
		public static int e98f36=0x7f05007e;
		public static int eeeeee=0x7f05007f;
		public static int f2f5fd=0x7f050083;
		public static int gray_202122=0x7f050086;
		public static int gray_2a2c2e=0x7f050087;
		public static int gray_383b40=0x7f050088;
		public static int gray_bdbdbd=0x7f050089;
		public static int gray_f4f4f4=0x7f05008a;
		public static int green_92ffee=0x7f05008b;
		public static int green_one=0x7f05008c;
		public static int red_50E01414=0x7f0500ca;
		public static int red_E01414=0x7f0500cb;
		public static int transparent=0x7f0500e0;
		public static int vpi__background_holo_dark=0x7f0500e2;
		public static int vpi__background_holo_light=0x7f0500e3;
		public static int vpi__bright_foreground_disabled_holo_dark=0x7f0500e4;
		public static int vpi__bright_foreground_disabled_holo_light=0x7f0500e5;
		public static int vpi__bright_foreground_holo_dark=0x7f0500e6;
		public static int vpi__bright_foreground_holo_light=0x7f0500e7;
		public static int vpi__bright_foreground_inverse_holo_dark=0x7f0500e8;
		public static int vpi__bright_foreground_inverse_holo_light=0x7f0500e9;
		public static int white=0x7f0500ea;
		public static int white_25=0x7f0500eb;
		public static int white_one=0x7f0500ec;
		public static int white_two=0x7f0500ed;
		public static int yellow_73f3ef83=0x7f0500ee;
		public static int yellow_efc837=0x7f0500ef;
		public static int yellow_f89304=0x7f0500f0;
		public static int yellow_fec501=0x7f0500f1;
		public static int yellow_ff7c04=0x7f0500f2;
		public static int yellow_ffc600=0x7f0500f3;

		private color() {}
	}

	public static final class dimen {
		public static int default_circle_indicator_radius=0x7f06005e;
		public static int default_circle_indicator_stroke_width=0x7f06005f;
		public static int default_line_indicator_gap_width=0x7f060060;
		public static int default_line_indicator_line_width=0x7f060061;
		public static int default_line_indicator_stroke_width=0x7f060062;
		public static int default_title_indicator_clip_padding=0x7f060063;
		public static int default_title_indicator_footer_indicator_height=0x7f060064;
		public static int default_title_indicator_footer_indicator_underline_padding=0x7f060065;
		public static int default_title_indicator_footer_line_height=0x7f060066;
		public static int default_title_indicator_footer_padding=0x7f060067;
		public static int default_title_indicator_text_size=0x7f060068;
		public static int default_title_indicator_title_padding=0x7f060069;
		public static int default_title_indicator_top_padding=0x7f06006a;
		public static int dp0=0x7f060099;
		public static int dp0_5=0x7f06009a;
		public static int dp1=0x7f06009b;
		public static int dp10=0x7f06009d;
		public static int dp100=0x7f06009f;
		public static int dp101=0x7f0600a0;
		public static int dp102=0x7f0600a1;
		public static int dp103=0x7f0600a2;
		public static int dp104=0x7f0600a3;
		public static int dp105=0x7f0600a4;
		public static int dp106=0x7f0600a5;
		public static int dp107=0x7f0600a6;
		public static int dp108=0x7f0600a7;
		public static int dp109=0x7f0600a8;
		public static int dp10_5=0x7f06009e;
		public static int dp11=0x7f0600a9;
		public static int dp110=0x7f0600aa;
		public static int dp111=0x7f0600ab;
		public static int dp112=0x7f0600ac;
		public static int dp113=0x7f0600ad;
		public static int dp114=0x7f0600ae;
		public static int dp115=0x7f0600af;
		public static int dp116=0x7f0600b0;
		public static int dp117=0x7f0600b1;
		public static int dp118=0x7f0600b2;
		public static int dp119=0x7f0600b3;
		public static int dp12=0x7f0600b4;
		public static int dp120=0x7f0600b5;
		public static int dp121=0x7f0600b6;
		public static int dp122=0x7f0600b7;
		public static int dp123=0x7f0600b8;
		public static int dp124=0x7f0600b9;
		public static int dp125=0x7f0600ba;
		public static int dp126=0x7f0600bb;
		public static int dp127=0x7f0600bc;
		public static int dp128=0x7f0600bd;
		public static int dp129=0x7f0600be;
		public static int dp13=0x7f0600bf;
		public static int dp130=0x7f0600c0;
		public static int dp131=0x7f0600c1;
		public static int dp132=0x7f0600c2;
		public static int dp133=0x7f0600c3;
		public static int dp134=0x7f0600c4;
		public static int dp135=0x7f0600c5;
		public static int dp136=0x7f0600c6;
		public static int dp137=0x7f0600c7;
		public static int dp138=0x7f0600c8;
		public static int dp139=0x7f0600c9;
		public static int dp14=0x7f0600ca;
		public static int dp140=0x7f0600cb;
		public static int dp141=0x7f0600cc;
		public static int dp142=0x7f0600cd;
		public static int dp143=0x7f0600ce;
		public static int dp144=0x7f0600cf;
		public static int dp145=0x7f0600d0;
		public static int dp146=0x7f0600d1;
		public static int dp147=0x7f0600d2;
		public static int dp148=0x7f0600d3;
		public static int dp149=0x7f0600d4;
		public static int dp15=0x7f0600d5;
		public static int dp150=0x7f0600d6;
		public static int dp155=0x7f0600d7;
		public static int dp16=0x7f0600d8;
		public static int dp160=0x7f0600d9;
		public static int dp162=0x7f0600da;
		public static int dp164=0x7f0600db;
		public static int dp165=0x7f0600dc;
		public static int dp17=0x7f0600dd;
		public static int dp170=0x7f0600de;
		public static int dp172=0x7f0600df;
		public static int dp175=0x7f0600e0;
		public static int dp18=0x7f0600e1;
		public static int dp180=0x7f0600e2;
		public static int dp185=0x7f0600e3;
		public static int dp19=0x7f0600e4;
		public static int dp190=0x7f0600e5;
		public static int dp192=0x7f0600e6;
		public static int dp195=0x7f0600e7;
		public static int dp1_5=0x7f06009c;
		public static int dp2=0x7f0600e8;
		public static int dp20=0x7f0600e9;
		public static int dp200=0x7f0600ea;
		public static int dp205=0x7f0600eb;
		public static int dp206=0x7f0600ec;
		public static int dp21=0x7f0600ed;
		public static int dp210=0x7f0600ee;
		public static int dp215=0x7f0600ef;
		public static int dp22=0x7f0600f0;
		public static int dp220=0x7f0600f1;
		public static int dp225=0x7f0600f2;
		public static int dp23=0x7f0600f3;
		public static int dp230=0x7f0600f4;
		public static int dp232=0x7f0600f5;
		public static int dp235=0x7f0600f6;
		public static int dp239=0x7f0600f7;
		public static int dp24=0x7f0600f8;
		public static int dp240=0x7f0600f9;
		public static int dp245=0x7f0600fa;
		public static int dp25=0x7f0600fb;
		public static int dp250=0x7f0600fc;
		public static int dp255=0x7f0600fd;
		public static int dp26=0x7f0600fe;
		public static int dp260=0x7f0600ff;
		public static int dp27=0x7f060100;
		public static int dp270=0x7f060101;
		public static int dp28=0x7f060102;
		public static int dp280=0x7f060103;
		public static int dp285=0x7f060104;
		public static int dp29=0x7f060105;
		public static int dp296=0x7f060106;
		public static int dp3=0x7f060107;
		public static int dp30=0x7f060108;
		public static int dp300=0x7f060109;
		public static int dp31=0x7f06010a;
		public static int dp310=0x7f06010b;
		public static int dp32=0x7f06010c;
		public static int dp320=0x7f06010d;
		public static int dp33=0x7f06010e;
		public static int dp330=0x7f06010f;
		public static int dp34=0x7f060110;
		public static int dp340=0x7f060111;
		public static int dp35=0x7f060112;
		public static int dp350=0x7f060113;
		public static int dp36=0x7f060114;
		public static int dp360=0x7f060115;
		public static int dp37=0x7f060116;
		public static int dp370=0x7f060117;
		public static int dp38=0x7f060118;
		public static int dp380=0x7f060119;
		public static int dp39=0x7f06011a;
		public static int dp390=0x7f06011b;
		public static int dp4=0x7f06011c;
		public static int dp40=0x7f06011d;
		public static int dp400=0x7f06011e;
		public static int dp41=0x7f06011f;
		public static int dp42=0x7f060120;
		public static int dp43=0x7f060121;
		public static int dp44=0x7f060122;
		public static int dp45=0x7f060123;
		public static int dp450=0x7f060124;
		public static int dp46=0x7f060125;
		public static int dp468=0x7f060126;
		public static int dp47=0x7f060127;
		public static int dp48=0x7f060128;
		public static int dp480=0x7f060129;
		public static int dp49=0x7f06012a;
		public static int dp5=0x7f06012b;
		public static int dp50=0x7f06012c;
		public static int dp500=0x7f06012d;
		public static int dp51=0x7f06012e;
		public static int dp52=0x7f06012f;
		public static int dp53=0x7f060130;
		public static int dp54=0x7f060131;
		public static int dp55=0x7f060132;
		public static int dp550=0x7f060133;
		public static int dp56=0x7f060134;
		public static int dp57=0x7f060135;
		public static int dp58=0x7f060136;
		public static int dp59=0x7f060137;
		public static int dp6=0x7f060138;
		public static int dp60=0x7f060139;
		public static int dp600=0x7f06013a;
		public static int dp61=0x7f06013b;
		public static int dp62=0x7f06013c;
		public static int dp63=0x7f06013d;
		public static int dp64=0x7f06013e;
		public static int dp65=0x7f06013f;
		public static int dp66=0x7f060140;
		public static int dp68=0x7f060141;
		public static int dp69=0x7f060142;
		public static int dp7=0x7f060143;
		public static int dp70=0x7f060144;
		public static int dp700=0x7f060145;
		public static int dp71=0x7f060146;
		public static int dp72=0x7f060147;
		public static int dp73=0x7f060148;
		public static int dp74=0x7f060149;
		public static int dp75=0x7f06014a;
		public static int dp76=0x7f06014b;
		public static int dp77=0x7f06014c;
		public static int dp78=0x7f06014d;
		public static int dp79=0x7f06014e;
		public static int dp8=0x7f06014f;
		public static int dp80=0x7f060150;
		public static int dp800=0x7f060151;
		public static int dp81=0x7f060152;
		public static int dp82=0x7f060153;
		public static int dp83=0x7f060154;
		public static int dp84=0x7f060155;
		public static int dp85=0x7f060156;
		public static int dp86=0x7f060157;
		public static int dp87=0x7f060158;
		public static int dp88=0x7f060159;
		public static int dp89=0x7f06015a;
		public static int dp9=0x7f06015b;
		public static int dp90=0x7f06015c;
		public static int dp900=0x7f06015d;
		public static int dp91=0x7f06015e;
		public static int dp92=0x7f06015f;
		public static int dp93=0x7f060160;
		public static int dp94=0x7f060161;
		public static int dp95=0x7f060162;
		public static int dp96=0x7f060163;
		public static int dp97=0x7f060164;
		public static int dp98=0x7f060165;
		public static int dp99=0x7f060166;
		public static int sp10=0x7f0601bb;
		public static int sp100=0x7f0601bc;
		public static int sp11=0x7f0601bd;
		public static int sp12=0x7f0601be;
		public static int sp13=0x7f0601bf;
		public static int sp14=0x7f0601c0;
		public static int sp15=0x7f0601c1;
		public static int sp16=0x7f0601c2;
		public static int sp17=0x7f0601c3;
		public static int sp18=0x7f0601c4;
		public static int sp19=0x7f0601c5;
		public static int sp20=0x7f0601c6;
		public static int sp21=0x7f0601c7;
		public static int sp22=0x7f0601c8;
		public static int sp23=0x7f0601c9;
		public static int sp24=0x7f0601ca;
		public static int sp25=0x7f0601cb;
		public static int sp26=0x7f0601cc;
		public static int sp27=0x7f0601cd;
		public static int sp28=0x7f0601ce;
		public static int sp29=0x7f0601cf;
		public static int sp30=0x7f0601d0;
		public static int sp31=0x7f0601d1;
		public static int sp32=0x7f0601d2;
		public static int sp33=0x7f0601d3;
		public static int sp34=0x7f0601d4;
		public static int sp35=0x7f0601d5;
		public static int sp40=0x7f0601d6;
		public static int sp42=0x7f0601d7;
		public static int sp43=0x7f0601d8;
		public static int sp44=0x7f0601d9;
		public static int sp45=0x7f0601da;
		public static int sp47=0x7f0601db;
		public static int sp48=0x7f0601dc;
		public static int sp50=0x7f0601dd;
		public static int sp55=0x7f0601de;
		public static int sp6=0x7f0601df;
		public static int sp60=0x7f0601e0;
		public static int sp65=0x7f0601e1;
		public static int sp7=0x7f0601e2;
		public static int sp70=0x7f0601e3;
		public static int sp8=0x7f0601e4;
		public static int sp80=0x7f0601e5;
		public static int sp87=0x7f0601e6;
		public static int sp9=0x7f0601e7;
		public static int sp90=0x7f0601e8;
		public static int sp96=0x7f0601e9;

		private dimen() {}
	}
	public static final class drawable {

		public static int title_bg_shape=0x7f0700f4;
		public static int title_e5e5e5_bg_shape=0x7f0700f5;
		public static int title_eeeeee_bg_shape=0x7f0700f6;

		private drawable() {}
	}

	public static final class font {
		public static int alimamashuheitibold=0x7f080000;
		public static int josefin_slab_bold=0x7f080001;
		public static int opposansh=0x7f080002;

		private font() {}
	}

	public static final class id {

		public static int all_layout=0x7f090051;
		public static int bottom=0x7f090063;
		public static int cancle_btn=0x7f09006b;
		public static int confirm_btn=0x7f090077;
		public static int hornized_image_id=0x7f0900c3;
		public static int hornized_right_image_id=0x7f0900c4;
		public static int hornized_tile_id=0x7f0900c5;
		public static int iv_back=0x7f0900d9;
		public static int ll_title_view=0x7f090138;
		public static int message=0x7f090145;
		public static int none=0x7f090151;
		public static int signal_confirm_btn=0x7f090198;
		public static int signal_layout=0x7f090199;
		public static int title_view=0x7f0901d8;
		public static int top=0x7f0901db;
		public static int triangle=0x7f0901e6;
		public static int tv_back=0x7f0901e9;
		public static int tv_title=0x7f090211;
		public static int underline=0x7f090219;
		public static int vertical_image_id=0x7f09021e;
		public static int vertical_text_id=0x7f09021f;
		public static int vertical_tip_id=0x7f090220;

		private id() {}
	}
	public static final class integer {

		public static int default_circle_indicator_orientation=0x7f0a0007;
		public static int default_title_indicator_footer_indicator_style=0x7f0a0008;
		public static int default_title_indicator_line_position=0x7f0a0009;
		public static int default_underline_indicator_fade_delay=0x7f0a000a;
		public static int default_underline_indicator_fade_length=0x7f0a000b;

		private integer() {}
	}
	public static final class layout {

		public static int activity_root_view=0x7f0c0020;
		public static int dialog_common_layout=0x7f0c0037;

		private layout() {}
	}
	public static final class mipmap {

		public static int back_btn=0x7f0d0000;
		public static int btn_back=0x7f0d0001;
		public static int title_bg=0x7f0d0005;

		private mipmap() {}
	}
	public static final class raw {
		public static int loading=0x7f0e0001;

		private raw() {}
	}
	public static final class string {

		public static int app_name=0x7f0f001e;
		public static int pickerview_day=0x7f0f0095;
		public static int pickerview_hours=0x7f0f0096;
		public static int pickerview_minutes=0x7f0f0097;
		public static int pickerview_month=0x7f0f0098;
		public static int pickerview_seconds=0x7f0f0099;
		public static int pickerview_year=0x7f0f009b;

		private string() {}
	}
	public static final class style {

		public static int transparent_dialog_style=0x7f100208;

		private style() {}
	}
	public static final class styleable {

		public static int[] CircleImageView={0x7f0300b3,0x7f0300b4,0x7f0300b5,0x7f0300b6};

		public static int CircleImageView_civ_border_color=0;

		public static int CircleImageView_civ_border_overlay=1;

		public static int CircleImageView_civ_border_width=2;

		public static int CircleImageView_civ_circle_background_color=3;

		public static int[] CirclePageIndicator={0x10100c4,0x10100d4,0x7f030070,0x7f030139,0x7f030242,0x7f03025f,0x7f03028a,0x7f030308,0x7f030309};

		public static int CirclePageIndicator_android_background=1;

		public static int CirclePageIndicator_android_orientation=0;

		public static int CirclePageIndicator_centered=2;

		public static int CirclePageIndicator_fillColor=3;

		public static int CirclePageIndicator_pageColor=4;

		public static int CirclePageIndicator_radius=5;

		public static int CirclePageIndicator_snap=6;

		public static int CirclePageIndicator_strokeColor=7;

		public static int CirclePageIndicator_strokeWidth=8;

		public static int[] HornizeItemView={0x7f030166,0x7f030167,0x7f030168,0x7f030169,0x7f03016a,0x7f03016b,0x7f03016c,0x7f03016d,0x7f030181,0x7f03023a,0x7f03023d,0x7f03023e,0x7f030240,0x7f030268,0x7f030269,0x7f03026a,0x7f03026b,0x7f03026c,0x7f03026d,0x7f03026e,0x7f030357,0x7f030358,0x7f030359};

		public static int HornizeItemView_hIcon=0;

		public static int HornizeItemView_hIconHeight=1;

		public static int HornizeItemView_hIconWidth=2;

		public static int HornizeItemView_hTipPaddingLeft=3;

		public static int HornizeItemView_hTipText=4;

		public static int HornizeItemView_hTipTextColor=5;

		public static int HornizeItemView_hTipTextSize=6;

		public static int HornizeItemView_hTipVisiblity=7;

		public static int HornizeItemView_iconPaddingRight=8;

		public static int HornizeItemView_paddingBottom=9;

		public static int HornizeItemView_paddingLeft=10;

		public static int HornizeItemView_paddingRight=11;

		public static int HornizeItemView_paddingTop=12;

		public static int HornizeItemView_rightIcon=13;

		public static int HornizeItemView_rightIconHeight=14;

		public static int HornizeItemView_rightIconMarginLeft=15;

		public static int HornizeItemView_rightIconWidth=16;

		public static int HornizeItemView_rightText=17;

		public static int HornizeItemView_rightTextColor=18;

		public static int HornizeItemView_rightTextSize=19;

		public static int HornizeItemView_tileText=20;

		public static int HornizeItemView_tileTextColor=21;

		public static int HornizeItemView_tileTextSize=22;

		public static int[] LinePageIndicator={0x10100d4,0x7f030070,0x7f030164,0x7f0301ea,0x7f03027d,0x7f030309,0x7f030383};

		public static int LinePageIndicator_android_background=0;

		public static int LinePageIndicator_centered=1;

		public static int LinePageIndicator_gapWidth=2;

		public static int LinePageIndicator_lineWidth=3;

		public static int LinePageIndicator_selectedColor=4;

		public static int LinePageIndicator_strokeWidth=5;

		public static int LinePageIndicator_unselectedColor=6;

		public static int[] SpreadView={0x7f030290,0x7f030291,0x7f030292,0x7f030293,0x7f030294,0x7f030295};

		public static int SpreadView_spread_center_color=0;

		public static int SpreadView_spread_delay_milliseconds=1;

		public static int SpreadView_spread_distance=2;

		public static int SpreadView_spread_max_radius=3;

		public static int SpreadView_spread_radius=4;

		public static int SpreadView_spread_spread_color=5;

		public static int[] TitlePageIndicator={0x1010095,0x1010098,0x10100d4,0x7f0300b8,0x7f03015b,0x7f03015c,0x7f03015d,0x7f03015e,0x7f03015f,0x7f030160,0x7f0301e8,0x7f03027c,0x7f03027d,0x7f03036a,0x7f030374};

		public static int TitlePageIndicator_android_background=2;

		public static int TitlePageIndicator_android_textColor=1;

		public static int TitlePageIndicator_android_textSize=0;

		public static int TitlePageIndicator_clipPadding=3;

		public static int TitlePageIndicator_footerColor=4;

		public static int TitlePageIndicator_footerIndicatorHeight=5;

		public static int TitlePageIndicator_footerIndicatorStyle=6;

		public static int TitlePageIndicator_footerIndicatorUnderlinePadding=7;

		public static int TitlePageIndicator_footerLineHeight=8;

		public static int TitlePageIndicator_footerPadding=9;

		public static int TitlePageIndicator_linePosition=10;

		public static int TitlePageIndicator_selectedBold=11;

		public static int TitlePageIndicator_selectedColor=12;

		public static int TitlePageIndicator_titlePadding=13;

		public static int TitlePageIndicator_topPadding=14;

		public static int[] UnderlinePageIndicator={0x10100d4,0x7f030131,0x7f030132,0x7f030133,0x7f03027d};

		public static int UnderlinePageIndicator_android_background=0;

		public static int UnderlinePageIndicator_fadeDelay=1;

		public static int UnderlinePageIndicator_fadeLength=2;

		public static int UnderlinePageIndicator_fades=3;

		public static int UnderlinePageIndicator_selectedColor=4;

		public static int[] VerticalItem={0x7f03017c,0x7f03017f,0x7f030186,0x7f03018b,0x7f03018c,0x7f03018d,0x7f03018e,0x7f03035c,0x7f03035d,0x7f03035e,0x7f03035f,0x7f030360,0x7f030361};

		public static int VerticalItem_icon=0;

		public static int VerticalItem_iconHeight=1;

		public static int VerticalItem_iconWidth=2;

		public static int VerticalItem_infoText=3;

		public static int VerticalItem_infoTextColor=4;

		public static int VerticalItem_infoTextMarginTop=5;

		public static int VerticalItem_infoTextSize=6;

		public static int VerticalItem_tipBg=7;

		public static int VerticalItem_tipPaddingRight=8;

		public static int VerticalItem_tipPaddingTop=9;

		public static int VerticalItem_tipText=10;

		public static int VerticalItem_tipTextColor=11;

		public static int VerticalItem_tipTextSize=12;

		public static int[] ViewPagerIndicator={0x7f030388,0x7f030389,0x7f03038a,0x7f03038b,0x7f03038c,0x7f03038d};

		public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle=0;

		public static int ViewPagerIndicator_vpiIconPageIndicatorStyle=1;

		public static int ViewPagerIndicator_vpiLinePageIndicatorStyle=2;

		public static int ViewPagerIndicator_vpiTabPageIndicatorStyle=3;

		public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle=4;

		public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle=5;

		private styleable() {}
	}
}
