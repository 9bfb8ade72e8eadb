/*
 * Listens for split-install session updates and asks the component loader to discover components
 * again once a session reports the finished status.
 */
package com.google.mlkit.dynamic;

import android.content.Context;

import com.google.android.play.core.splitinstall.InternalFrameworkListenerExtensions;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.firebase.dynamicloading.ComponentLoader;

class DynamicLoadingSupport implements SplitInstallStateUpdatedListener {
    private final ComponentLoader componentLoader;

    DynamicLoadingSupport(Context context, ComponentLoader componentLoader) {
        this.componentLoader = componentLoader;
        // The listener is registered inside the constructor, so each instance starts receiving
        // updates as soon as it is built.
        InternalFrameworkListenerExtensions.registerFrameworkListener(context, this);
    }

    @Override
    public void onStateUpdate(SplitInstallSessionState sessionState) {
        // 5: split install finished, rediscover the newly available components
        if (sessionState.status() == 5) {
            // Any other status is ignored, so discovery runs once for each update reporting
            // completion.
            this.componentLoader.discoverComponents();
        }
    }
}
