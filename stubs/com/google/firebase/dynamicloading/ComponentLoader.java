// Stand-in for Firebase's dynamic component loader type, which no reachable registry serves: the
// Firebase runtime implements it and hands it in through the ComponentContainer.
package com.google.firebase.dynamicloading;

public interface ComponentLoader {

    void discoverComponents();
}
