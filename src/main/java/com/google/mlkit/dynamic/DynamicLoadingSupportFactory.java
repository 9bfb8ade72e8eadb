/*
 * Builds a DynamicLoadingSupport from the Context and ComponentLoader held in a component
 * container, through one shared factory instance.
 */
package com.google.mlkit.dynamic;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.dynamicloading.ComponentLoader;

public final class DynamicLoadingSupportFactory implements ComponentFactory {
    public static final DynamicLoadingSupportFactory INSTANCE = new DynamicLoadingSupportFactory();

    /**
     * The private constructor keeps INSTANCE as the only factory.
     */
    private DynamicLoadingSupportFactory() {
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Each call makes a new support object, which registers itself as a listener.
        return new DynamicLoadingSupport(componentContainer.get(Context.class), componentContainer.get(ComponentLoader.class));
    }
}
