package com.dalvitro.dalvitro.databinding.viewmodule;

import androidx.databinding.BaseObservable;

import com.garrivan.domain.entity.TrackOrderEntity;

public class TrackOrderModule extends BaseObservable {
    private TrackOrderEntity trackOrderEntity;

    public TrackOrderModule(TrackOrderEntity trackOrderEntity) {
        this.trackOrderEntity = trackOrderEntity;
    }

    public TrackOrderEntity getTrackOrderEntity() {
        return trackOrderEntity;
    }
}
