// Stand-in for Firebase's component container, which no reachable registry serves: the Firebase
// runtime hands it to a ComponentFactory.
package com.google.firebase.components;

public interface ComponentContainer {

    <T> T get(Class<T> anInterface);
}
