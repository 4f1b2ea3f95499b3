package cn.com.velletix.iucdframe;

public final class R {
    public static final class anim {
        public static final int cycle = 2130968578;
        public static final int iucd_push_buttom_in = 2130968581;
        public static final int iucd_push_buttom_out = 2130968582;
        public static final int iucd_push_left_in = 2130968583;
        public static final int iucd_push_left_out = 2130968584;
        public static final int iucd_push_right_in = 2130968585;
        public static final int iucd_push_right_out = 2130968586;
        public static final int iucd_push_up_in = 2130968587;
        public static final int iucd_push_up_out = 2130968588;
        public static final int rotate = 2130968591;
        
        public anim() {
        }
    }

    public static final class attr {
        public static final int SwipeBackLayoutStyle = 2130771975;
        public static final int edge_flag = 2130771971;
        public static final int edge_size = 2130771970;
        public static final int shadow_bottom = 2130771974;
        public static final int shadow_left = 2130771972;
        public static final int shadow_right = 2130771973;
        public static final int thumb = 2130771968;
        public static final int track = 2130771969;
        
        public attr() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165187;
        public static final int activity_vertical_margin = 2131165188;
        public static final int aio_bubble_padding_align_error = 2131165267;
        public static final int aio_bubble_padding_align_head = 2131165265;
        public static final int aio_bubble_padding_align_head2 = 2131165266;
        public static final int aio_bubble_padding_bottom = 2131165264;
        public static final int aio_bubble_padding_top = 2131165263;
        public static final int aio_content_padding = 2131165277;
        public static final int aio_padding_left = 2131165275;
        public static final int aio_padding_right = 2131165276;
        public static final int aio_padding_top = 2131165274;
        public static final int aio_share_padding = 2131165278;
        public static final int aio_text_padding_align_error = 2131165271;
        public static final int aio_text_padding_align_head = 2131165270;
        public static final int aio_text_padding_bottom = 2131165269;
        public static final int aio_text_padding_top = 2131165268;
        public static final int aio_text_size_extra_large = 2131165206;
        public static final int aio_text_size_large = 2131165205;
        public static final int aio_text_size_middle = 2131165204;
        public static final int aio_text_size_small = 2131165203;
        public static final int aio_text_size_small_stable = 2131165202;
        public static final int aio_timestamp_padding_bottom = 2131165273;
        public static final int aio_timestamp_padding_top = 2131165272;
        public static final int album_cover_width = 2131165259;
        public static final int album_grid_space = 2131165219;
        public static final int common_menu_dialog_layout_btn_marginBottom = 2131165249;
        public static final int common_menu_dialog_layout_btn_marginTop = 2131165248;
        public static final int common_menu_dialog_layout_cancel_marginBottom = 2131165247;
        public static final int common_menu_dialog_layout_cancel_marginTop = 2131165246;
        public static final int common_menu_dialog_layout_paddingLR = 2131165244;
        public static final int common_menu_dialog_tile_marginBottom = 2131165243;
        public static final int common_menu_dialog_tile_marginTop = 2131165242;
        public static final int common_menu_dialog_tilte_paddingLR = 2131165245;
        public static final int contat_buddy_list_name_width = 2131165279;
        public static final int dataline_msg_item_image_height = 2131165210;
        public static final int dataline_msg_item_image_width = 2131165209;
        public static final int detail_p_activity_v = 2131165228;
        public static final int dialogBase_btnArea_magrinLeft = 2131165238;
        public static final int dialogBase_btnArea_magrinRight = 2131165239;
        public static final int dialogBase_btnArea_magrinTop = 2131165240;
        public static final int dialogBase_btnHeight = 2131165237;
        public static final int dialogBase_listWidth = 2131165236;
        public static final int dialogBase_titleHeight = 2131165234;
        public static final int dialogBase_titleIconMargin = 2131165235;
        public static final int dialogBase_width = 2131165233;
        public static final int fastscroll_overlay_size = 2131165211;
        public static final int fastscroll_thumb_height = 2131165213;
        public static final int fastscroll_thumb_width = 2131165212;
        public static final int font_size_extra_small = 2131165218;
        public static final int font_size_large = 2131165215;
        public static final int font_size_middle = 2131165216;
        public static final int font_size_small = 2131165217;
        public static final int gallery_space = 2131165241;
        public static final int gd_arrow_offset = 2131165194;
        public static final int header_footer_left_right_padding = 2131165192;
        public static final int header_footer_top_bottom_padding = 2131165193;
        public static final int indicator_corner_radius = 2131165190;
        public static final int indicator_internal_padding = 2131165191;
        public static final int indicator_right_padding = 2131165189;
        public static final int info_card_info_marginBottom = 2131165280;
        public static final int info_card_level_icon_size = 2131165252;
        public static final int info_card_middle_item_txtsize = 2131165251;
        public static final int info_card_moreinfo_item_paddingLR = 2131165253;
        public static final int info_card_moreinfo_item_paddingTB = 2131165254;
        public static final int layout_common_xlistview_paddingLR = 2131165250;
        public static final int lite_activity_horizontal_margin = 2131165207;
        public static final int lite_activity_vertical_margin = 2131165208;
        public static final int nav_height = 2131165198;
        public static final int nav_padding_top = 2131165199;
        public static final int phone_country_code_padding = 2131165282;
        public static final int phone_country_code_width = 2131165281;
        public static final int photo_list_cell_edge_padding = 2131165262;
        public static final int photo_list_cell_horizontal_spacing = 2131165260;
        public static final int photo_list_cell_vertical_spacing = 2131165261;
        public static final int photo_wall_host_avatar_size = 2131165231;
        public static final int photo_wall_lr = 2131165230;
        public static final int photo_wall_title_marginBottom = 2131165232;
        public static final int photo_wall_top = 2131165229;
        public static final int popup_win_height = 2131165201;
        public static final int recent_list_foot_height = 2131165257;
        public static final int recent_list_head_height = 2131165255;
        public static final int recent_list_net_bar_height = 2131165256;
        public static final int recent_no_chat_height = 2131165258;
        public static final int refresh_header_height = 2131165214;
        public static final int search_troop_filter_width = 2131165221;
        public static final int setting_tips_marginBottom = 2131165226;
        public static final int setting_tips_marginLeft = 2131165225;
        public static final int setting_tips_marginRight = 2131165227;
        public static final int setting_tips_marginTop = 2131165224;
        public static final int textSize15sp = 2131165222;
        public static final int textSize20sp = 2131165223;
        public static final int textSizeS2 = 2131165195;
        public static final int textSizeS3 = 2131165196;
        public static final int textSizeS4 = 2131165197;
        public static final int tip_layout_padding = 2131165200;
        public static final int title_bar_height = 2131165220;
        
        public dimen() {
        }
    }

    public static final class drawable {
        public static final int chat_input = 2130837558;
        public static final int chat_input_pressed = 2130837559;
        public static final int close_a = 2130837560;
        public static final int edit_text = 2130837574;
        public static final int f_bg = 2130837579;
        public static final int shadow_bottom = 2130837737;
        public static final int shadow_left = 2130837738;
        public static final int shadow_right = 2130837739;
        public static final int skin_switch_thumb_activited = 2130837748;
        public static final int skin_switch_thumb_activited_pressed = 2130837749;
        public static final int skin_switch_thumb_disabled = 2130837750;
        public static final int skin_switch_thumb_disabled_pressed = 2130837751;
        public static final int skin_switch_track = 2130837752;
        public static final int switch_inner = 2130837760;
        
        public drawable() {
        }
    }

    public static final class id {
        public static final int all = 2131427332;
        public static final int bottom = 2131427333;
        public static final int f_logo = 2131427359;
        public static final int f_memory_avail = 2131427351;
        public static final int f_memory_cpuUsage = 2131427355;
        public static final int f_memory_low = 2131427352;
        public static final int f_memory_memSize = 2131427353;
        public static final int f_memory_pid = 2131427354;
        public static final int f_memory_processName = 2131427356;
        public static final int f_memory_topactivity = 2131427357;
        public static final int f_memory_topactivity_time = 2131427358;
        public static final int f_memory_total = 2131427350;
        public static final int left = 2131427334;
        public static final int right = 2131427335;
        public static final int swipe = 2131427380;
        
        public id() {
        }
    }

    public static final class layout {
        public static final int memory = 2130903043;
        public static final int swipeback_layout = 2130903049;
        
        public layout() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131230723;
        public static final int app_name = 2131230720;
        public static final int hello_world = 2131230721;
        
        public string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131296257;
        public static final int AppTheme = 2131296256;
        public static final int CustomWindowTitleBackground = 2131296262;
        public static final int Default = 2131296261;
        public static final int Default_SwipeBack = 2131296260;
        public static final int Default_SwipeBack_NoTitleBar = 2131296259;
        public static final int SwipeBackLayout = 2131296258;
        public static final int actAnimation = 2131296263;
        public static final int switch_optimus = 2131296264;
        
        public style() {
        }
    }

    public static final class styleable {
        public static final int[] SwipeBackLayout = new int[] {  
                 2130771970,  2130771971,  2130771972,  2130771973,  
                 2130771974 
         };
        public static final int SwipeBackLayout_edge_flag = 1;
        public static final int SwipeBackLayout_edge_size = 0;
        public static final int SwipeBackLayout_shadow_bottom = 4;
        public static final int SwipeBackLayout_shadow_left = 2;
        public static final int SwipeBackLayout_shadow_right = 3;
        public static final int[] Switch = {  
             2130771968,  2130771969 
         };
        public static final int Switch_thumb = 0;
        public static final int Switch_track = 1;
        
        public styleable() {
        }
    }

}
