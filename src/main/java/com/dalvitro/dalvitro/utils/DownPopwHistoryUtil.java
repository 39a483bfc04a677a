/*
 * Same most-recent-first, ten-entry search history as the other helper, stored as JSON in MMKV
 * under its own key so the two lists never mix. Reading returns null for an empty or unparsable
 * value. Saving moves a matching label to the front or inserts the new entry there, trims the
 * list, and rewrites it.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.dalvitro.data.utils.MmkvUtil;
import com.garrivan.domain.entity.SearchHistoryModule;

import java.util.ArrayList;
import java.util.List;

public class DownPopwHistoryUtil {
    private static final String SEARCH_POPW_HISTORY = "SearchPopwHistory";

    public static List<SearchHistoryModule> getSearchHistory(Context context) {
        try {
            JsonSerializerUtil serializerUtil = new JsonSerializerUtil();
            String lastSearch = MmkvUtil.INSTANCE.decodeString(SEARCH_POPW_HISTORY, "");

            List<SearchHistoryModule> history = null;
            if (!TextUtils.isEmpty(lastSearch)) {
                history = serializerUtil.deserializeToList(lastSearch, SearchHistoryModule.class);
            }

            return history;
        } catch (Exception e) {
            // Parse failures and other exceptions come back as null, which saveSearchHistory
            // treats as an empty list.
            return null;
        }
    }

    public static void saveSearchHistory(Context context, SearchHistoryModule hot) {
        List<SearchHistoryModule> history = getSearchHistory(context);
        if (history == null) {
            history = new ArrayList<>();
        }
        int old = -1;
        for (int i = 0; i < history.size(); i++) {
            // Matching uses label only, and the newer object replaces the old one at the front.
            if (history.get(i).label.equals(hot.label)) {
                old = i;
                history.remove(i);
                history.add(0, hot);
                break;
            }
        }
        if (old == -1) {
            history.add(0, hot);
        }
        if (history.size() > 10) {
            // Removing the single element at index 10 is enough because one save can grow the list
            // by at most one entry.
            history.remove(10);
        }
        // The key is blanked and then rewritten with the full serialised list.
        clearHistory(context);
        MmkvUtil.INSTANCE.encode(SEARCH_POPW_HISTORY, new JsonSerializerUtil().serialize(history));

    }

    public static void clearHistory(Context context) {
        MmkvUtil.INSTANCE.encode(SEARCH_POPW_HISTORY, "");
    }
}
