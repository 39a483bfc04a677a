// Stand-in for YImagePicker's IPickerPresenter (com.ypx.imagepicker.presenter): the app's hook
// into the picker (its own presenter implements it).
package com.ypx.imagepicker.presenter;

import java.io.Serializable;

public interface IPickerPresenter extends Serializable {
}
