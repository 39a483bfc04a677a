// Stand-in for Forter's ForterAccountIDType (com.forter.mobile.fortersdk.models).
package com.forter.mobile.fortersdk.models;

public enum ForterAccountIDType {
    MERCHANT_ACCOUNT_ID
}
