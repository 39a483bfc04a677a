/*
 * Dagger module with no bindings; TicketComponent gains nothing from installing it.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import dagger.Module;

@Module
public class TicketModule {
}
