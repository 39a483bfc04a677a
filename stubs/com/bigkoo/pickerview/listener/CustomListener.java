// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener): called with
// the picker's inflated custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
