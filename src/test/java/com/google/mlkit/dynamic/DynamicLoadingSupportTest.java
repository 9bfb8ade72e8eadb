/*
 * Builds the dynamic-loading support from a hand-made Firebase container, then feeds split-install
 * states through the stub framework and counts how often the container's loader is asked to
 * discover components.
 */
package com.google.mlkit.dynamic;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.play.core.splitinstall.InternalFrameworkListenerExtensions;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.dynamicloading.ComponentLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicLoadingSupportTest {
    /**
     * Counts discoverComponents calls made on the loader below.
     */
    private int discovered;

    private static SplitInstallSessionState state(int status) {
        return new SplitInstallSessionState() {
            @Override
            public int status() {
                return status;
            }
        };
    }

    @Test
    public void onlyAFinishedSplitInstallRediscoversComponents() {
        ComponentLoader loader = () -> discovered++;
        ComponentContainer firebase = new ComponentContainer() {
            @Override
            public <T> T get(Class<T> type) {
                // Context requests get the test application and every other type gets the loader,
                // so asking for an unrelated type would fail in cast.
                return type.cast(type == Context.class ? RuntimeEnvironment.getApplication() : loader);
            }
        };
        DynamicLoadingSupportFactory.INSTANCE.create(firebase);

        // None of these statuses may trigger discovery.
        for (int status : new int[] {1, 2, 4, 6, 7}) {
            InternalFrameworkListenerExtensions.deliverState(state(status));
        }
        assertEquals(0, discovered);
        // Status 5 delivered twice gives two discoveries, so each such state triggers one, with no
        // deduplication.
        InternalFrameworkListenerExtensions.deliverState(state(5));
        InternalFrameworkListenerExtensions.deliverState(state(5));
        assertEquals(2, discovered);
    }
}
