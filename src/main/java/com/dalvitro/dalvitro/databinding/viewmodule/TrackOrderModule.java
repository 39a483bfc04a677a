/*
 * Wraps one track-order result entry for data binding; it is set once at construction and returned
 * unchanged by its getter.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import androidx.databinding.BaseObservable;

import com.garrivan.domain.entity.TrackOrderEntity;

public class TrackOrderModule extends BaseObservable {
    private TrackOrderEntity.ResultBean trackOrderEntity;

    public TrackOrderModule(TrackOrderEntity.ResultBean trackOrderEntity) {
        this.trackOrderEntity = trackOrderEntity;
    }

    public TrackOrderEntity.ResultBean getTrackOrderEntity() {
        return trackOrderEntity;
    }
}
