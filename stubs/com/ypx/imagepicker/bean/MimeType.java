// Stand-in for YImagePicker's MimeType (com.ypx.imagepicker.bean): the image types a pick may offer.
package com.ypx.imagepicker.bean;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/bmp"), WEBP("image/webp");

    final String mime;

    MimeType(String mime) {
        this.mime = mime;
    }

    @Override
    public String toString() {
        return mime;
    }
}
