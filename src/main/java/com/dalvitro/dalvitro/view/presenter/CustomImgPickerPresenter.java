package com.dalvitro.dalvitro.view.presenter;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * The app's hook into the image picker; the screens only hand it to ImagePicker.
 */
public class CustomImgPickerPresenter implements IPickerPresenter {
}
