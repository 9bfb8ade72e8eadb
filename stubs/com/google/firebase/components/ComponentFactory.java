// Stand-in for Firebase's component factory type, which no reachable registry serves.
package com.google.firebase.components;

public interface ComponentFactory<T> {

    T create(ComponentContainer container);
}
