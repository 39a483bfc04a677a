/*
 * Implemented by classes that supply a Bundle through getBundle.
 */
package com.dalvitro.dalvitro.view.action;

import android.os.Bundle;

public interface BundleAction {
    Bundle getBundle();
}
