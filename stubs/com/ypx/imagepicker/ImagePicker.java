// Stand-in for YImagePicker (com.ypx.imagepicker): withMulti() builds a pick that goes through the
// system's image chooser (see MultiPickerBuilder); preview() hands back the list it is given, as
// ImageItems, as a confirmed preview would.
package com.ypx.imagepicker;

import android.app.Activity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;

public final class ImagePicker {
    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    public static void preview(Activity activity, IPickerPresenter presenter, ArrayList<?> list, int pos,
                               OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (Object o : list) {
            if (o instanceof ImageItem) {
                items.add((ImageItem) o);
            } else if (o != null) {
                ImageItem item = new ImageItem();
                item.path = o.toString();
                items.add(item);
            }
        }
        if (listener != null) listener.onImagePickComplete(items);
    }
}
