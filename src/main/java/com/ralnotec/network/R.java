package com.ralnotec.network;

public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 0x7f1300ee;

        private string() {}
    }
}
