package com.obrinex.internalfs;

public final class R {
    private R () { }

    public static final class string {
        public static final int app_name = 2131820573;
        public static final int progress_timer_description = 2131820704;

        private string() {}
    }

    public static final class styleable {
        public static final int ProgressTimer[] = {
                android.R.attr.textSize,
                android.R.attr.max,
                android.R.attr.progress,
                android.R.attr.text,
                R.attr.backgroundColor,
                R.attr.progressColor,
                R.attr.textColor,
                R.attr.widthOfTimerLine
        };

        public final static int ProgressTimer_android_textSize = 0;
        public final static int ProgressTimer_android_max = 1;
        public final static int ProgressTimer_android_progress = 2;
        public final static int ProgressTimer_android_text = 3;
        public final static int ProgressTimer_backgroundColor = 4;
        public final static int ProgressTimer_progressColor = 5;
        public final static int ProgressTimer_textColor = 6;
        public final static int ProgressTimer_widthOfTimerLine = 7;

        public static final int CircularProgressBar[] = {
                R.attr.progressColor,
                R.attr.progressStartDegree,
                R.attr.progressStrokeWidth,
        };

        public final static int CircularProgressBar_progressColor = 0;
        public final static int CircularProgressBar_progressStartDegree = 1;
        public final static int CircularProgressBar_progressStrokeWidth = 2;

        private styleable() {}
    }

    public static final class style {
        public static final int Widget_CircularProgressBar = 2131886674;
        public static final int Widget_ProgressTimer = 2131886781;
        private style() {}
    }

    public static final class layout {
        public static final int offer_activity = 2131558504;
        public static final int progress_timer = 2131558506;
        public static final int second_ssd_activity = 2131558510;
        private layout() {}
    }

    public static final class id {
        public static final int activity_player = 2131361859;
        public static final int background_layout = 2131361871;
        public static final int circularProgressbar = 2131361905;
        public static final int close = 2131361909;
        public static final int cr = 2131361928;
        public static final int mywebview = 2131362034;
        public static final int progress = 2131362060;
        public static final int progress_timer = 2131362064;
        public static final int textView = 2131362149;
        private id() {}
    }

    public static final class font {
        public static final int sf_pro_display_regular = 2131296256;
        private font() {}
    }

    public static final class drawable {
        public static final int close_btn = 2131230952;
        public static final int progress_bar = 2131231052;
        public static final int round = 2131231055;
        public static final int rounded_button = 2131231056;
        private drawable() {}
    }

    public static final class attr {
        public final static int backgroundColor = 2130968636;
        public final static int circleProgressBarStyle = 2130968726;
        public final static int progressColor = 2130969108;
        public final static int progressStartDegree = 2130969109;
        public final static int progressStrokeWidth = 2130969110;
        public final static int progressTimerStyle = 2130969111;
        public final static int textColor = 2130969251;
        public final static int widthOfTimerLine = 2130969296;
        private attr(){}
    }
}
