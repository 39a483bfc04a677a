package com.dalvitro.dalvitro.modules;

/**
 * A separator row of the order confirmation list.
 */
public class LineEntity {
}
