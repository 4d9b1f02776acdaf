package com.obrinex.framework;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int backgroundColor = 0x7f04003c;
        public static final int circleProgressBarStyle = 0x7f040096;
        public static final int progressColor = 0x7f040214;
        public static final int progressStartDegree = 0x7f040215;
        public static final int progressStrokeWidth = 0x7f040216;
        public static final int progressTimerStyle = 0x7f040217;
        public static final int textColor = 0x7f0402a3;
        public static final int widthOfTimerLine = 0x7f0402d0;
    }
    public static final class color {
        private color() {}

        public static final int darkFont = 0x7f060056;
        public static final int transparent = 0x7f0600e9;
    }
    public static final class drawable {
        private drawable() {}

        public static final int close_btn = 0x7f0800e8;
        public static final int close_btn2 = 0x7f0800e9;
        public static final int download_button_back = 0x7f08011e;
        public static final int empty_star = 0x7f08011f;
        public static final int full_star = 0x7f080121;
        public static final int half_star = 0x7f080124;
        public static final int mute_button = 0x7f08013d;
        public static final int progress_bar = 0x7f08014c;
        public static final int remove_ads_round = 0x7f08014e;
        public static final int round = 0x7f08014f;
        public static final int rounded_button = 0x7f080150;
        public static final int sound_off_btn = 0x7f080151;
        public static final int sound_on_btn = 0x7f080152;
        public static final int timer_back_1 = 0x7f080154;
        public static final int unmute_button = 0x7f080157;
    }
    public static final class font {
        private font() {}

        public static final int sf_pro_display_regular = 0x7f090000;
    }
    public static final class id {
        private id() {}

        public static final int activity_player = 0x7f0a0043;
        public static final int background_layout = 0x7f0a004f;
        public static final int circularProgressbar = 0x7f0a0071;
        public static final int close = 0x7f0a0075;
        public static final int conteiner = 0x7f0a0084;
        public static final int cr = 0x7f0a0088;
        public static final int download_button = 0x7f0a0099;
        public static final int frag2 = 0x7f0a00b5;
        public static final int game_title = 0x7f0a00b7;
        public static final int icon = 0x7f0a00bf;
        public static final int interstitial = 0x7f0a00c6;
        public static final int mywebview = 0x7f0a00f2;
        public static final int progress = 0x7f0a010c;
        public static final int progress_timer = 0x7f0a0110;
        public static final int progressbar = 0x7f0a0111;
        public static final int sound_button = 0x7f0a0144;
        public static final int star1 = 0x7f0a014b;
        public static final int star2 = 0x7f0a014c;
        public static final int star3 = 0x7f0a014d;
        public static final int star4 = 0x7f0a014e;
        public static final int star5 = 0x7f0a014f;
        public static final int stars_container = 0x7f0a0150;
        public static final int textView = 0x7f0a0165;
        public static final int video_downcounter = 0x7f0a017e;
        public static final int video_view = 0x7f0a017f;
        public static final int votes = 0x7f0a0184;
        public static final int webview = 0x7f0a0185;
    }
    public static final class layout {
        private layout() {}

        public static final int default_fragment = 0x7f0d0028;
        public static final int launchscreen = 0x7f0d003a;
        public static final int native_layout = 0x7f0d0058;
        public static final int offer_activity = 0x7f0d0068;
        public static final int progress_timer = 0x7f0d006a;
        public static final int second_ssd_activity = 0x7f0d006e;
        public static final int video_activity = 0x7f0d007e;
    }
    public static final class string {
        private string() {}

        public static final int app_name = 0x7f11001d;
        public static final int progress_timer_description = 0x7f1100a0;
    }
    public static final class style {
        private style() {}

        public static final int Widget_CircularProgressBar = 0x7f120252;
        public static final int Widget_ProgressTimer = 0x7f1202bd;
    }
    public static final class styleable {
        private styleable() {}

        public static final int[] CircularProgressBar = {0x7f040214, 0x7f040215, 0x7f040216};
        public static final int CircularProgressBar_progressColor = 0;
        public static final int CircularProgressBar_progressStartDegree = 1;
        public static final int CircularProgressBar_progressStrokeWidth = 2;
        public static final int[] ProgressTimer = {0x01010095, 0x01010136, 0x01010137, 0x0101014f, 0x7f04003c, 0x7f040214, 0x7f0402a3, 0x7f0402d0};
        public static final int ProgressTimer_android_max = 1;
        public static final int ProgressTimer_android_progress = 2;
        public static final int ProgressTimer_android_text = 3;
        public static final int ProgressTimer_android_textSize = 0;
        public static final int ProgressTimer_backgroundColor = 4;
        public static final int ProgressTimer_progressColor = 5;
        public static final int ProgressTimer_textColor = 6;
        public static final int ProgressTimer_widthOfTimerLine = 7;
    }
    public static final class anim {
        private anim() {}

        public static final int ping = 0x7f01002d;
    }
}
