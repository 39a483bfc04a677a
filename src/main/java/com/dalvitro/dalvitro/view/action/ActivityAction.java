package com.dalvitro.dalvitro.view.action;

import android.content.Context;

public interface ActivityAction {
    Context getContext();
}
