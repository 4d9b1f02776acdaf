package com.obrinex.acsconfig;

public final class R {
    private R() {}
    public static final class string {
        /**
         * Application Name
         */
        public static final int app_name = 2131820573;

        private string() {}
    }
}
