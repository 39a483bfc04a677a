package com.dalvitro.data.serializer;

import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Turns request objects and lists into the JSON text of request bodies.
 */
public class JsonSerializerUtil {

    public String serialize(Object object) {
        return RetrofitGsonFactory.getSingletonGson().toJson(object);
    }

    public <T> List<T> deserializeToList(String json, Class<T> clazz) {
        return RetrofitGsonFactory.getSingletonGson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
