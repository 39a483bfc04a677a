// Stand-in for ShapeView's generated R class (com.hjq.shape.R): the ids the app reads through it,
// which the library's R carries over from its dependencies (material's snackbar_text, design_bottom_sheet).
package com.hjq.shape;

public final class R {
    public static final class id {
        public static final int snackbar_text = com.google.android.material.R.id.snackbar_text;
        public static final int design_bottom_sheet = com.google.android.material.R.id.design_bottom_sheet;
    }
}
