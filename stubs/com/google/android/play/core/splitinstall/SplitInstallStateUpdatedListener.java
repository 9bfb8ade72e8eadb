// Stand-in for Play Core's split-install state listener, which no reachable registry serves.
package com.google.android.play.core.splitinstall;

public interface SplitInstallStateUpdatedListener {

    void onStateUpdate(SplitInstallSessionState state);
}
