package com.syvonix.mop.plugins.clipboard;

public final class R {

    public static final class id {
        public static final int fin_applet_clipboard_toast_view = 2131296528;

        private id() {
        }
    }

    public static final class string {
        public static final int fin_applet_clipboard_toast_copied = 2131755157;

        private string() {
        }
    }

    private R() {
    }
}
