package com.obrinex.gdpr;

public final class R {

    private R() {}

    public static final class layout {
        public static final int activity_gdpr = 2131558428;
        public static final int activity_gdpr_full = 2131558429;
        private layout() {}
    }

    public static final class id {
        public static final int SCROLLER_ID = 2131361796;
        public static final int activity_start = 2131361860;
        public static final int accept_policy_button = 2131361799;
        public static final int back_policy_button = 2131361870;
        public static final int cancel_policy_button = 2131361893;
        public static final int gdpr_activity_text = 2131361976;
        public static final int gdpr_webview = 2131361977;
        private id() {}
    }

    public static final class string {
        public static final int agree_policy_button = 2131820571;
        public static final int back_policy_button = 2131820575;
        public static final int cancel_policy_button = 2131820577;
        public static final int gdpr_activity_text = 2131820664;
        public static final int ok_policy_button = 2131820698;
        private string() {}
    }
}
