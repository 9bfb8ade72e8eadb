package com.syvonix.mop.plugins;

public final class R {

    public static final class id {
        public static final int navigationBar = 2131296731;
        public static final int page_layout = 2131296750;
        public static final int finWebView = 2131296520;
        public static final int finAppletWebView = 2131296496;
        public static final int progressBar = 2131296769;

        private id() {
        }
    }

    public static final class layout {
        public static final int fin_applet_activity_web_view = 2131492917;
        public static final int fin_applet_web_view = 2131492965;

        private layout() {
        }
    }

    public static final class string {
        public static final int fin_mop_plugins_open_location_service_tip = 2131755500;
        public static final int fin_mop_plugins_recording_failed = 2131755501;

        private string() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099700;
        public static final int colorPrimary = 2131099701;
        public static final int colorPrimaryDark = 2131099702;

        private color() {
        }
    }

    public static final class drawable {
        public static final int fin_applet_nav_close = 2131230924;

        private drawable() {
        }
    }

    private R() {
    }
}
