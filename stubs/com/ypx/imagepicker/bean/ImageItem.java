// Stand-in for YImagePicker's ImageItem (com.ypx.imagepicker.bean): one picked image; path is a
// local file, uri where it came from, imgUrl an image already on the server.
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public String mimeType;
    public String displayName;
    public String imgUrl;
    public int width;
    public int height;
    private String cropUrl;
    private String uri;

    public String getPath() {
        return path;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    public void setUriPath(String uri) {
        this.uri = uri;
    }
}
