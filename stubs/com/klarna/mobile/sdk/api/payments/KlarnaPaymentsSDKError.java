// Stand-in for Klarna's KlarnaPaymentsSDKError (com.klarna.mobile.sdk.api.payments).
package com.klarna.mobile.sdk.api.payments;

public class KlarnaPaymentsSDKError {
}
