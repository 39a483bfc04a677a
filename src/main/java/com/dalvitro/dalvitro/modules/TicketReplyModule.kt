package com.dalvitro.dalvitro.modules

import android.graphics.Bitmap
import com.garrivan.domain.entity.TicketReplyEntity

/**
 * One message of a support ticket as its list shows it: text or a picture (a local one not yet
 * sent, or urls), who sent it, and the rating given to it.
 */
class TicketReplyModule {
    var message: String? = null
    var sender: String? = null
    var bitmap: Bitmap? = null
    var imageUrls: List<String>? = null
    var rate = 0

    fun mapper(entity: TicketReplyEntity): TicketReplyModule {
        message = entity.message
        sender = entity.sender
        imageUrls = entity.imageUrls
        return this
    }
}
