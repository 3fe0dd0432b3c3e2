package com.vallaria;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int act_gutter_padding_bottom=0x7f050003;
        public static final int act_gutter_padding_left=0x7f050004;
        public static final int act_gutter_padding_right=0x7f050002;
        public static final int act_gutter_padding_top=0x7f050001;
        public static final int lbl_padding=0x7f050000;
        public static final int text_size_h1=0x7f050005;
        public static final int text_size_h2=0x7f050006;
        public static final int text_size_h3=0x7f050007;
        public static final int text_size_p1=0x7f050008;
        public static final int text_size_p2=0x7f050009;
        public static final int text_size_small=0x7f05000a;
    }
    public static final class drawable {
        public static final int bg_btn_dashboard=0x7f020000;
        public static final int ic_arrow_left=0x7f020001;
        public static final int ic_arrow_right=0x7f020002;
        public static final int ic_dashboard_btn_nearby=0x7f020003;
        public static final int ic_dashboard_btn_news=0x7f020004;
        public static final int ic_dashboard_btn_profile=0x7f020005;
        public static final int ic_dashboard_btn_rabbit=0x7f020006;
        public static final int ic_dashboard_logo=0x7f020007;
        public static final int icon=0x7f020008;
        public static final int img_playingnow=0x7f020009;
    }
    public static final class id {
        public static final int dashboard_btn_nearby=0x7f080005;
        public static final int dashboard_btn_news=0x7f080007;
        public static final int dashboard_btn_profile=0x7f080008;
        public static final int dashboard_btn_rabbit=0x7f080006;
        public static final int dashboard_btns=0x7f080004;
        public static final int dashboard_btns_area=0x7f080000;
        public static final int dashboard_logo=0x7f080003;
        public static final int datafeed_arrow_left=0x7f08000c;
        public static final int datafeed_arrow_right=0x7f08000d;
        public static final int datafeed_title=0x7f08000a;
        public static final int datafeed_title_bottom_separator=0x7f08000b;
        public static final int datafeed_title_top_separator=0x7f080009;
        public static final int datafeed_vertical_separator=0x7f08000f;
        public static final int login_details_fragment=0x7f080001;
        public static final int login_edit_user=0x7f080011;
        public static final int login_form_div=0x7f080010;
        public static final int login_pass=0x7f080012;
        public static final int login_submit=0x7f080013;
        /**  The TextView which displays the user's userid
         */
        public static final int profile_user_id=0x7f080002;
        public static final int viewpager=0x7f08000e;
        public static final int whats_playing_artist=0x7f080015;
        public static final int whats_playing_img=0x7f080014;
        public static final int whats_playing_song_title=0x7f080016;
    }
    public static final class layout {
        public static final int act_dashboard=0x7f030000;
        public static final int act_edit_profile=0x7f030001;
        public static final int act_login=0x7f030002;
        public static final int act_nearby=0x7f030003;
        public static final int act_news=0x7f030004;
        public static final int act_profile=0x7f030005;
        public static final int act_rabbit=0x7f030006;
        public static final int frag_dashboard_buttons=0x7f030007;
        public static final int frag_datafeed=0x7f030008;
        public static final int frag_login_details=0x7f030009;
        /**  Custom list item xml for the ListView of "What's Playing" songs
         */
        public static final int list_item_whats_playing=0x7f03000a;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int datafeed_title=0x7f060005;
        public static final int ic_dashboard_btn_nearby=0x7f060001;
        public static final int ic_dashboard_btn_news=0x7f060003;
        public static final int ic_dashboard_btn_profile=0x7f060004;
        public static final int ic_dashboard_btn_rabbit=0x7f060002;
        public static final int login_edit_pass=0x7f060007;
        public static final int login_edit_user=0x7f060006;
        public static final int login_submit=0x7f060008;
    }
    public static final class style {
        public static final int Fill=0x7f07000e;
        public static final int Fill_Height=0x7f070011;
        public static final int Fill_Horizontal=0x7f070016;
        public static final int Fill_Width=0x7f070012;
        public static final int Fill_Width_Centre=0x7f070013;
        public static final int Fill_Width_Horizontal=0x7f070014;
        public static final int Fill_Width_Horizontal_Wrap=0x7f070015;
        public static final int Fill_Width_Wrap=0x7f070017;
        public static final int Fill_Wrap=0x7f070010;
        public static final int TextAppearance=0x7f070024;
        public static final int TextAppearance_Large=0x7f070025;
        public static final int TextAppearance_Large_H1=0x7f070018;
        public static final int TextAppearance_Large_H2=0x7f070019;
        public static final int TextAppearance_Large_H3=0x7f07001a;
        public static final int TextAppearance_Medium=0x7f070026;
        public static final int TextAppearance_Medium_P1=0x7f07001b;
        public static final int TextAppearance_Medium_P2=0x7f07001c;
        public static final int TextAppearance_Small=0x7f070027;
        public static final int Theme=0x7f07001d;
        public static final int Theme_VallaRia=0x7f07001e;
        public static final int ThemeTransparentDialogBase=0x7f07001f;
        public static final int ThemeTransparentDialogBase_TransparentDialog=0x7f070020;
        public static final int Widget=0x7f070021;
        public static final int Widget_Button=0x7f070022;
        public static final int Widget_EditText=0x7f070023;
        public static final int Wrap=0x7f07000f;
        public static final int dashboard_btn_nearby=0x7f070002;
        public static final int dashboard_btn_news=0x7f070004;
        public static final int dashboard_btn_profile=0x7f070005;
        public static final int dashboard_btn_rabbit=0x7f070003;
        public static final int dashboard_btns=0x7f070000;
        public static final int dashboard_button=0x7f070001;
        public static final int horizontal_line=0x7f070006;
        public static final int li_divider=0x7f070028;
        public static final int login_div=0x7f070008;
        public static final int login_edit=0x7f07000a;
        public static final int login_edit_pass=0x7f07000c;
        public static final int login_edit_user=0x7f07000b;
        public static final int login_form_div=0x7f070009;
        public static final int login_submit=0x7f07000d;
        public static final int vertical_line=0x7f070007;
    }
    public static final class xml {
        public static final int authenticator=0x7f040000;
    }
    public static final class styleable {
        public static final int[] Gallery1={
            0x0101004c
        };
        public static final int Gallery1_android_galleryItemBackground=0;
    };
}
