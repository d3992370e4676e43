package com.ralnotec.websdk;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131099706;
        public static final int nuColorAccent50 = 2131100015;
        public static final int nuColorAccent85 = 2131100016;
        public static final int purple_200 = 2131100111;
        public static final int purple_500 = 2131100112;
        public static final int purple_700 = 2131100113;
        public static final int teal_200 = 2131100194;
        public static final int teal_700 = 2131100195;
        public static final int white = 2131100213;

        private color() {}
    }

    public static final class drawable {
        public static final int circular_loader = 2131231051;
        public static final int cta_rounded_border_button_selector = 2131231090;
        public static final int cta_rounded_button_selector = 2131231091;
        public static final int cta_text_selector = 2131231092;
        public static final int ic_back = 2131231182;
        public static final int ic_error = 2131231316;
        public static final int ic_launcher_background = 2131231394;
        public static final int ic_launcher_foreground = 2131231395;
        public static final int ic_no_internet = 2131231478;
        public static final int ic_something_went_wrong = 2131231606;

        private drawable() {}
    }

    public static final class id {
        public static final int closeCTA = 2131362594;
        public static final int dotLoader = 2131362936;
        public static final int errorImage = 2131363105;
        public static final int errorTV = 2131363106;
        public static final int errorView = 2131363108;
        public static final int loadingTV = 2131364108;
        public static final int loadingView = 2131364109;
        public static final int offlineContainer = 2131364446;
        public static final int parent_layout = 2131364520;
        public static final int progressLoader = 2131364625;
        public static final int retryCTA = 2131364770;
        public static final int toolbar = 2131365327;
        public static final int webview = 2131366544;

        private id() {}
    }

    public static final class layout {
        public static final int activity_web_sdkactivity = 2131558492;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689475;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131951854;
        public static final int loader_initial_text = 2131952970;
        public static final int no_internet = 2131953292;
        public static final int something_went_wrong_text = 2131954276;
        public static final int close_text = 2131952121;
        public static final int retry_text = 2131954097;

        private string() {}
    }

    public static final class style {
        public static final int CTAButton_Large_Rounded = 2132017404;
        public static final int Theme_Webandroidsdk = 2132017785;

        private style() {}
    }
}
