package com.obrinex.crosspromofs;

public final class R {
    private R() {}

    public static final class attr {
        public static final int backgroundColor = 0x7f04003c;
        public static final int circleProgressBarStyle = 0x7f040096;
        public static final int progressColor = 0x7f040214;
        public static final int progressStartDegree = 0x7f040215;
        public static final int progressStrokeWidth = 0x7f040216;
        public static final int progressTimerStyle = 0x7f040217;
        public static final int textColor = 0x7f0402a3;
        public static final int widthOfTimerLine = 0x7f0402d0;

        private attr() {}
    }
    public static final class drawable {
        public static final int close_btn = 0x7f0800e8;
        public static final int progress_bar = 0x7f08014c;
        public static final int round = 0x7f08014f;
        public static final int rounded_button = 0x7f080150;

        private drawable() {}
    }
    public static final class font {
        public static final int sf_pro_display_regular = 0x7f090000;

        private font() {}
    }
    public static final class id {
        public static final int activity_player = 0x7f0a0043;
        public static final int background_layout = 0x7f0a004f;
        public static final int circularProgressbar = 0x7f0a0071;
        public static final int close = 0x7f0a0075;
        public static final int cr = 0x7f0a0088;
        public static final int mywebview = 0x7f0a00f2;
        public static final int progress = 0x7f0a010c;
        public static final int progress_timer = 0x7f0a0110;
        public static final int textView = 0x7f0a0165;

        private id() {}
    }
    public static final class layout {
        public static final int offer_activity = 0x7f0d0068;
        public static final int progress_timer = 0x7f0d006a;
        public static final int second_ssd_activity = 0x7f0d006e;

        private layout() {}
    }
    public static final class string {
        public static final int app_name = 0x7f11001d;
        public static final int progress_timer_description = 0x7f1100a0;

        private string() {}
    }
    public static final class style {
        public static final int Widget_CircularProgressBar = 0x7f120252;
        public static final int Widget_ProgressTimer = 0x7f1202bd;

        private style() {}
    }
    public static final class styleable {
        /** Attributes that can be used with a CircularProgressBar.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CircularProgressBar_progressColor com.obrinex.crosspromofs:progressColor}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularProgressBar_progressStartDegree com.obrinex.crosspromofs:progressStartDegree}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularProgressBar_progressStrokeWidth com.obrinex.crosspromofs:progressStrokeWidth}</code></td><td></td></tr>
           </table>
           @see #CircularProgressBar_progressColor
           @see #CircularProgressBar_progressStartDegree
           @see #CircularProgressBar_progressStrokeWidth
         */
        public static final int[] CircularProgressBar = {
            0x7f040214, 0x7f040215, 0x7f040216
        };
        /**
          <p>This symbol is the offset where the {@link com.obrinex.crosspromofs.R.attr#progressColor}
          attribute's value can be found in the {@link #CircularProgressBar} array.
          @attr name com.obrinex.crosspromofs:progressColor
        */
        public static final int CircularProgressBar_progressColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.obrinex.crosspromofs.R.attr#progressStartDegree}
          attribute's value can be found in the {@link #CircularProgressBar} array.
          @attr name com.obrinex.crosspromofs:progressStartDegree
        */
        public static final int CircularProgressBar_progressStartDegree = 1;
        /**
          <p>This symbol is the offset where the {@link com.obrinex.crosspromofs.R.attr#progressStrokeWidth}
          attribute's value can be found in the {@link #CircularProgressBar} array.
          @attr name com.obrinex.crosspromofs:progressStrokeWidth
        */
        public static final int CircularProgressBar_progressStrokeWidth = 2;
        /** Attributes that can be used with a ProgressTimer.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ProgressTimer_android_textSize android:textSize}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressTimer_android_max android:max}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressTimer_android_progress android:progress}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressTimer_android_text android:text}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressTimer_backgroundColor com.obrinex.crosspromofs:backgroundColor}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressTimer_progressColor com.obrinex.crosspromofs:progressColor}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressTimer_textColor com.obrinex.crosspromofs:textColor}</code></td><td></td></tr>
           <tr><td><code>{@link #ProgressTimer_widthOfTimerLine com.obrinex.crosspromofs:widthOfTimerLine}</code></td><td></td></tr>
           </table>
           @see #ProgressTimer_android_max
           @see #ProgressTimer_android_progress
           @see #ProgressTimer_android_text
           @see #ProgressTimer_android_textSize
           @see #ProgressTimer_backgroundColor
           @see #ProgressTimer_progressColor
           @see #ProgressTimer_textColor
           @see #ProgressTimer_widthOfTimerLine
         */
        public static final int[] ProgressTimer = {
            0x01010095, 0x01010136, 0x01010137, 0x0101014f,
            0x7f04003c, 0x7f040214, 0x7f0402a3, 0x7f0402d0
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#max}
          attribute's value can be found in the {@link #ProgressTimer} array.

          @attr name android:max
        */
        public static final int ProgressTimer_android_max = 1;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#progress}
          attribute's value can be found in the {@link #ProgressTimer} array.

          @attr name android:progress
        */
        public static final int ProgressTimer_android_progress = 2;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#text}
          attribute's value can be found in the {@link #ProgressTimer} array.

          @attr name android:text
        */
        public static final int ProgressTimer_android_text = 3;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#textSize}
          attribute's value can be found in the {@link #ProgressTimer} array.

          @attr name android:textSize
        */
        public static final int ProgressTimer_android_textSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.obrinex.crosspromofs.R.attr#backgroundColor}
          attribute's value can be found in the {@link #ProgressTimer} array.
          @attr name com.obrinex.crosspromofs:backgroundColor
        */
        public static final int ProgressTimer_backgroundColor = 4;
        /**
          <p>This symbol is the offset where the {@link com.obrinex.crosspromofs.R.attr#progressColor}
          attribute's value can be found in the {@link #ProgressTimer} array.
          @attr name com.obrinex.crosspromofs:progressColor
        */
        public static final int ProgressTimer_progressColor = 5;
        /**
          <p>This symbol is the offset where the {@link com.obrinex.crosspromofs.R.attr#textColor}
          attribute's value can be found in the {@link #ProgressTimer} array.
          @attr name com.obrinex.crosspromofs:textColor
        */
        public static final int ProgressTimer_textColor = 6;
        /**
          <p>This symbol is the offset where the {@link com.obrinex.crosspromofs.R.attr#widthOfTimerLine}
          attribute's value can be found in the {@link #ProgressTimer} array.
          @attr name com.obrinex.crosspromofs:widthOfTimerLine
        */
        public static final int ProgressTimer_widthOfTimerLine = 7;

        private styleable() {}
    };
}
