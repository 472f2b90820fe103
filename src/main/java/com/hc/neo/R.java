package com.hc.neo;

public final class R {
  private R() {
  }

  public static final class attr {
	private attr() {
	}

	public static int backgroundColor = 2130903101;
	public static int endColor = 2130903285;
	public static int indicatorRadius = 2130903394;
	public static int maxProgress = 2130903533;
	public static int progress = 2130903601;
	public static int startColor = 2130903768;
	public static int strokeWidth = 2130903777;
	public static int arcStrokeCap = 2130903088;
	public static int arcStrokeWidth =2130903089;
	public static int spread_center_color = 2130903656;
	public static int spread_delay_milliseconds = 2130903657;
	public static int spread_distance = 2130903658;
	public static int spread_max_radius = 2130903659;
	public static int spread_radius = 2130903660;
	public static int spread_spread_color = 2130903661;

  }

  public static final class id {
	private id() {
	}

	public static int BUTT = 2131296257;
	public static int ROUND = 2131296269;
	public static int SQUARE = 2131296274;
	public static int custom_toast_container = 2131296384;
	public static int day = 2131296385;
	public static int et_input = 2131296419;
	public static int et_pw = 2131296420;
	public static int fl_error = 2131296429;
	public static int fl_sys_auto = 2131296430;
	public static int fl_t = 2131296431;
	public static int hour = 2131296454;
	public static int iv_add = 2131296469;
	public static int iv_advance_params_toggle = 2131296470;
	public static int iv_altitude_read = 2131296471;
	public static int iv_auto_control_t = 2131296472;
	public static int iv_back = 2131296473;
	public static int iv_ble_icon = 2131296474;
	public static int iv_c = 2131296475;
	public static int iv_cancel = 2131296476;
	public static int iv_check = 2131296477;
	public static int iv_cleaning_mode = 2131296478;
	public static int iv_device_icon = 2131296479;
	public static int iv_eight_level = 2131296480;
	public static int iv_f = 2131296481;
	public static int iv_five_level = 2131296482;
	public static int iv_four_level = 2131296483;
	public static int iv_ft = 2131296484;
	public static int iv_go_dq = 2131296485;
	public static int iv_heat_t_high = 2131296486;
	public static int iv_heat_t_low = 2131296487;
	public static int iv_icon = 2131296488;
	public static int iv_ignition_plug_power = 2131296489;
	public static int iv_language_arrow = 2131296490;
	public static int iv_m = 2131296491;
	public static int iv_max_fan = 2131296492;
	public static int iv_max_heat_mode = 2131296493;
	public static int iv_max_oil = 2131296494;
	public static int iv_min_fan = 2131296495;
	public static int iv_min_oil = 2131296496;
	public static int iv_mul_control_t = 2131296497;
	public static int iv_nine_level = 2131296498;
	public static int iv_oil_pump = 2131296499;
	public static int iv_oil_reset = 2131296500;
	public static int iv_oil_tank = 2131296501;
	public static int iv_oil_type = 2131296502;
	public static int iv_one_level = 2131296503;
	public static int iv_power_voltage_read = 2131296504;
	public static int iv_reduce = 2131296505;
	public static int iv_repeat = 2131296506;
	public static int iv_reserved_t_read = 2131296507;
	public static int iv_search = 2131296508;
	public static int iv_setting = 2131296509;
	public static int iv_seven_level = 2131296510;
	public static int iv_six_level = 2131296511;
	public static int iv_speed_read = 2131296512;
	public static int iv_sure = 2131296513;
	public static int iv_sys_auto = 2131296514;
	public static int iv_system_info_toggle = 2131296515;
	public static int iv_ten_level = 2131296516;
	public static int iv_three_level = 2131296517;
	public static int iv_timer_off = 2131296518;
	public static int iv_timer_on = 2131296519;
	public static int iv_timer_toggle = 2131296520;
	public static int iv_toggle = 2131296521;
	public static int iv_two = 2131296522;
	public static int iv_two_level = 2131296523;
	public static int iv_unit_set_toggle = 2131296524;
	public static int iv_use = 2131296525;
	public static int iv_voice_toggle = 2131296526;
	public static int iv_wind_mode = 2131296527;
	public static int line_eight_level = 2131296536;
	public static int line_five_level = 2131296537;
	public static int line_four_level = 2131296538;
	public static int line_nine_level = 2131296539;
	public static int line_seven_level = 2131296540;
	public static int line_six_level = 2131296541;
	public static int line_ten_level = 2131296542;
	public static int line_three_level = 2131296543;
	public static int line_two_level = 2131296544;
	public static int ll_advance = 2131296548;
	public static int ll_auto_control_t = 2131296549;
	public static int ll_bottom = 2131296550;
	public static int ll_center = 2131296551;
	public static int ll_center_one = 2131296552;
	public static int ll_center_three = 2131296553;
	public static int ll_center_two = 2131296554;
	public static int ll_language_change = 2131296555;
	public static int ll_language_detail = 2131296556;
	public static int ll_mode = 2131296557;
	public static int ll_more = 2131296558;
	public static int ll_mul_control_t = 2131296559;
	public static int ll_parent = 2131296560;
	public static int ll_root_view = 2131296561;
	public static int ll_system_info = 2131296562;
	public static int ll_system_info_detail = 2131296563;
	public static int ll_system_info_top = 2131296564;
	public static int ll_system_set = 2131296565;
	public static int ll_t = 2131296566;
	public static int ll_timer = 2131296567;
	public static int ll_unit = 2131296569;
	public static int ll_unit_detail = 2131296570;
	public static int ll_unit_top = 2131296571;
	public static int ll_voice_control = 2131296572;
	public static int ll_wind_mode = 2131296573;
	public static int min = 2131296583;
	public static int month = 2131296585;
	public static int photoView = 2131296615;
	public static int progressBar = 2131296620;
	public static int recyclerView = 2131296626;
	public static int recycler_view = 2131296627;
	public static int refresh = 2131296628;
	public static int second = 2131296656;
	public static int timepicker = 2131296723;
	public static int timer_recycler = 2131296724;
	public static int toast_text = 2131296729;
	public static int top_view = 2131296733;
	public static int tv_altitude_read = 2131296744;
	public static int tv_btn = 2131296746;
	public static int tv_c = 2131296747;
	public static int tv_cancel = 2131296748;
	public static int tv_content = 2131296749;
	public static int tv_device_code = 2131296750;
	public static int tv_error_msg = 2131296751;
	public static int tv_exit = 2131296752;
	public static int tv_f = 2131296753;
	public static int tv_fire_num = 2131296754;
	public static int tv_ft = 2131296755;
	public static int tv_heat_t_high = 2131296756;
	public static int tv_heat_t_low = 2131296757;
	public static int tv_ignition_plug_power = 2131296758;
	public static int tv_m = 2131296759;
	public static int tv_main_board_sn = 2131296760;
	public static int tv_max_fan = 2131296761;
	public static int tv_max_oil = 2131296762;
	public static int tv_min_fan = 2131296763;
	public static int tv_min_oil = 2131296764;
	public static int tv_mode = 2131296765;
	public static int tv_oil_pump = 2131296766;
	public static int tv_oil_surplus = 2131296767;
	public static int tv_oil_tank = 2131296768;
	public static int tv_oil_type = 2131296769;
	public static int tv_operator_result = 2131296770;
	public static int tv_power_voltage_read = 2131296771;
	public static int tv_reserved_t_read = 2131296773;
	public static int tv_rssi = 2131296774;
	public static int tv_run_total_time = 2131296775;
	public static int tv_set_temperature = 2131296776;
	public static int tv_speed_read = 2131296777;
	public static int tv_str = 2131296778;
	public static int tv_sure = 2131296779;
	public static int tv_t = 2131296780;
	public static int tv_t_unit = 2131296781;
	public static int tv_time_off = 2131296782;
	public static int tv_time_on = 2131296783;
	public static int tv_timer_set = 2131296784;
	public static int tv_title = 2131296785;
	public static int tv_toggle_status = 2131296786;
	public static int tv_turn_off_time = 2131296787;
	public static int tv_turn_on_time = 2131296788;
	public static int tv_use = 2131296789;
	public static int tv_voice_tip = 2131296790;
	public static int tv_week = 2131296791;
	public static int year = 2131296837;

}

  public static final class color {
	private color() {}

	public static int colorPrimary = 2131034194;
	public static int colorPrimaryDark = 2131034195;
	public static int colorAccent = 2131034193;
	public static int  blue_296BCE = 2131034159;
  }


  public static final class anim {
	private anim() {}

	public static int in = 2130771999;
	public static int out = 2130772000;
	public static int push_in = 2130772005;
	public static int push_out = 2130772006;
	public static int scan =2130772009;
  }


  public static final class style {
	private style() {}

	public static int AnimTools = 2131755010;
	public static int AppTheme = 2131755015;
	public static int AppTheme_NoBar = 2131755016;
	public static int ProgressCustomDialog = 2131755230;
	public static int dialog_animStyle = 2131755523;
	public static int style_dialog = 2131755526;
	public static int tabLayout_style = 2131755527;
	public static int transparent_dialog_style = 2131755528;
  }

  public static final class styleable{
	  private styleable(){}
	  public static  int[] CircleProgressBar = {2130903101, 2130903285, 2130903394, 2130903533, 2130903601, 2130903768, 2130903777};
	  public static  int CircleProgressBar_backgroundColor = 0;
	  public static  int CircleProgressBar_endColor = 1;
	  public static  int CircleProgressBar_indicatorRadius = 2;
	  public static  int CircleProgressBar_maxProgress = 3;
	  public static  int CircleProgressBar_progress = 4;
	  public static  int CircleProgressBar_startColor = 5;
	  public static  int CircleProgressBar_strokeWidth = 6;
	  public static int[] ArcSeekBar = {2130903088,  2130903089};
	  public static int ArcSeekBar_arcStrokeCap = 0;
	  public static int ArcSeekBar_arcStrokeWidth = 1;
	  public static int[] SpreadView = {2130903656, 2130903657, 2130903658, 2130903659,2130903660,2130903661};
	  public static int SpreadView_spread_center_color = 0;
	  public static int SpreadView_spread_delay_milliseconds = 1;
	  public static int SpreadView_spread_distance = 2;
	  public static int SpreadView_spread_max_radius = 3;
	  public static int SpreadView_spread_radius = 4;
	  public static int SpreadView_spread_spread_color = 5;


  }


  public static final class layout {
	private layout() {}

	public static int activity_blue_search = 2131492892;
	public static int activity_change_language = 2131492894;
	public static int activity_deal_method = 2131492895;
	public static int activity_wind_machine = 2131492897;
	public static int activity_wind_machine_config=2131492898;
	public static int activtiy_timer=2131492899;
	public static int custom_toast = 2131492902;
	public static int dialog_authority=2131492917;
	public static int dialog_common=2131492918;
	public static int dialog_common_one_btn=2131492920;
	public static int dialog_input=2131492928;
	public static int dialog_password=2131492929;
	public static int dialog_pw_input=2131492930;
	public static int dialog_toast=2131492931;
	public static int item_device=2131492933;
	public static int item_language_change=2131492934;
	public static int item_timer=2131492935;
	public static int pickerview_custom_time=2131492945;


  }
  public static final class mipmap {
	private mipmap() {}

	public static int ic_launcher = 2131558403;

	public static int ic_launcher_round = 2131558404;
  }

  public static final class drawable{

	private drawable() {}

	public static int add=2131165270;
	public static int advance_icon  = 2131165271;
	public static int assist_icon=2131165272;

	public static int auto_close=2131165273;
	public static int auto_gray=2131165274;
	public static int auto_mode=2131165275;
	public static int auto_open=2131165276;
	public static int back = 2131165279;
	public static int big_line=2131165280;
	public static int blue_error=2131165281;
	public static int blue_state_selector=2131165282;
	public static int blue_success=2131165283;
	public static int btn_bg_one=2131165286;
	public static int btn_s=2131165295;
	public static int btn_sel=2131165296;
	public static int btn_selector=2131165297;
	public static int button_off=2131165298;
	public static int button_on=2131165299;
	public static int center_bg_two=2131165300;
	public static int center_line =2131165301;
	public static int center_line_two= 2131165302;
	public static int center_one_bg=2131165303;
	public static int check_s=2131165304;
	public static int common_bg=2131165305;
	public static int config_bg_selector=2131165306;
	public static int connect_bg = 2131165307;
	public static int cs  = 2131165308;
	public static int cs_lan=2131165309;
	public static int de = 2131165310;
	public static int de_lan=2131165311;
	public static int device_bg=2131165318;
	public static int device_item_bg=2131165319;
	public static int dialog_blue_025788_5shape=2131165320;
	public static int dialog_shutdown_bottom_shape=2131165321;
	public static int dialog_shutdown_title_shape = 2131165322;
	public static int dianchi = 2131165323;
	public static int down_arrow  = 2131165324;
	public static int dq = 2131165325;
	public static int  dq_yellow=2131165326;
	public static int edit = 2131165327;
	public static int edit_gray= 2131165328;
	public static int en = 2131165329;
	public static int en_lan=2131165330;
	public static int ensure_config=2131165331;
	public static int ensure_config_p=2131165332;
	public static int ensure_selector=2131165333;
	public static int error_bgs=2131165334;
	public static int es =2131165335;
	public static int es_lan=2131165336;
	public static int fan=2131165337;
	public static int fault=2131165338;
	public static int fr =2131165339;
	public static int fr_lan=2131165340;
	public static int home_bg=2131165341;
	public static int ic_launcher_foreground=2131165344;
	public static int input_bg=2131165350;
	public static int input_title_shape = 2131165351;
	public static int it = 2131165352;
	public static int it_lan=2131165353;
	public static int item_bg=2131165354;
	public static int item_bg_one = 2131165355;
	public static int item_btn_press_shape=2131165356;
	public static int item_btn_selector=2131165357;
	public static int item_btn_shape=2131165358;
	public static int item_config=2131165359;
	public static int item_toast_bg=2131165360;
	public static int iv_cancel=2131165361;
	public static int iv_sure=2131165362;
	public static int language_change = 2131165363;
	public static int left_btn_selector=2131165364;
	public static int light_cion=2131165365;
	public static int light_shape=2131165366;
	public static int mode_default_bg = 2131165367;
	public static int mode_press_bg=2131165368;
	public static int mu_mode=2131165371;
	public static int mul_gray=2131165372;
	public static int night_icon=2131165374;
	public static int night_shape = 2131165375;
	public static int oil_icon=2131165388;
	public static int one=2131165389;
	public static int oval_bg=2131165390;
	public static int page_bg=2131165391;
	public static int pl=2131165392;
	public static int pl_lan=2131165393;
	public static int qr_code =2131165394;
	public static int reduce=2131165395;
	public static int reduce_bg=2131165396;
	public static int reduce_bg_press=2131165397;
	public static int repeat_s=2131165398;
	public static int repeat_selector=2131165399;
	public static int repeat_u=2131165400;
	public static int reset_oil  = 2131165401;
	public static int right=2131165402;
	public static int right_btn_selector=2131165403;
	public static int right_default_bg=2131165404;
	public static int right_one=2131165405;
	public static int right_press_bg=2131165406;
	public static int ru = 2131165407;
	public static int ru_lan=2131165408;
	public static int run_bg=2131165409;
	public static int run_bg_active = 2131165410;
	public static int run_bg_s=2131165411;
	public static int run_time = 2131165412;
	public static int search_icon  = 2131165414;
	public static int sel=2131165415;
	public static int set_icon = 2131165417;
	public static int setting_bg=2131165418;
	public static int shan=2131165419;
	public static int system_info_icon=2131165420;
	public static int t_bg=2131165421;
	public static int t_icon=2131165422;
	public static int text_s=2131165423;
	public static int three_icon =2131165424;
	public static int timer_icon=2131165425;
	public static int timer_off = 2131165426;
	public static int timer_on =2131165427;
	public static int  toast_bg=2131165431;
	public static int toggle_off=2131165432;
	public static int toggle_on = 2131165433;
	public static int toggle_selector=2131165434;
	public static int tr = 2131165437;
	public static int tr_lan=2131165438;
	public static int translate_shape=2131165439;
	public static int two_icon=2131165440;
	public static int un_s=2131165441;
	public static int unit_icon=2131165442;
	public static int unit_s=2131165443;
	public static int unit_selected=2131165444;
	public static int  unit_unselected=2131165445;
	public static int vo=2131165446;
	public static int vo_icon=2131165447;
	public static int water_machine   = 2131165448;
	public static int wenxi=2131165449;
	public static int white_40_shape = 2131165450;
	public static int white_one_shape=2131165451;
	public static int wind_bg=2131165452;
	public static int wind_bgs=2131165453;
	public static int wind_close=2131165454;
	public static int wind_icon=2131165455;
	public static int wind_machine=2131165456;
	public static int wind_open=2131165457;
	public static int zh=2131165458;
	public static int zh_lan =2131165459;
  }

  public static final class xml{
	private xml(){}
	  public static  int device_filter = 2131886080;
	  public static  int network_security_config  = 2131886081;
	  public static  int provider_paths = 2131886082;
  }

  public static final class string{
	private string(){}

	  public static  int app_name  = 2131689502;
    public static  int accessibility_features = 2131689499;  /** 高级参数 */
	   public static  int advance_params_set = 2131689500; /** 海拔 */
	   public static  int altitude = 2131689501;
	   public static  int auth_five = 2131689504;
	   public static  int auth_four = 2131689505;
	   public static  int auth_one = 2131689506;
	   public static  int auth_three = 2131689507;
	   public static  int auth_two = 2131689509;
	   public static  int auth_tip = 2131689508;
	   public static  int auto_control_t = 2131689510;
	   public static  int c = 2131689517;
	   public static  int cancel = 2131689518;
	   public static  int cleaning_mode = 2131689521;
	   public static  int close = 2131689522;
	   public static  int close_t = 2131689524;
	   public static  int connect_device = 2131689525;
	   public static  int connect_pw = 2131689526;
	   public static  int connect_str = 2131689527;
	   public static  int connect_success = 2131689528;
	   public static  int connecting = 2131689529;
	   public static  int connection_disconnected = 2131689530;
	   public static  int cs = 2131689531;
	   public static  int dai_ji = 2131689532;
	   public static  int day = 2131689533;
	   public static  int de = 2131689534;
	   public static  int device_code = 2131689535;
	   public static  int device_list = 2131689536;
	   public static  int device_name = 2131689537;
	   public static  int diesel_oil = 2131689538;
	   public static  int en = 2131689539;
	   public static  int ensure_set = 2131689540;
	   public static  int error_tip = 2131689541;
	   public static  int es = 2131689542;
	   public static  int exit = 2131689543;
	   public static  int f = 2131689544;
	   public static  int fire_num = 2131689547;
	   public static  int five_day = 2131689548;
	   public static  int four_day = 2131689549;
	   public static  int fr = 2131689550;
	   public static  int ft = 2131689551;
	   public static  int gasoline = 2131689553;
	   public static  int go_back_reconnect = 2131689554;
	   public static  int h_unit_set = 2131689555;
	   public static  int heat_t_high = 2131689556;
	   public static  int heat_t_low = 2131689557;
	   public static  int hot_tip = 2131689559;
	   public static  int ignition_plug_power = 2131689560;

  public static int input_p  = 2131689561;
    public static int input_p_str  = 2131689562;
	 public static int input_p_str1 = 2131689563;
	 public static int input_pw_str = 2131689564;
	 public static int input_pw_str_two = 2131689565;
	 public static int input_str_1  = 2131689566;
	 public static int input_str_10 = 2131689567;
	 public static int input_str_11 = 2131689568;
	 public static int input_str_12 = 2131689569;
	 public static int input_str_13 = 2131689570;
	 public static int input_str_134 = 2131689571;
	 public static int input_str_14 = 2131689572;
	 public static int input_str_144 = 2131689573;
	 public static int input_str_15  = 2131689574;
	 public static int input_str_16  = 2131689575;
	 public static int input_str_17  = 2131689576;
	 public static int input_str_174 = 2131689577;
	 public static int input_str_18  = 2131689578;
	 public static int input_str_184 = 2131689579;
	 public static int input_str_19  = 2131689580;
	 public static int input_str_2  = 2131689581;
	 public static int input_str_3  = 2131689582;
	 public static int input_str_4  = 2131689583;
	 public static int input_str_5  = 2131689584;
	 public static int input_str_6  = 2131689585;
	 public static int input_str_7  = 2131689586;
	 public static int input_str_8  = 2131689587;
	 public static int input_str_9  = 2131689588;
	 public static int it = 2131689589;
	 public static int language_change = 2131689590;
	 public static int m = 2131689591;
	 public static int main_board_sn = 2131689592;
	 public static int max_fan = 2131689593;
	 public static int max_heat_mode = 2131689594;
	 public static int max_oil  = 2131689595;
	 public static int methanol =2131689596;
	 public static int min_fan = 2131689597;
	 public static int min_oil = 2131689598;
	 public static int mul_control_t = 2131689601;
	 public static int off = 2131689602;
	 public static int oil_pump = 2131689603;
	 public static int oil_reset = 2131689604;
	 public static int oil_surplus = 2131689605;
	 public static int oil_tank = 2131689606;
	 public static int oil_type = 2131689607;
	 public static int on = 2131689608;
	 public static int one_day = 2131689609;
	 public static int open_t = 2131689611;
	 public static int opens = 2131689612;
	 public static int other  = 2131689613;
	 public static int parameter_set = 2131689614;
	 public static int pl = 2131689628;
	 public static int power_voltage = 2131689629;
	 public static int pw_error  = 2131689630;
	 public static int repeat  = 2131689631;
	 public static int reset  = 2131689632;
	 public static int reset_oil_tip = 2131689633;
	 public static int ru = 2131689634;
	 public static int run = 2131689635;
	 public static int run_time = 2131689636;
	 public static int searching = 2131689640;
	 public static int select_close_time = 2131689641;
	 public static int select_open_time  = 2131689642;
	 public static int set_fail = 2131689643;
	 public static int set_success = 2131689644;
	 public static int settting = 2131689645;
	 public static int seven_day = 2131689646;
	 public static int shutdown = 2131689647;
	 public static int six_day  = 2131689648;
	 public static int solution_plan = 2131689649;
	 public static int speed_read = 2131689650;
	 public static int stoping  = 2131689669;
	 public static int sure  = 2131689670;
	 public static int system_info = 2131689671;
	 public static int system_set = 2131689672;
	 public static int t_set  = 2131689673;
	 public static int t_unit_set = 2131689674;
	 public static int temperature = 2131689675;
	 public static int three_day = 2131689676;
	 public static int timer_set  = 2131689677;
	 public static int timer_setting = 2131689678;
	 public static int tip_one = 2131689679;
	 public static int tr = 2131689680;
	 public static int two_day  = 2131689681;
	 public static int unit_set = 2131689682;
	 public static int use = 2131689683;
	 public static int ventilation_mode = 2131689684;
	 public static int voice_control = 2131689685;
	 public static int voice_tip = 2131689686;
	 public static int voice_tip1= 2131689687;
	 public static int wind_machine = 2131689688;
	 public static int zh = 2131689689;
	 public static int zi_jian  = 2131689690;
  }

}
