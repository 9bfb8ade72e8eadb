/*
 * Holds the clipboard SDK version string and cannot be instantiated.
 */
package com.syvonix.mop.plugins.clipboard;

public final class FinClipboardSDK {

    /**
     * SDK 版本号
     */
    public static final String SDK_VERSION = "2.42.13";

    private FinClipboardSDK() {
    }
}
