package com.dalvitro.dalvitro.mapper;

public final class ConstantsMapper {

    /**
     * Joins a prefix and an id into one cache key, e.g. "app_cache_12".
     */
    public static String connect(String prefix, String id) {
        return prefix + "_" + id;
    }
}
