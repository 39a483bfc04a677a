// Stand-in for Forter's TrackType (com.forter.mobile.fortersdk.models): the actions the app tracks.
package com.forter.mobile.fortersdk.models;

public enum TrackType {
    ACCOUNT_LOGIN, ACCOUNT_LOGOUT, ADD_TO_CART, REMOVE_FROM_CART, APP_ACTIVE, APP_PAUSE, PAYMENT_INFO, SEARCH_QUERY, SHARE
}
