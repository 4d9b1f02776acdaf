package com.obrinex.crosspromovideo;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int ping = 2130772013;

        private anim() {
        }
    }

    public static final class attr {
        public static final int backgroundColor = 2130968636;
        public static final int circleProgressBarStyle = 2130968726;
        public static final int progressColor = 2130969108;
        public static final int progressStartDegree = 2130969109;
        public static final int progressStrokeWidth = 2130969110;
        public static final int progressTimerStyle = 2130969111;
        public static final int textColor = 2130969251;
        public static final int widthOfTimerLine = 2130969296;

        private attr() {
        }
    }

    public static final class color {
        public static final int darkFont = 2131099734;
        public static final int transparent = 2131099881;

        private color() {
        }
    }

    public static final class drawable {
        public static final int close_btn = 2131230952;
        public static final int download_button_back = 2131231006;
        public static final int empty_star = 2131231007;
        public static final int full_star = 2131231009;
        public static final int half_star = 2131231012;
        public static final int mute_button = 2131231037;
        public static final int progress_bar = 2131231052;
        public static final int remove_ads_round = 2131231054;
        public static final int round = 2131231055;
        public static final int rounded_button = 2131231056;
        public static final int sound_off_btn = 2131231057;
        public static final int sound_on_btn = 2131231058;
        public static final int timer_back_1 = 2131231060;
        public static final int unmute_button = 2131231063;

        private drawable() {
        }
    }

    public static final class font {
        public static final int sf_pro_display_regular = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static final int activity_player = 2131361859;
        public static final int background_layout = 2131361871;
        public static final int circularProgressbar = 2131361905;
        public static final int close = 2131361909;
        public static final int cr = 2131361928;
        public static final int download_button = 2131361945;
        public static final int game_title = 2131361975;
        public static final int icon = 2131361983;
        public static final int interstitial = 2131361990;
        public static final int mywebview = 2131362034;
        public static final int progress = 2131362060;
        public static final int progress_timer = 2131362064;
        public static final int sound_button = 2131362116;
        public static final int star1 = 2131362123;
        public static final int star2 = 2131362124;
        public static final int star3 = 2131362125;
        public static final int star4 = 2131362126;
        public static final int star5 = 2131362127;
        public static final int stars_container = 2131362128;
        public static final int textView = 2131362149;
        public static final int video_view = 2131362175;
        public static final int votes = 2131362180;

        private id() {
        }
    }

    public static final class layout {
        public static final int progress_timer = 2131558506;
        public static final int second_ssd_activity = 2131558510;
        public static final int video_activity = 2131558526;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820573;
        public static final int progress_timer_description = 2131820704;

        private string() {
        }
    }

    public static final class style {
        public static final int Widget_CircularProgressBar = 2131886674;
        public static final int Widget_ProgressTimer = 2131886781;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CircularProgressBar = {R.attr.progressColor, R.attr.progressStartDegree, R.attr.progressStrokeWidth};
        public static final int CircularProgressBar_progressColor = 0;
        public static final int CircularProgressBar_progressStartDegree = 1;
        public static final int CircularProgressBar_progressStrokeWidth = 2;
        public static final int[] ProgressTimer = {android.R.attr.textSize, android.R.attr.max, android.R.attr.progress, android.R.attr.text, R.attr.backgroundColor, R.attr.progressColor, R.attr.textColor, R.attr.widthOfTimerLine};
        public static final int ProgressTimer_android_max = 1;
        public static final int ProgressTimer_android_progress = 2;
        public static final int ProgressTimer_android_text = 3;
        public static final int ProgressTimer_android_textSize = 0;
        public static final int ProgressTimer_backgroundColor = 4;
        public static final int ProgressTimer_progressColor = 5;
        public static final int ProgressTimer_textColor = 6;
        public static final int ProgressTimer_widthOfTimerLine = 7;

        private styleable() {
        }
    }
}
