// Stand-in for YImagePicker's PickerError (com.ypx.imagepicker.bean): why a pick returned nothing.
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL("cancel"), MEDIA_NOT_FOUND("media not found");

    private final String message;

    PickerError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
