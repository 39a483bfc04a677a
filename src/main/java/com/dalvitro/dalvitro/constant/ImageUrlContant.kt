/*
 * Keeps the ".png" extension, with its leading dot, as one shared constant.
 */
package com.dalvitro.dalvitro.constant

class ImageUrlContant {
    companion object {

        const val PNG_TYPE_CONSTANT = ".png"
    }
}
