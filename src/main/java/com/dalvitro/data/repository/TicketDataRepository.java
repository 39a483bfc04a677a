/*
 * Sends a suggestion and its images through AppApi.sendSuggestion and returns the untyped
 * BaseResponse.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Support tickets: a suggestion with its photos goes to ticket/add as one multipart request.
 */
public class TicketDataRepository {

    private final AppApi appApi;

    @Inject
    public TicketDataRepository(Context context) {
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    /**
     * The caller builds the multipart parts and text bodies, and they go to AppApi in the order
     * images, subject, message.
     */
    public Observable<BaseResponse> sendSuggestion(List<MultipartBody.Part> images, RequestBody subject, RequestBody message) {
        return appApi.sendSuggestion(images, subject, message);
    }
}
