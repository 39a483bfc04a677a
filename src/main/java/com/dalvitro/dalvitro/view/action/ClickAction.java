/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package com.dalvitro.dalvitro.view.action;

public interface ClickAction {
}
