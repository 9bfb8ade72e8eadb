// Stand-in for Play Core's split-install framework, which no reachable registry serves. It keeps
// every listener registered with it, and deliverState hands a session state to each of them, as
// the split-install service does when an install changes state.
package com.google.android.play.core.splitinstall;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InternalFrameworkListenerExtensions {
    private static final List<SplitInstallStateUpdatedListener> listeners = new CopyOnWriteArrayList<>();

    private InternalFrameworkListenerExtensions() {
    }

    public static void registerFrameworkListener(Context context, SplitInstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public static void deliverState(SplitInstallSessionState state) {
        for (SplitInstallStateUpdatedListener listener : listeners) {
            listener.onStateUpdate(state);
        }
    }
}
