package com.obrinex.adfactory;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int backgroundColor = 2130968636;

        public static final int circleProgressBarStyle;

        public static final int progressColor = 2130969108;

        public static final int progressStartDegree = 2130969109;

        public static final int progressStrokeWidth = 2130969110;

        public static final int progressTimerStyle;

        public static final int textColor = 2130969251;

        public static final int widthOfTimerLine = 2130969296;

        static {
            circleProgressBarStyle = 2130968726;
            progressTimerStyle = 2130969111;
        }
    }

    public static final class drawable {
        private drawable() {}
        public static final int close_btn = 2131230952;

        public static final int progress_bar;

        public static final int round = 2131231055;

        public static final int rounded_button = 2131231056;
        static {
            progress_bar = 2131231052;
        }

    }

    public static final class font {
        private font() {}
        public static final int sf_pro_display_regular;
        static {
            sf_pro_display_regular = 2131296256;
        }
    }

    public static final class id {
        private id() {}
        public static final int activity_player = 2131361859;

        public static final int background_layout;

        public static final int circularProgressbar;
        public static final int close = 2131361909;

        public static final int cr = 2131361928;
        public static final int mywebview = 2131362034;

        public static final int textView;
        static {
            background_layout = 2131361871;
            circularProgressbar = 2131361905;
            textView = 2131362149;
        }
    }

    public static final class layout {
        private layout() {}
        public static final int second_ssd_activity = 2131558510;

        static {
            progress_timer = 2131558506;
        }

        public static final int progress_timer;
    }

    public static final class string {
        private string() {}
        public static final int app_name = 2131820573;

        public static final int progress_timer_description = 2131820704;
    }

    public static final class style {
        private style() {}
        public static final int Widget_CircularProgressBar = 2131886674;

        public static final int Widget_ProgressTimer = 2131886781;
    }

    public static final class styleable {
        private styleable() {}
        public static final int CircularProgressBar_progressColor = 0;

        public static final int CircularProgressBar_progressStartDegree = 1;

        public static final int CircularProgressBar_progressStrokeWidth = 2;

        public static final int[] CircularProgressBar;
        static {
            int[] circularProgressBarAttrs = new int[3];
            circularProgressBarAttrs[0] = 2130969108;
            circularProgressBarAttrs[1] = 2130969109;
            circularProgressBarAttrs[2] = 2130969110;
            CircularProgressBar = circularProgressBarAttrs;
        }

        public static final int ProgressTimer_backgroundColor = 4;

        public static final int ProgressTimer_progressColor = 5;

        public static final int ProgressTimer_textColor = 6;

        public static final int ProgressTimer_widthOfTimerLine = 7;

        public static final int[] ProgressTimer;
        static {
            int[] progressTimerAttrs = new int[8];
            progressTimerAttrs[0] = 16842901;
            progressTimerAttrs[1] = 16843062;
            progressTimerAttrs[2] = 16843063;
            progressTimerAttrs[3] = 16843087;
            progressTimerAttrs[4] = 2130968636;
            progressTimerAttrs[5] = 2130969108;
            progressTimerAttrs[6] = 2130969251;
            progressTimerAttrs[7] = 2130969296;
            ProgressTimer = progressTimerAttrs;
        }

        public static final int ProgressTimer_android_max = 1;

        public static final int ProgressTimer_android_progress = 2;

        public static final int ProgressTimer_android_text = 3;

        public static final int ProgressTimer_android_textSize = 0;
    }
}
