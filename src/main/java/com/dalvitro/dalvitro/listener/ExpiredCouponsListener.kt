/*
 * Single callback that hands a possibly null token string to its implementer.
 */
package com.dalvitro.dalvitro.listener

interface ExpiredCouponsListener {
    fun refreshTookenSuccessListener(refreshTooken: String?)
}
