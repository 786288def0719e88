package com.calverex.smart.panelcaller;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}
    }

    public static final class animator {
        private animator() {}
    }

    public static final class array {
        private array() {}
    }

    public static final class attr {
        private attr() {}
    }

    public static final class bool {
        public static final int bool_2131034206;

        public static final int bool_2131034207;

        static {
            bool_2131034206 = 2131034206;
            bool_2131034207 = 2131034207;
        }

        private bool() {}
    }

    public static final class color {
        public static final int color_2131101256;

        public static final int color_2131101257;

        static {
            color_2131101256 = 2131101256;
            color_2131101257 = 2131101257;
        }

        private color() {}
    }

    public static final class dimen {
        private dimen() {}
    }

    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

        public static final int abc_action_bar_item_background_material = 2131230729;

        public static final int abc_btn_borderless_material = 2131230730;

        public static final int abc_btn_check_material = 2131230731;

        public static final int abc_btn_check_material_anim = 2131230732;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

        public static final int abc_btn_colored_material = 2131230735;

        public static final int abc_btn_default_mtrl_shape = 2131230736;

        public static final int abc_btn_radio_material = 2131230737;

        public static final int abc_btn_radio_material_anim = 2131230738;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

        public static final int abc_cab_background_internal_bg = 2131230743;

        public static final int abc_cab_background_top_material = 2131230744;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

        public static final int abc_control_background_material = 2131230746;

        public static final int abc_dialog_material_background = 2131230747;

        public static final int abc_edit_text_material = 2131230748;

        public static final int abc_ic_ab_back_material = 2131230749;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

        public static final int abc_ic_clear_material = 2131230751;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

        public static final int abc_ic_go_search_api_material = 2131230753;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

        public static final int abc_ic_menu_overflow_material = 2131230756;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

        public static final int abc_ic_search_api_material = 2131230760;

        public static final int abc_ic_star_black_16dp = 2131230761;

        public static final int abc_ic_star_black_36dp = 2131230762;

        public static final int abc_ic_star_black_48dp = 2131230763;

        public static final int abc_ic_star_half_black_16dp = 2131230764;

        public static final int abc_ic_star_half_black_36dp = 2131230765;

        public static final int abc_ic_star_half_black_48dp = 2131230766;

        public static final int abc_ic_voice_search_api_material = 2131230767;

        public static final int abc_item_background_holo_dark = 2131230768;

        public static final int abc_item_background_holo_light = 2131230769;

        public static final int abc_list_divider_material = 2131230770;

        public static final int abc_list_divider_mtrl_alpha = 2131230771;

        public static final int abc_list_focused_holo = 2131230772;

        public static final int abc_list_longpressed_holo = 2131230773;

        public static final int abc_list_pressed_holo_dark = 2131230774;

        public static final int abc_list_pressed_holo_light = 2131230775;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230776;

        public static final int abc_list_selector_background_transition_holo_light = 2131230777;

        public static final int abc_list_selector_disabled_holo_dark = 2131230778;

        public static final int abc_list_selector_disabled_holo_light = 2131230779;

        public static final int abc_list_selector_holo_dark = 2131230780;

        public static final int abc_list_selector_holo_light = 2131230781;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;

        public static final int abc_popup_background_mtrl_mult = 2131230783;

        public static final int abc_ratingbar_indicator_material = 2131230784;

        public static final int abc_ratingbar_material = 2131230785;

        public static final int abc_ratingbar_small_material = 2131230786;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230791;

        public static final int abc_seekbar_thumb_material = 2131230792;

        public static final int abc_seekbar_tick_mark_material = 2131230793;

        public static final int abc_seekbar_track_material = 2131230794;

        public static final int abc_spinner_mtrl_am_alpha = 2131230795;

        public static final int abc_spinner_textfield_background_material = 2131230796;

        public static final int abc_switch_thumb_material = 2131230797;

        public static final int abc_switch_track_mtrl_alpha = 2131230798;

        public static final int abc_tab_indicator_material = 2131230799;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230800;

        public static final int abc_text_cursor_material = 2131230801;

        public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;

        public static final int abc_text_select_handle_left_mtrl_light = 2131230803;

        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;

        public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;

        public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;

        public static final int abc_text_select_handle_right_mtrl_light = 2131230807;

        public static final int abc_textfield_activated_mtrl_alpha = 2131230808;

        public static final int abc_textfield_default_mtrl_alpha = 2131230809;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;

        public static final int abc_textfield_search_material = 2131230812;

        public static final int abc_vector_test = 2131230813;

        public static final int add_device_button_bg = 2131230843;

        public static final int alarm_selected = 2131230845;

        public static final int alarm_un_selected = 2131230846;

        public static final int arrow_more = 2131230910;

        public static final int at_global_reddot = 2131230913;

        public static final int avd_hide_password = 2131230915;

        public static final int avd_show_password = 2131230916;

        public static final int baselist_global_reddot = 2131230925;

        public static final int baselist_text_more = 2131230926;

        public static final int bg_button = 2131230928;

        public static final int bg_net_state_green = 2131230950;

        public static final int bg_net_state_orange = 2131230951;

        public static final int bg_panel_error_btn = 2131230953;

        public static final int bg_pressed = 2131230954;

        public static final int bg_pressed_exit_fading = 2131230955;

        public static final int bg_text_on_preview = 2131230966;

        public static final int bg_update = 2131230967;

        public static final int bg_update_button = 2131230968;

        public static final int bg_update_guide_button = 2131230969;

        public static final int bg_white_round = 2131230971;

        public static final int bluemesh_icon_mesh_warn = 2131230984;

        public static final int btn_add_share_none_bg = 2131230991;

        public static final int btn_checkbox_checked_mtrl = 2131230993;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230994;

        public static final int btn_checkbox_unchecked_mtrl = 2131230995;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230996;

        public static final int btn_login_bg = 2131230999;

        public static final int btn_radio_off_mtrl = 2131231002;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131231003;

        public static final int btn_radio_on_mtrl = 2131231004;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131231005;

        public static final int button_check_net_again = 2131231010;

        public static final int button_login_bg = 2131231011;

        public static final int button_login_bg_hover = 2131231012;

        public static final int camera_crop = 2131231140;

        public static final int common_full_open_on_phone = 2131231525;

        public static final int common_google_signin_btn_icon_dark = 2131231526;

        public static final int common_google_signin_btn_icon_dark_focused = 2131231527;

        public static final int common_google_signin_btn_icon_dark_normal = 2131231528;

        public static final int common_google_signin_btn_icon_dark_normal_background = 2131231529;

        public static final int common_google_signin_btn_icon_disabled = 2131231530;

        public static final int common_google_signin_btn_icon_light = 2131231531;

        public static final int common_google_signin_btn_icon_light_focused = 2131231532;

        public static final int common_google_signin_btn_icon_light_normal = 2131231533;

        public static final int common_google_signin_btn_icon_light_normal_background = 2131231534;

        public static final int common_google_signin_btn_text_dark = 2131231535;

        public static final int common_google_signin_btn_text_dark_focused = 2131231536;

        public static final int common_google_signin_btn_text_dark_normal = 2131231537;

        public static final int common_google_signin_btn_text_dark_normal_background = 2131231538;

        public static final int common_google_signin_btn_text_disabled = 2131231539;

        public static final int common_google_signin_btn_text_light = 2131231540;

        public static final int common_google_signin_btn_text_light_focused = 2131231541;

        public static final int common_google_signin_btn_text_light_normal = 2131231542;

        public static final int common_google_signin_btn_text_light_normal_background = 2131231543;

        public static final int cursor_orange = 2131231638;

        public static final int custom_progress_bg = 2131231639;

        public static final int design_bottom_navigation_item_background = 2131231641;

        public static final int design_fab_background = 2131231642;

        public static final int design_ic_visibility = 2131231643;

        public static final int design_ic_visibility_off = 2131231644;

        public static final int design_password_eye = 2131231645;

        public static final int design_snackbar_background = 2131231646;

        public static final int divider_picker = 2131231665;

        public static final int edit_text_bg_layout = 2131231687;

        public static final int effect_four = 2131231689;

        public static final int effect_one = 2131231690;

        public static final int effect_three = 2131231691;

        public static final int effect_two = 2131231692;

        public static final int family_shape_bg_circle = 2131231818;

        public static final int feit_panel_color_picker = 2131231835;

        public static final int feit_panel_color_selected = 2131231836;

        public static final int feit_panel_color_selector = 2131231837;

        public static final int feit_panel_more = 2131231838;

        public static final int feit_panel_scene_effect2_selected = 2131231839;

        public static final int feit_panel_scene_effect_selected = 2131231840;

        public static final int feit_panel_scene_selected = 2131231841;

        public static final int feit_panel_scene_solid2_selected = 2131231842;

        public static final int feit_panel_scene_solid_selected = 2131231843;

        public static final int feit_panel_switch_bar = 2131231844;

        public static final int feit_panel_switch_mask = 2131231845;

        public static final int feit_panel_timer_selected = 2131231846;

        public static final int feit_panel_tunable_selected = 2131231847;

        public static final int feit_panel_user_defined_add = 2131231848;

        public static final int feit_panel_user_defined_normal = 2131231849;

        public static final int feit_panel_user_defined_selected = 2131231850;

        public static final int feit_panel_white_selected = 2131231851;

        public static final int geometry_shadow = 2131231856;

        public static final int google = 2131231858;

        public static final int googleg_disabled_color_18 = 2131231868;

        public static final int googleg_standard_color_18 = 2131231869;

        public static final int homepage_anim_upgrade = 2131231925;

        public static final int homepage_classic_guide_line = 2131231927;

        public static final int homepage_shape_bg_radus_4 = 2131231945;

        public static final int ic_calendar_black_24dp = 2131231998;

        public static final int ic_clear_black_24dp = 2131232000;

        public static final int ic_dialog_close = 2131232005;

        public static final int ic_edit_black_24dp = 2131232006;

        public static final int ic_keyboard_arrow_left_black_24dp = 2131232034;

        public static final int ic_keyboard_arrow_right_black_24dp = 2131232035;

        public static final int ic_launcher_48 = 2131232037;

        public static final int ic_launcher_background = 2131232038;

        public static final int ic_launcher_foreground = 2131232039;

        public static final int ic_menu_arrow_down_black_24dp = 2131232042;

        public static final int ic_menu_arrow_up_black_24dp = 2131232043;

        public static final int ic_mtrl_checked_circle = 2131232062;

        public static final int ic_mtrl_chip_checked_black = 2131232063;

        public static final int ic_mtrl_chip_checked_circle = 2131232064;

        public static final int ic_mtrl_chip_close_circle = 2131232065;

        public static final int ic_panel_loading_dark = 2131232069;

        public static final int ic_panel_loading_light = 2131232070;

        public static final int ic_search = 2131232089;

        public static final int ic_search2 = 2131232090;

        public static final int ic_search3 = 2131232091;

        public static final int icon_bluetooth = 2131232108;

        public static final int icon_camera = 2131232109;

        public static final int icon_extral = 2131232129;

        public static final int icon_free = 2131232132;

        public static final int icon_hot = 2131232138;

        public static final int icon_location = 2131232141;

        public static final int icon_microphone = 2131232146;

        public static final int icon_new = 2131232147;

        public static final int icon_notification = 2131232150;

        public static final int item_background = 2131232184;

        public static final int kae_show_time_bg = 2131232199;

        public static final int kae_switch_button_back_color = 2131232200;

        public static final int kae_switch_checked_false = 2131232201;

        public static final int kae_switch_checked_true = 2131232202;

        public static final int library_drawable_test = 2131232208;

        public static final int list_pressed_holo_light = 2131232214;

        public static final int list_selector = 2131232215;

        public static final int map_location = 2131232317;

        public static final int map_search_back = 2131232319;

        public static final int map_show_location_pop = 2131232321;

        public static final int menu_list_middle = 2131232323;

        public static final int menu_list_thin_middle = 2131232324;

        public static final int mtrl_dialog_background = 2131232375;

        public static final int mtrl_dropdown_arrow = 2131232376;

        public static final int mtrl_ic_arrow_drop_down = 2131232377;

        public static final int mtrl_ic_arrow_drop_up = 2131232378;

        public static final int mtrl_ic_cancel = 2131232379;

        public static final int mtrl_ic_error = 2131232380;

        public static final int mtrl_popupmenu_background = 2131232381;

        public static final int mtrl_popupmenu_background_dark = 2131232382;

        public static final int mtrl_tabs_default_indicator = 2131232383;

        public static final int nav_check = 2131232398;

        public static final int nav_color_off = 2131232399;

        public static final int nav_color_on = 2131232400;

        public static final int nav_delete = 2131232401;

        public static final int nav_scene_bulb = 2131232402;

        public static final int nav_scene_bulb_bg = 2131232403;

        public static final int nav_scene_color = 2131232404;

        public static final int nav_scene_effect2_selected = 2131232405;

        public static final int nav_scene_effect2_unselected = 2131232406;

        public static final int nav_scene_effect_selected = 2131232407;

        public static final int nav_scene_effect_unselected = 2131232408;

        public static final int nav_scene_light = 2131232409;

        public static final int nav_scene_off = 2131232410;

        public static final int nav_scene_on = 2131232411;

        public static final int nav_scene_solid2_selected = 2131232412;

        public static final int nav_scene_solid2_unselected = 2131232413;

        public static final int nav_scene_solid_selected = 2131232414;

        public static final int nav_scene_solid_unselected = 2131232415;

        public static final int nav_time_off = 2131232416;

        public static final int nav_time_on = 2131232417;

        public static final int nav_tunable_1111 = 2131232418;

        public static final int nav_tunable_22222 = 2131232419;

        public static final int nav_white_off = 2131232420;

        public static final int nav_white_on = 2131232421;

        public static final int navigation_empty_icon = 2131232422;

        public static final int notification_action_background = 2131232461;

        public static final int notification_bg = 2131232462;

        public static final int notification_bg_low = 2131232463;

        public static final int notification_bg_low_normal = 2131232464;

        public static final int notification_bg_low_pressed = 2131232465;

        public static final int notification_bg_normal = 2131232466;

        public static final int notification_bg_normal_pressed = 2131232467;

        public static final int notification_icon_background = 2131232469;

        public static final int notification_template_icon_bg = 2131232470;

        public static final int notification_template_icon_low_bg = 2131232471;

        public static final int notification_tile_bg = 2131232472;

        public static final int notify_panel_notification_icon_bg = 2131232473;

        public static final int panel_alarm_shape_oval_button_white = 2131232499;

        public static final int panel_empty_timers = 2131232521;

        public static final int panel_load_error = 2131232537;

        public static final int panel_loading = 2131232538;

        public static final int panel_rotate_loading = 2131232548;

        public static final int panel_shape_checked_false = 2131232556;

        public static final int panel_timer_btn_add = 2131232573;

        public static final int per_allow = 2131232576;

        public static final int per_not_permission = 2131232577;

        public static final int per_ui_background = 2131232578;

        public static final int redbox_top_border_background = 2131232732;

        public static final int rn_light = 2131232734;

        public static final int rounded_corners = 2131232736;

        public static final int scan_light = 2131232742;

        public static final int scene_guide_point = 2131232781;

        public static final int scene_indicator_gray_radius = 2131232842;

        public static final int scene_indicator_radius = 2131232843;

        public static final int scene_lighting_temp_rectangle_bg2 = 2131232845;

        public static final int shape_color_item = 2131232902;

        public static final int shape_color_item_selected = 2131232903;

        public static final int shape_dev_config_tip = 2131232908;

        public static final int shape_oval_button_white = 2131232909;

        public static final int shape_scene_circle = 2131232913;

        public static final int shape_seek_bar_saturate = 2131232914;

        public static final int shape_transparent = 2131232915;

        public static final int shape_user_defined_color = 2131232916;

        public static final int shape_user_defined_color_item_selected = 2131232917;

        public static final int shape_white_radius = 2131232918;

        public static final int switch_button_back_color = 2131232996;

        public static final int switch_checked_false = 2131232997;

        public static final int switch_checked_gray_true = 2131232998;

        public static final int switch_checked_true = 2131232999;

        public static final int test_custom_background = 2131233009;

        public static final int test_library_drawable_test = 2131233010;

        public static final int thing_base_ui_dialog_scroll = 2131233025;

        public static final int thing_base_ui_ic_loading_56dp = 2131233026;

        public static final int thing_base_ui_scene_indicator_gray_radius = 2131233027;

        public static final int thing_base_ui_scene_indicator_radius = 2131233028;

        public static final int thing_base_ui_tab_shape_red_dot = 2131233029;

        public static final int thing_base_ui_widget_btn_select = 2131233030;

        public static final int thing_color_line = 2131233039;

        public static final int thing_common_actionsheet_button_background = 2131233040;

        public static final int thing_common_cell_ic_arrow_24dp = 2131233041;

        public static final int thing_common_dialog_button_background = 2131233042;

        public static final int thing_common_dialog_guide_button_secondary = 2131233043;

        public static final int thing_common_dialog_ic_close_24dp = 2131233044;

        public static final int thing_common_edittext_curso_style = 2131233045;

        public static final int thing_common_ic_home_btn_delete_ic2_n6 = 2131233046;

        public static final int thing_common_ic_home_topbar_add_ic4_m1 = 2131233047;

        public static final int thing_common_ic_home_topbar_energy_ic3_n2 = 2131233048;

        public static final int thing_common_ic_home_topbar_gateway_ic3_n2 = 2131233049;

        public static final int thing_common_ic_home_topbar_ipc_ic3_n2 = 2131233050;

        public static final int thing_common_ic_home_topbar_security_ic3_n2 = 2131233051;

        public static final int thing_common_ic_home_topbar_voice_ic3_n2 = 2131233052;

        public static final int thing_common_ic_navbar_arrow_left_ic3_b2 = 2131233053;

        public static final int thing_common_ic_navbar_arrow_left_ic3_n1 = 2131233054;

        public static final int thing_common_ic_navbar_scanning_ic3_n1 = 2131233055;

        public static final int thing_common_ic_popover_device_ic3_n1 = 2131233056;

        public static final int thing_common_ic_popover_management_ic3_n1 = 2131233057;

        public static final int thing_common_ic_popover_room_ic3_n1 = 2131233058;

        public static final int thing_common_ic_popup_arrow_down_ic3_n4 = 2131233059;

        public static final int thing_common_ic_search = 2131233060;

        public static final int thing_common_ic_smart_topbar_add_ic4_n1 = 2131233061;

        public static final int thing_common_input_delete_ic3_n4 = 2131233062;

        public static final int thing_common_materialedittext_bg = 2131233063;

        public static final int thing_common_popver_bg = 2131233064;

        public static final int thing_common_searchview_bg_b2 = 2131233065;

        public static final int thing_common_searchview_bg_gray = 2131233066;

        public static final int thing_common_shape_paragraph_edit_bg = 2131233067;

        public static final int thing_common_shape_transparent = 2131233068;

        public static final int thing_common_shape_vcv_et_bg_focus = 2131233069;

        public static final int thing_common_shape_vcv_et_bg_normal = 2131233070;

        public static final int thing_common_shape_vcv_et_divider_verifying = 2131233071;

        public static final int thing_common_shape_vcv_et_line_bg_focus = 2131233072;

        public static final int thing_common_shape_vcv_et_line_bg_normal = 2131233073;

        public static final int thing_common_shape_vcv_et_line_divider_verifying = 2131233074;

        public static final int thing_common_toast_icon_alarm = 2131233075;

        public static final int thing_common_toast_icon_error = 2131233076;

        public static final int thing_common_toast_icon_success = 2131233077;

        public static final int thing_common_triangle_down = 2131233078;

        public static final int thing_common_triangle_left = 2131233079;

        public static final int thing_common_triangle_right = 2131233080;

        public static final int thing_common_triangle_up = 2131233081;

        public static final int thing_group_selected = 2131233093;

        public static final int thing_group_un_select = 2131233094;

        public static final int thing_guide_arrow = 2131233095;

        public static final int thing_hb_back_icon = 2131233096;

        public static final int thing_hb_circle_progress = 2131233097;

        public static final int thing_hb_error = 2131233098;

        public static final int thing_hb_loading = 2131233099;

        public static final int thing_hb_next_icon = 2131233100;

        public static final int thing_hb_next_icon_dis = 2131233101;

        public static final int thing_hb_refresh_icon = 2131233102;

        public static final int thing_hb_stop_icon = 2131233103;

        public static final int thing_item_selected = 2131233111;

        public static final int thing_nolist_logo = 2131233128;

        public static final int thing_scrollbar_thumb = 2131233134;

        public static final int thing_slider_thumb = 2131233140;

        public static final int thing_tab_red_point = 2131233145;

        public static final int thing_temperature_background = 2131233152;

        public static final int thing_temperature_picker = 2131233153;

        public static final int thing_toast_bg = 2131233154;

        public static final int thing_toast_right = 2131233155;

        public static final int thing_widget_divider = 2131233182;

        public static final int thingsmart_back = 2131233185;

        public static final int thingsmart_back_white = 2131233186;

        public static final int thingsmart_selected = 2131233187;

        public static final int toolbar_menu_refresh = 2131233190;

        public static final int tooltip_frame_dark = 2131233191;

        public static final int tooltip_frame_light = 2131233192;

        public static final int transpant_bg = 2131233197;

        public static final int ty_list_selected = 2131233199;

        public static final int uispecs_add = 2131233204;

        public static final int uispecs_arrow_bottom = 2131233205;

        public static final int uispecs_bg_circle = 2131233206;

        public static final int uispecs_bg_dialog = 2131233207;

        public static final int uispecs_bg_dialog_btn = 2131233208;

        public static final int uispecs_bg_dialog_btn_left = 2131233209;

        public static final int uispecs_bg_dialog_btn_right = 2131233210;

        public static final int uispecs_bg_dialog_center = 2131233211;

        public static final int uispecs_bg_dialog_no_space = 2131233213;

        public static final int uispecs_bg_loading_dialog = 2131233215;

        public static final int uispecs_bg_operators_radius8 = 2131233216;

        public static final int uispecs_choose_icon_iv_bg = 2131233217;

        public static final int uispecs_choose_image_gray_cover = 2131233218;

        public static final int uispecs_choose_image_iv_bg = 2131233219;

        public static final int uispecs_clear_icon = 2131233220;

        public static final int uispecs_color_seekbar_indicator = 2131233221;

        public static final int uispecs_color_switch_dark = 2131233222;

        public static final int uispecs_delete = 2131233223;

        public static final int uispecs_dialog_footer_select_bg = 2131233224;

        public static final int uispecs_dialog_footer_select_bg_left = 2131233225;

        public static final int uispecs_dialog_footer_select_bg_right = 2131233226;

        public static final int uispecs_dialog_input_clear_btn_drawable = 2131233227;

        public static final int uispecs_dialog_select_bg = 2131233228;

        public static final int uispecs_dialog_select_top_corner_bg = 2131233229;

        public static final int uispecs_disable_action_icon = 2131233230;

        public static final int uispecs_display_view_left = 2131233231;

        public static final int uispecs_display_view_right = 2131233232;

        public static final int uispecs_edit_clear = 2131233233;

        public static final int uispecs_homepage_anim_upgrade = 2131233234;

        public static final int uispecs_icon_add = 2131233235;

        public static final int uispecs_icon_close = 2131233236;

        public static final int uispecs_icon_election_gateway = 2131233237;

        public static final int uispecs_icon_minus = 2131233238;

        public static final int uispecs_icon_tick = 2131233239;

        public static final int uispecs_icon_warn = 2131233240;

        public static final int uispecs_indicator_color_img = 2131233241;

        public static final int uispecs_indicator_tv_bg = 2131233242;

        public static final int uispecs_loading = 2131233243;

        public static final int uispecs_loading_white = 2131233244;

        public static final int uispecs_menu_add = 2131233245;

        public static final int uispecs_menu_back = 2131233246;

        public static final int uispecs_menu_back_black = 2131233247;

        public static final int uispecs_menu_back_white = 2131233248;

        public static final int uispecs_menu_close = 2131233249;

        public static final int uispecs_menu_edit = 2131233250;

        public static final int uispecs_menu_energy = 2131233251;

        public static final int uispecs_menu_ipc = 2131233252;

        public static final int uispecs_menu_name_more = 2131233253;

        public static final int uispecs_menu_scan = 2131233254;

        public static final int uispecs_menu_security = 2131233255;

        public static final int uispecs_menu_setting = 2131233256;

        public static final int uispecs_menu_voice = 2131233257;

        public static final int uispecs_oval_fill_red_nomal = 2131233258;

        public static final int uispecs_oval_fill_red_pressed = 2131233259;

        public static final int uispecs_oval_stroke_gray_nomal = 2131233260;

        public static final int uispecs_oval_stroke_gray_pressed = 2131233261;

        public static final int uispecs_palette_circle_fill = 2131233262;

        public static final int uispecs_rotate_loading = 2131233263;

        public static final int uispecs_rotate_loading_white = 2131233264;

        public static final int uispecs_sbbrightness_icon = 2131233265;

        public static final int uispecs_sbbrightness_left = 2131233266;

        public static final int uispecs_sbbrightness_right = 2131233267;

        public static final int uispecs_sbcolor_icon = 2131233268;

        public static final int uispecs_sbcolor_left = 2131233269;

        public static final int uispecs_sbcolor_right = 2131233270;

        public static final int uispecs_sbsaturation_icon = 2131233271;

        public static final int uispecs_sbsaturation_left = 2131233272;

        public static final int uispecs_sbsaturation_right = 2131233273;

        public static final int uispecs_sbtemp_cold = 2131233274;

        public static final int uispecs_sbtemp_cold_icon = 2131233275;

        public static final int uispecs_sbtemp_warm = 2131233276;

        public static final int uispecs_scene_bg_circle_white_20 = 2131233277;

        public static final int uispecs_scene_grey_arrow = 2131233278;

        public static final int uispecs_seek_lightness = 2131233279;

        public static final int uispecs_seek_temp = 2131233280;

        public static final int uispecs_seek_value_custom_data = 2131233281;

        public static final int uispecs_seek_value_data = 2131233282;

        public static final int uispecs_seekbar_indicator = 2131233283;

        public static final int uispecs_selector_button = 2131233284;

        public static final int uispecs_selector_button_white = 2131233285;

        public static final int uispecs_selector_countdown_cancel = 2131233286;

        public static final int uispecs_selector_countdown_start = 2131233287;

        public static final int uispecs_selector_item_bg = 2131233288;

        public static final int uispecs_shadow_bg = 2131233289;

        public static final int uispecs_shape_btn_disable = 2131233290;

        public static final int uispecs_shape_btn_disable_white = 2131233291;

        public static final int uispecs_shape_btn_normal = 2131233292;

        public static final int uispecs_shape_btn_pressed = 2131233293;

        public static final int uispecs_shape_btn_pressed_white = 2131233294;

        public static final int uispecs_shape_loading_radius_8 = 2131233295;

        public static final int uispecs_shape_progress_dialog_8 = 2131233296;

        public static final int uispecs_shape_raduis_14 = 2131233297;

        public static final int uispecs_shape_raduis_22 = 2131233298;

        public static final int uispecs_shape_raduis_b1_c3_3 = 2131233299;

        public static final int uispecs_shape_red_dot = 2131233300;

        public static final int uispecs_shape_red_dot_8 = 2131233301;

        public static final int uispecs_shape_search_item_bg_normal = 2131233302;

        public static final int uispecs_shape_search_item_bg_pressed = 2131233303;

        public static final int uispecs_single_choose_bar_select_bg = 2131233304;

        public static final int uispecs_svg_add = 2131233305;

        public static final int uispecs_svg_add_26 = 2131233306;

        public static final int uispecs_svg_checked = 2131233307;

        public static final int uispecs_svg_home = 2131233308;

        public static final int uispecs_svg_selected = 2131233309;

        public static final int uispecs_svg_unchecked = 2131233310;

        public static final int uispecs_svg_warn = 2131233311;

        public static final int uispecs_switch_bg = 2131233312;

        public static final int uispecs_switch_close = 2131233313;

        public static final int uispecs_switch_close_bg = 2131233314;

        public static final int uispecs_switch_open = 2131233315;

        public static final int uispecs_switch_open_bg = 2131233316;

        public static final int uispecs_switch_open_center = 2131233317;

        public static final int uispecs_toast_attention = 2131233318;

        public static final int uispecs_toast_bg = 2131233319;

        public static final int uispecs_toast_right = 2131233320;

        public static final int uispecs_toast_theme_bg = 2131233321;

        public static final int uispecs_toast_time = 2131233322;

        public static final int uispecs_toast_untheme_bg = 2131233323;

        private drawable() {}
    }

    public static final class font {
        private font() {}
    }

    public static final class id {
        private id() {}
    }

    public static final class integer {
        private integer() {}
    }

    public static final class interpolator {
        private interpolator() {}
    }

    public static final class layout {
        private layout() {}
    }

    public static final class menu {
        private menu() {}
    }

    public static final class mipmap {
        private mipmap() {}
    }

    public static final class plurals {
        private plurals() {}
    }

    public static final class raw {
        private raw() {}
    }

    public static final class string {
        public static final int string_2131951713;

        public static final int string_2131952546;

        public static final int string_2131952673;

        public static final int string_2131952964;

        public static final int string_2131952965;

        public static final int string_2131952972;

        public static final int string_2131952973;

        public static final int string_2131952974;

        public static final int string_2131954766;

        public static final int string_2131955032;

        public static final int string_2131955141;

        public static final int string_2131955142;

        public static final int string_2131955143;

        public static final int string_2131955144;

        public static final int string_2131957762;

        static {
            string_2131951713 = 2131951713;
            string_2131952546 = 2131952546;
            string_2131952673 = 2131952673;
            string_2131952964 = 2131952964;
            string_2131952965 = 2131952965;
            string_2131952972 = 2131952972;
            string_2131952973 = 2131952973;
            string_2131952974 = 2131952974;
            string_2131954766 = 2131954766;
            string_2131955032 = 2131955032;
            string_2131955141 = 2131955141;
            string_2131955142 = 2131955142;
            string_2131955143 = 2131955143;
            string_2131955144 = 2131955144;
            string_2131957762 = 2131957762;
        }

        private string() {}
    }

    public static final class style {
        private style() {}
    }

    // Arrays are named after their first and last attribute ids; a size or "copy" suffix separates arrays that share them.
    public static final class styleable {
        public static final int[] attrs_2130968689_2130970412_29 = new int[] { 2130968689, 2130968697, 2130968698, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969172, 2130969203, 2130969204, 2130969258, 2130969359, 2130969365, 2130969374, 2130969375, 2130969377, 2130969413, 2130969497, 2130969673, 2130969778, 2130969845, 2130969857, 2130969858, 2130970127, 2130970130, 2130970402, 2130970412 };

        public static final int[] attrs_16842931 = new int[] { 16842931 };

        public static final int[] attrs_16843071 = new int[] { 16843071 };

        public static final int[] attrs_empty = new int[] {  };

        public static final int[] attrs_2130968689_2130970412_6 = new int[] { 2130968689, 2130968697, 2130969030, 2130969359, 2130970130, 2130970412 };

        public static final int[] attrs_2130969280_2130969414 = new int[] { 2130969280, 2130969414 };

        public static final int[] attrs_2130968628_2130968629 = new int[] { 2130968628, 2130968629 };

        public static final int[] attrs_16842994_2130970075 = new int[] { 16842994, 2130968804, 2130968805, 2130969649, 2130969650, 2130969772, 2130970052, 2130970075 };

        public static final int[] attrs_16843036_16843533 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

        public static final int[] attrs_16842960_16843161 = new int[] { 16842960, 16843161 };

        public static final int[] attrs_16843161_16843851 = new int[] { 16843161, 16843849, 16843850, 16843851 };

        public static final int[] attrs_16843161 = new int[] { 16843161 };

        public static final int[] attrs_16842755_16843213 = new int[] { 16842755, 16843213 };

        public static final int[] attrs_16843073_2130970494 = new int[] { 16843073, 16843160, 16843198, 16843199, 16843200, 16843486, 16843487, 2130970494 };

        public static final int[] attrs_16842964_2130970114 = new int[] { 16842964, 16843919, 16844096, 2130969258, 2130969281, 2130969638, 2130969639, 2130970114 };

        public static final int[] attrs_2130970108_2130970112 = new int[] { 2130970108, 2130970109, 2130970111, 2130970112 };

        public static final int[] attrs_2130969622_2130969623 = new int[] { 2130969622, 2130969623 };

        public static final int[] attrs_16843033_2130970401 = new int[] { 16843033, 2130970095, 2130970399, 2130970401 };

        public static final int[] attrs_16843074_2130970396 = new int[] { 16843074, 2130970394, 2130970395, 2130970396 };

        public static final int[] attrs_16842804_16843667 = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

        public static final int[] attrs_16842804_2130970222 = new int[] { 16842804, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130969218, 2130969219, 2130969221, 2130969222, 2130969224, 2130969225, 2130969226, 2130969227, 2130969309, 2130969333, 2130969341, 2130969544, 2130969641, 2130970191, 2130970222 };

        public static final int[] attrs_16842839_2130970564 = new int[] { 16842839, 16842926, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968622, 2130968638, 2130968639, 2130968640, 2130968641, 2130968672, 2130968768, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968807, 2130968808, 2130968984, 2130968991, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969050, 2130969051, 2130969058, 2130969089, 2130969198, 2130969199, 2130969200, 2130969208, 2130969210, 2130969231, 2130969232, 2130969255, 2130969256, 2130969257, 2130969374, 2130969405, 2130969645, 2130969646, 2130969647, 2130969648, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969813, 2130969814, 2130969815, 2130969844, 2130969846, 2130969905, 2130969908, 2130969909, 2130969910, 2130970016, 2130970019, 2130970023, 2130970024, 2130970091, 2130970092, 2130970157, 2130970202, 2130970204, 2130970205, 2130970206, 2130970208, 2130970209, 2130970210, 2130970211, 2130970216, 2130970218, 2130970419, 2130970420, 2130970421, 2130970422, 2130970498, 2130970555, 2130970556, 2130970557, 2130970558, 2130970559, 2130970560, 2130970561, 2130970562, 2130970563, 2130970564 };

        public static final int[] attrs_2130968667_2130968670 = new int[] { 2130968667, 2130968668, 2130968669, 2130968670 };

        public static final int[] attrs_16843122_16843437 = new int[] { 16843122, 16843124, 16843126, 16843362, 16843363, 16843395, 16843436, 16843437 };

        public static final int[] attrs_2130968690_2130969786 = new int[] { 2130968690, 2130968702, 2130968704, 2130969720, 2130969786 };

        public static final int[] attrs_2130968699_2130969366 = new int[] { 2130968699, 2130969258, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969366 };

        public static final int[] attrs_2130968699_2130969736 = new int[] { 2130968699, 2130969258, 2130969489, 2130969492, 2130969494, 2130969495, 2130969498, 2130969511, 2130969512, 2130969513, 2130969541, 2130969736 };

        public static final int[] attrs_16843840_2130970041 = new int[] { 16843840, 2130968699, 2130968742, 2130968743, 2130968744, 2130968745, 2130968747, 2130968748, 2130968749, 2130970038, 2130970041 };

        public static final int[] attrs_2130968644 = new int[] { 2130968644 };

        public static final int[] attrs_16843071_2130969086 = new int[] { 16843071, 16843072, 2130968958, 2130968959, 2130968960, 2130968962, 2130968963, 2130968964, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086 };

        public static final int[] attrs_2130968973_2130968982 = new int[] { 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982 };

        public static final int[] attrs_2130968966_2130968972 = new int[] { 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972 };

        public static final int[] attrs_16842804_2130970224 = new int[] { 16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968987, 2130968988, 2130968990, 2130968996, 2130968997, 2130968998, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969011, 2130969012, 2130969013, 2130969015, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969269, 2130969364, 2130969378, 2130969382, 2130969976, 2130970038, 2130970041, 2130970049, 2130970220, 2130970224 };

        public static final int[] attrs_2130968986_2130970077 = new int[] { 2130968986, 2130969007, 2130969008, 2130969009, 2130970076, 2130970077 };

        public static final int[] attrs_2130968766_2130969021 = new int[] { 2130968766, 2130968767, 2130969018, 2130969019, 2130969020, 2130969021 };

        public static final int[] attrs_2130969109_2130969145 = new int[] { 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145 };

        public static final int[] attrs_2130969034_2130970418 = new int[] { 2130969034, 2130969035, 2130969087, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130970005, 2130970007, 2130970115, 2130970402, 2130970403, 2130970418 };

        public static final int[] attrs_2130969558_2130969559 = new int[] { 2130969558, 2130969559 };

        public static final int[] attrs_2130968732_2130968736 = new int[] { 2130968732, 2130968733, 2130968734, 2130968735, 2130968736 };

        public static final int[] attrs_2130969059_2130969065 = new int[] { 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065 };

        public static final int[] attrs_2130969147_2130969156 = new int[] { 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156 };

        public static final int[] attrs_16843173_2130968645 = new int[] { 16843173, 16843551, 2130968645 };

        public static final int[] attrs_16843015_2130968810 = new int[] { 16843015, 2130968802, 2130968809, 2130968810 };

        public static final int[] attrs_16842948_2130970500 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968650, 2130968737, 2130968738, 2130968739, 2130968983, 2130969071, 2130969072, 2130969217, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969603, 2130969604, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969764, 2130969765, 2130969821, 2130969828, 2130970439, 2130970441, 2130970500 };

        public static final int[] attrs_16842948_2130969620 = new int[] { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968737, 2130968738, 2130968739, 2130968983, 2130969068, 2130969071, 2130969072, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969551, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969603, 2130969604, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969620 };

        public static final int[] attrs_2130969074_2130969831 = new int[] { 2130969074, 2130969831 };

        public static final int[] attrs_16842948_2130970441 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968650, 2130968737, 2130968738, 2130968739, 2130968983, 2130969071, 2130969072, 2130969196, 2130969217, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969603, 2130969604, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969764, 2130969765, 2130969821, 2130969828, 2130970439, 2130970441 };

        public static final int[] attrs_2130969520_2130970113 = new int[] { 2130969520, 2130970113 };

        public static final int[] attrs_16842931_2130969615 = new int[] { 16842931, 2130969555, 2130969556, 2130969557, 2130969602, 2130969614, 2130969615 };

        public static final int[] attrs_2130968671_2130969174 = new int[] { 2130968671, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969173, 2130969174 };

        public static final int[] attrs_2130969157_2130969159 = new int[] { 2130969157, 2130969158, 2130969159 };

        public static final int[] attrs_2130968770_2130970429 = new int[] { 2130968770, 2130968774, 2130968775, 2130969631, 2130969635, 2130969636, 2130969967, 2130969971, 2130969972, 2130970424, 2130970428, 2130970429 };

        public static final int[] attrs_2130968665_2130970233 = new int[] { 2130968665, 2130968666, 2130968730, 2130969036, 2130969223, 2130969348, 2130970090, 2130970233 };

        public static final int[] attrs_2130969258 = new int[] { 2130969258 };

        public static final int[] attrs_16842904_16843512 = new int[] { 16842904, 16842964, 16843512 };

        public static final int[] attrs_16842901_16842904 = new int[] { 16842901, 16842904 };

        public static final int[] attrs_2130969258_2130970067 = new int[] { 2130969258, 2130969289, 2130969364, 2130970049, 2130970067 };

        public static final int[] attrs_2130968740_2130968741 = new int[] { 2130968740, 2130968741 };

        public static final int[] attrs_2130968642_2130970046 = new int[] { 2130968642, 2130968643, 2130969205, 2130969206, 2130969207, 2130969310, 2130969311, 2130969517, 2130969724, 2130970044, 2130970045, 2130970046 };

        public static final int[] attrs_2130969554_2130969624 = new int[] { 2130969554, 2130969605, 2130969606, 2130969607, 2130969616, 2130969617, 2130969618, 2130969619, 2130969621, 2130969624 };

        public static final int[] attrs_2130968699_2130970461 = new int[] { 2130968699, 2130968700, 2130968765, 2130969258, 2130969269, 2130969297, 2130969298, 2130969364, 2130969376, 2130969722, 2130969850, 2130969976, 2130970038, 2130970041, 2130970049, 2130970461 };

        public static final int[] attrs_2130968740 = new int[] { 2130968740 };

        public static final int[] attrs_2130969506_2130969642 = new int[] { 2130969506, 2130969642 };

        public static final int[] attrs_2130969334_2130969339 = new int[] { 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339 };

        public static final int[] attrs_16844082_2130970445 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969332, 2130969340, 2130969341, 2130969342, 2130970445 };

        public static final int[] attrs_16843017_2130969344 = new int[] { 16843017, 16843264, 2130969344 };

        public static final int[] attrs_16842755_16842961_3 = new int[] { 16842755, 16842960, 16842961 };

        public static final int[] attrs_16842755_16842961_2 = new int[] { 16842755, 16842961 };

        public static final int[] attrs_2130968624_2130970497 = new int[] { 2130968624, 2130968691, 2130969299, 2130969300, 2130969301, 2130969805, 2130969829, 2130969830, 2130969849, 2130969854, 2130969855, 2130969856, 2130969963, 2130969964, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130970497 };

        public static final int[] attrs_2130969350_2130969351 = new int[] { 2130969350, 2130969351 };

        public static final int[] attrs_16843165_16844051 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

        public static final int[] attrs_16843173_16844052 = new int[] { 16843173, 16844052 };

        public static final int[] attrs_2130969514_2130969516 = new int[] { 2130969514, 2130969515, 2130969516 };

        public static final int[] attrs_2130968647_2130970515 = new int[] { 2130968647, 2130968793, 2130969088, 2130969146, 2130969803, 2130969977, 2130969983, 2130969993, 2130970515 };

        public static final int[] attrs_2130969486_2130969488 = new int[] { 2130969486, 2130969487, 2130969488 };

        public static final int[] attrs_16843551_2130970441 = new int[] { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969165, 2130969346, 2130969764, 2130969766, 2130970439, 2130970441 };

        public static final int[] attrs_16843551_2130970520 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969165, 2130969346, 2130969764, 2130969766, 2130970439, 2130970441, 2130970517, 2130970518, 2130970519, 2130970520 };

        public static final int[] attrs_empty_copy = new int[] {  };

        public static final int[] attrs_empty_second_copy = new int[] {  };

        public static final int[] attrs_empty_third_copy = new int[] {  };

        public static final int[] attrs_2130969165_2130970439 = new int[] { 2130969165, 2130969217, 2130969346, 2130969519, 2130969766, 2130969821, 2130969823, 2130969824, 2130969825, 2130969826, 2130970082, 2130970439 };

        public static final int[] attrs_16843551_2130970519 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969165, 2130969346, 2130969764, 2130969766, 2130970439, 2130970441, 2130970516, 2130970517, 2130970518, 2130970519 };

        public static final int[] attrs_2130969346_2130970444 = new int[] { 2130969346, 2130969766, 2130969767, 2130969768, 2130969794, 2130969796, 2130969797, 2130970442, 2130970443, 2130970444 };

        public static final int[] attrs_16842948_2130969744 = new int[] { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968737, 2130968738, 2130968739, 2130968983, 2130969071, 2130969072, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969603, 2130969604, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969721, 2130969728, 2130969741, 2130969744 };

        public static final int[] attrs_2130969625_2130969630 = new int[] { 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630 };

        public static final int[] attrs_16842927_2130970047 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130969204, 2130969209, 2130969735, 2130970047 };

        public static final int[] attrs_16842931_16843137 = new int[] { 16842931, 16842996, 16842997, 16843137 };

        public static final int[] attrs_16843436_16843437 = new int[] { 16843436, 16843437 };

        public static final int[] attrs_2130969201_2130970219 = new int[] { 2130969201, 2130969671, 2130969782, 2130970106, 2130970190, 2130970215, 2130970219 };

        public static final int[] attrs_2130969016_2130969404 = new int[] { 2130969016, 2130969403, 2130969404 };

        public static final int[] attrs_2130969675_2130969690 = new int[] { 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969690 };

        public static final int[] attrs_16842927_2130970150 = new int[] { 16842927, 16843014, 2130970143, 2130970144, 2130970145, 2130970146, 2130970147, 2130970148, 2130970149, 2130970150 };

        public static final int[] attrs_2130968648_2130970587 = new int[] { 2130968648, 2130968690, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130969545, 2130969546, 2130969547, 2130969548, 2130969665, 2130969694, 2130969695, 2130970449, 2130970450, 2130970451, 2130970452, 2130970453, 2130970454, 2130970455, 2130970456, 2130970463, 2130970587 };

        public static final int[] attrs_2130968692_2130968695 = new int[] { 2130968692, 2130968693, 2130968694, 2130968695 };

        public static final int[] attrs_2130969696_2130969700 = new int[] { 2130969696, 2130969697, 2130969698, 2130969699, 2130969700 };

        public static final int[] attrs_16843191_2130970124 = new int[] { 16843191, 16843192, 16843193, 16843194, 16843237, 2130968699, 2130968700, 2130969097, 2130969258, 2130969377, 2130969379, 2130969380, 2130969381, 2130969383, 2130969384, 2130969976, 2130970038, 2130970041, 2130970123, 2130970124 };

        public static final int[] attrs_2130968985_2130970077 = new int[] { 2130968985, 2130970077 };

        public static final int[] attrs_16843277_2130970569 = new int[] { 16843277, 2130969177, 2130969178, 2130969179, 2130969182, 2130969907, 2130970567, 2130970568, 2130970569 };

        public static final int[] attrs_16843191_2130969513 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969490, 2130969499, 2130969500, 2130969507, 2130969508, 2130969513 };

        public static final int[] attrs_16843237_2130970124 = new int[] { 16843237, 2130968961, 2130968987, 2130968989, 2130969976, 2130970038, 2130970041, 2130970110, 2130970123, 2130970124 };

        public static final int[] attrs_2130968809_2130970462 = new int[] { 2130968809, 2130970462 };

        public static final int[] attrs_2130970462 = new int[] { 2130970462 };

        public static final int[] attrs_2130970038_2130970041 = new int[] { 2130970038, 2130970041 };

        public static final int[] attrs_16844159_2130969641 = new int[] { 16844159, 2130969641 };

        public static final int[] attrs_16842804_2130969641 = new int[] { 16842804, 16844159, 2130969641 };

        public static final int[] attrs_2130969721 = new int[] { 2130969721 };

        public static final int[] attrs_16842766_16843232 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

        public static final int[] attrs_16842754_2130970423 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968601, 2130968619, 2130968621, 2130968646, 2130969075, 2130969383, 2130969384, 2130969737, 2130969738, 2130969790, 2130970043, 2130970423 };

        public static final int[] attrs_16842926_2130970125 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969848, 2130970125 };

        public static final int[] attrs_2130969749_2130969754 = new int[] { 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754 };

        public static final int[] attrs_16843037_2130970480 = new int[] { 16843037, 2130970471, 2130970472, 2130970473, 2130970474, 2130970477, 2130970478, 2130970480 };

        public static final int[] attrs_2130968650_2130970439 = new int[] { 2130968650, 2130969217, 2130969763, 2130969765, 2130969821, 2130970439 };

        public static final int[] attrs_2130969795_2130969798 = new int[] { 2130969795, 2130969798 };

        public static final int[] attrs_2130968660_2130970050 = new int[] { 2130968660, 2130969160, 2130969551, 2130969761, 2130969764, 2130970050 };

        public static final int[] attrs_2130969184_2130969552 = new int[] { 2130969184, 2130969552 };

        public static final int[] attrs_2130970187_2130970189 = new int[] { 2130970187, 2130970188, 2130970189 };

        public static final int[] attrs_16842964_2130969736 = new int[] { 16842964, 16842973, 16843039, 2130969258, 2130969358, 2130969489, 2130969491, 2130969493, 2130969494, 2130969495, 2130969496, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969510, 2130969513, 2130969736 };

        public static final int[] attrs_2130969356_2130970499 = new int[] { 2130969356, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130970020, 2130970021, 2130970028, 2130970029, 2130970030, 2130970032, 2130970048, 2130970088, 2130970457, 2130970458, 2130970499 };

        public static final int[] attrs_2130969022_2130970185 = new int[] { 2130969022, 2130970185 };

        public static final int[] attrs_2130969212_2130970433 = new int[] { 2130969212, 2130969213, 2130969214, 2130969640, 2130969717, 2130969727, 2130969771, 2130969781, 2130969799, 2130970431, 2130970432, 2130970433 };

        public static final int[] attrs_2130969864_2130969876 = new int[] { 2130969864, 2130969865, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876 };

        public static final int[] attrs_2130969877_2130969900 = new int[] { 2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900 };

        public static final int[] attrs_16843126_2130969802 = new int[] { 16843126, 16843465, 2130969802 };

        public static final int[] attrs_2130970107 = new int[] { 2130970107 };

        public static final int[] attrs_16843489_2130970479 = new int[] { 16843489, 2130970479 };

        public static final int[] attrs_16842972_2130970500 = new int[] { 16842972, 16843551, 2130969591, 2130969764, 2130970500 };

        public static final int[] attrs_2130969918_2130969924 = new int[] { 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924 };

        public static final int[] attrs_2130969808_2130969811 = new int[] { 2130969808, 2130969811 };

        public static final int[] attrs_16842948_2130970096 = new int[] { 16842948, 16842987, 16842993, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969553, 2130969965, 2130970089, 2130970096 };

        public static final int[] attrs_2130969911_2130969917 = new int[] { 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917 };

        public static final int[] attrs_2130969925_2130969947 = new int[] { 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931, 2130969932, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969941, 2130969942, 2130969943, 2130969945, 2130969946, 2130969947 };

        public static final int[] attrs_2130969933_2130969944 = new int[] { 2130969933, 2130969944 };

        public static final int[] attrs_2130970242_2130970388 = new int[] { 2130970242, 2130970243, 2130970382, 2130970387, 2130970388 };

        public static final int[] attrs_2130969416 = new int[] { 2130969416 };

        public static final int[] attrs_2130968746 = new int[] { 2130968746 };

        public static final int[] attrs_16842970_2130970501 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130969023, 2130969066, 2130969188, 2130969352, 2130969388, 2130969550, 2130969903, 2130969904, 2130970013, 2130970014, 2130970126, 2130970133, 2130970501 };

        public static final int[] attrs_2130969187_2130970015 = new int[] { 2130969187, 2130969485, 2130969769, 2130969770, 2130970015 };

        public static final int[] attrs_2130969233_2130969253 = new int[] { 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253 };

        public static final int[] attrs_2130969092_2130969102 = new int[] { 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102 };

        public static final int[] attrs_2130968806_2130970004 = new int[] { 2130968806, 2130969054, 2130970004 };

        public static final int[] attrs_2130968623_2130970497 = new int[] { 2130968623, 2130968625, 2130968691, 2130969299, 2130969300, 2130969301, 2130969805, 2130969829, 2130969830, 2130969849, 2130969854, 2130969855, 2130969856, 2130969963, 2130969964, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130970497 };

        public static final int[] attrs_2130969998 = new int[] { 2130969998 };

        public static final int[] attrs_2130970085_2130970086 = new int[] { 2130970085, 2130970086 };

        public static final int[] attrs_16843039_2130969718 = new int[] { 16843039, 2130968620, 2130968651, 2130968696, 2130969258, 2130969718 };

        public static final int[] attrs_16842930_2130969845 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969845 };

        public static final int[] attrs_16842960_2130969073 = new int[] { 16842960, 2130969073 };

        public static final int[] attrs_16843036_16843533_copy = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

        public static final int[] attrs_16843161_copy = new int[] { 16843161 };

        public static final int[] attrs_2130969189 = new int[] { 2130969189 };

        public static final int[] attrs_2130969192_2130970154 = new int[] { 2130969192, 2130969193, 2130969216, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969959, 2130969960, 2130970152, 2130970153, 2130970154 };

        public static final int[] attrs_2130969521_2130969540 = new int[] { 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540 };

        public static final int[] attrs_16843044_2130970437 = new int[] { 16843044, 16843045, 16843074, 2130970051, 2130970093, 2130970155, 2130970156, 2130970158, 2130970391, 2130970392, 2130970393, 2130970435, 2130970436, 2130970437 };

        public static final int[] attrs_2130970069_2130970074 = new int[] { 2130970069, 2130970070, 2130970071, 2130970072, 2130970073, 2130970074 };

        public static final int[] attrs_2130970462_copy = new int[] { 2130970462 };

        public static final int[] attrs_16842754_16843087 = new int[] { 16842754, 16842994, 16843087 };

        public static final int[] attrs_2130970159_2130970184 = new int[] { 2130970159, 2130970160, 2130970161, 2130970162, 2130970163, 2130970164, 2130970165, 2130970166, 2130970167, 2130970168, 2130970169, 2130970170, 2130970171, 2130970172, 2130970173, 2130970174, 2130970175, 2130970176, 2130970177, 2130970178, 2130970179, 2130970180, 2130970182, 2130970183, 2130970184 };

        public static final int[] attrs_16842901_2130970446_22 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843660, 16843692, 16843869, 16843958, 16843959, 16844165, 2130969333, 2130969341, 2130970191, 2130970222, 2130970446 };

        public static final int[] attrs_16842906_2130970105 = new int[] { 16842906, 16843088, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969360, 2130969361, 2130969362, 2130969363, 2130969370, 2130969371, 2130969372, 2130969373, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820, 2130970038, 2130970041, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105 };

        public static final int[] attrs_16842804_16843998 = new int[] { 16842804, 16842901, 16842903, 16842904, 16842923, 16843091, 16843101, 16843105, 16843106, 16843107, 16843108, 16843997, 16843998 };

        public static final int[] attrs_16842901_2130970446_45 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907, 16842927, 16843039, 16843040, 16843071, 16843072, 16843089, 16843090, 16843091, 16843092, 16843093, 16843094, 16843095, 16843096, 16843097, 16843098, 16843099, 16843101, 16843103, 16843104, 16843105, 16843106, 16843107, 16843108, 16843117, 16843118, 16843119, 16843120, 16843121, 16843287, 16843288, 16843660, 16843666, 16843667, 16843692, 16843869, 16843958, 16843959, 2130970446 };

        public static final int[] attrs_16842804 = new int[] { 16842804 };

        public static final int[] attrs_2130970468 = new int[] { 2130970468 };

        public static final int[] attrs_2130969202_2130969760 = new int[] { 2130969202, 2130969760 };

        public static final int[] attrs_16842804_2130969268 = new int[] { 16842804, 2130969267, 2130969268 };

        public static final int[] attrs_2130969369_2130970234 = new int[] { 2130969369, 2130969643, 2130969723, 2130969788, 2130969789, 2130970215, 2130970217, 2130970223, 2130970234 };

        public static final int[] attrs_2130968705_2130970234 = new int[] { 2130968705, 2130968706, 2130968763, 2130968765, 2130969097, 2130969347, 2130970190, 2130970214, 2130970215, 2130970234 };

        public static final int[] attrs_2130968763_2130970234_7 = new int[] { 2130968763, 2130968765, 2130969097, 2130969308, 2130969406, 2130969411, 2130970234 };

        public static final int[] attrs_2130970247_2130970248 = new int[] { 2130970247, 2130970248 };

        public static final int[] attrs_2130970249_2130970271 = new int[] { 2130970249, 2130970250, 2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258, 2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970266, 2130970267, 2130970268, 2130970269, 2130970270, 2130970271 };

        public static final int[] attrs_2130970272_2130970283 = new int[] { 2130970272, 2130970273, 2130970274, 2130970275, 2130970276, 2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970283 };

        public static final int[] attrs_2130970245_2130970336 = new int[] { 2130970245, 2130970246, 2130970322, 2130970335, 2130970336 };

        public static final int[] attrs_2130970293_2130970295 = new int[] { 2130970293, 2130970294, 2130970295 };

        public static final int[] attrs_2130970284_2130970290 = new int[] { 2130970284, 2130970285, 2130970286, 2130970287, 2130970288, 2130970289, 2130970290 };

        public static final int[] attrs_2130970296_2130970301 = new int[] { 2130970296, 2130970297, 2130970298, 2130970299, 2130970300, 2130970301 };

        public static final int[] attrs_2130970302_2130970310 = new int[] { 2130970302, 2130970303, 2130970304, 2130970305, 2130970306, 2130970307, 2130970308, 2130970309, 2130970310 };

        public static final int[] attrs_16842901_2130970314 = new int[] { 16842901, 16842904, 16843618, 16843692, 2130970311, 2130970312, 2130970313, 2130970314 };

        public static final int[] attrs_2130970315_2130970321 = new int[] { 2130970315, 2130970316, 2130970317, 2130970318, 2130970319, 2130970320, 2130970321 };

        public static final int[] attrs_2130970323_2130970330 = new int[] { 2130970323, 2130970324, 2130970325, 2130970326, 2130970327, 2130970328, 2130970329, 2130970330 };

        public static final int[] attrs_2130970331_2130970332 = new int[] { 2130970331, 2130970332 };

        public static final int[] attrs_2130970291_2130970292 = new int[] { 2130970291, 2130970292 };

        public static final int[] attrs_2130970333_2130970334 = new int[] { 2130970333, 2130970334 };

        public static final int[] attrs_2130970337_2130970347 = new int[] { 2130970337, 2130970338, 2130970339, 2130970340, 2130970341, 2130970342, 2130970343, 2130970344, 2130970345, 2130970346, 2130970347 };

        public static final int[] attrs_2130970234 = new int[] { 2130970234 };

        public static final int[] attrs_2130968763_2130970234_8 = new int[] { 2130968763, 2130968765, 2130969097, 2130969997, 2130970033, 2130970034, 2130970035, 2130970234 };

        public static final int[] attrs_2130969407_2130970414 = new int[] { 2130969407, 2130969408, 2130969409, 2130969410, 2130970131, 2130970132, 2130970234, 2130970413, 2130970414 };

        public static final int[] attrs_2130969220_2130970234 = new int[] { 2130969220, 2130969228, 2130970234 };

        public static final int[] attrs_2130968763_2130970400 = new int[] { 2130968763, 2130968765, 2130969097, 2130969997, 2130970033, 2130970034, 2130970035, 2130970234, 2130970400 };

        public static final int[] attrs_2130969521_2130970234 = new int[] { 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130970234 };

        public static final int[] attrs_2130968763_2130970234_4 = new int[] { 2130968763, 2130968765, 2130969097, 2130970234 };

        public static final int[] attrs_2130968763_2130970234_4_copy = new int[] { 2130968763, 2130968765, 2130969097, 2130970234 };

        public static final int[] attrs_16842927_2130970411 = new int[] { 16842927, 16843072, 2130968803, 2130969032, 2130969033, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969673, 2130969674, 2130969719, 2130969736, 2130969776, 2130969777, 2130969845, 2130970127, 2130970128, 2130970129, 2130970402, 2130970404, 2130970405, 2130970406, 2130970407, 2130970408, 2130970409, 2130970410, 2130970411 };

        public static final int[] attrs_2130969791_2130969793 = new int[] { 2130969791, 2130969792, 2130969793 };

        public static final int[] attrs_16843552_16843840 = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840 };

        public static final int[] attrs_16842960_2130970440 = new int[] { 16842960, 2130968678, 2130969069, 2130969070, 2130969254, 2130969552, 2130969762, 2130969821, 2130970097, 2130970438, 2130970440 };

        public static final int[] attrs_2130969073_2130969958 = new int[] { 2130969073, 2130969955, 2130969956, 2130969957, 2130969958 };

        public static final int[] attrs_16842755_2130970496 = new int[] { 16842755, 16843093, 16843097, 16843551, 2130970470, 2130970487, 2130970488, 2130970495, 2130970496 };

        public static final int[] attrs_16842755_2130970479 = new int[] { 16842755, 2130970479 };

        public static final int[] attrs_16842755_2130970490 = new int[] { 16842755, 16843189, 16843190, 16843556, 16843557, 16843558, 2130970489, 2130970490 };

        public static final int[] attrs_16842755_2130970493 = new int[] { 16842755, 2130970475, 2130970476, 2130970479, 2130970481, 2130970482, 2130970483, 2130970484, 2130970485, 2130970486, 2130970491, 2130970492, 2130970493 };

        public static final int[] attrs_16842752_2130970225 = new int[] { 16842752, 16842851, 16842879, 16842964, 16842965, 16842966, 16842967, 16842968, 16842969, 16842970, 16842972, 16842976, 16843033, 16843071, 16843072, 16843285, 16843432, 16843433, 16843434, 16843685, 16843696, 16843697, 16843698, 16843699, 16843700, 16843840, 16843883, 16843884, 2130969809, 2130969810, 2130970225 };

        public static final int[] attrs_16842964_2130968700 = new int[] { 16842964, 2130968699, 2130968700 };

        public static final int[] attrs_16842948 = new int[] { 16842948 };

        public static final int[] attrs_16842960_16842995 = new int[] { 16842960, 16842994, 16842995 };

        public static final int[] attrs_2130968680_2130968688 = new int[] { 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688 };

        public static final int[] attrs_2130970031_2130970094 = new int[] { 2130970031, 2130970094 };

        public static final int[] attrs_2130969036_2130969254 = new int[] { 2130969036, 2130969254 };

        public static final int[] attrs_2130970348_2130970383 = new int[] { 2130970348, 2130970375, 2130970383 };

        public static final int[] attrs_2130968729_2130969343 = new int[] { 2130968729, 2130969343 };

        private styleable() {}
    }

    public static final class transition {
        private transition() {}
    }

    public static final class xml {
        private xml() {}
    }
}
