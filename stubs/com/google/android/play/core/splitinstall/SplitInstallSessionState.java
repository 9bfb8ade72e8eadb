// Stand-in for Play Core's split-install session state, which no reachable registry serves:
// only the member this project calls.
package com.google.android.play.core.splitinstall;

public abstract class SplitInstallSessionState {

    public abstract int status();
}
