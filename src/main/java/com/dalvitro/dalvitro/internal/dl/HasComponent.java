package com.dalvitro.dalvitro.internal.dl;

/**
 * Implemented by activities that hold a Dagger component their fragments inject from.
 */
public interface HasComponent<C> {
    C getComponent();
}
