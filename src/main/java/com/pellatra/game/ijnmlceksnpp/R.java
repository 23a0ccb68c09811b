package com.pellatra.game.ijnmlceksnpp;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int tips_list=0x7f060000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int image_bg=0x7f020001;
        public static final int more_videos=0x7f020002;
    }
    public static final class id {
        public static final int action_settings=0x7f09000e;
        public static final int artist=0x7f090009;
        public static final int back=0x7f090000;
        public static final int bottomAdsLayout=0x7f090003;
        public static final int duration=0x7f09000a;
        public static final int imageViewbuttonMore=0x7f09000d;
        public static final int listView1=0x7f090005;
        public static final int list_image=0x7f090007;
        public static final int moreButtonLayout=0x7f09000c;
        public static final int player=0x7f090002;
        public static final int ratingBar1=0x7f09000b;
        public static final int spinner1=0x7f090004;
        public static final int thumbnail=0x7f090006;
        public static final int title=0x7f090008;
        public static final int topAdsLayout=0x7f090001;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int fullscreen_native=0x7f030001;
        public static final int more_videos_screen=0x7f030002;
        public static final int video_list_row=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int char_booster_app_sec=0x7f050007;
        public static final int chart_booster_app_id=0x7f050006;
        public static final int error_player=0x7f050003;
        public static final int GoogleAdsAppIdBottom=0x7f050005;
        public static final int GoogleAdsAppIdTop=0x7f050004;
        public static final int hello_world=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
