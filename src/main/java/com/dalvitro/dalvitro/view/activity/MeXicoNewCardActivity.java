/*
 * Screen that only shows the layout for adding a new card; bagEntity is declared but not filled
 * here.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.BagEntity;

public class MeXicoNewCardActivity extends  BaseActivity{
    public BagEntity bagEntity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mexicoaddnewcard);
    }
}
