package com.dalvitro.data.serializer;

import com.dalvitro.data.utils.RetrofitGsonFactory;

/**
 * Turns request objects and lists into the JSON text of request bodies.
 */
public class JsonSerializerUtil {

    public String serialize(Object object) {
        return RetrofitGsonFactory.getSingletonGson().toJson(object);
    }
}
