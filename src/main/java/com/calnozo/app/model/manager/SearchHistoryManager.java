/*
 * Keeps up to ten search strings, newest first, in memory and mirrors them into SharedPreferences
 * as one JSON array string; the stored array is loaded once when the singleton is built, and each
 * change rewrites the whole stored value.
 */
package com.calnozo.app.model.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.calnozo.app.app.BaseApplication;
import com.calnozo.app.utils.FastJsonUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryManager {

    /**
     * The manager is built and its cache loaded before it is published to the volatile field, so
     * no thread sees a half-built instance.
     */
    public static SearchHistoryManager getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryManager.class) {
                if (instance == null) {
                    SearchHistoryManager manager = new SearchHistoryManager();
                    manager.init(BaseApplication.getInstance());
                    instance = manager;
                }
            }
        }

        return instance;
    }

    private static volatile SearchHistoryManager instance;

    private static final String HISTORY = "history";

    private SharedPreferences shared;

    private List<String> list = new ArrayList<>();

    private SearchHistoryManager() {

    }

    private void init(Context context) {
        shared = context.getSharedPreferences("user_history_search_data", Context.MODE_PRIVATE);
        loadCache();
    }

    private void loadCache() {
        List<String> cache = null;
        String jsonStr = shared.getString(HISTORY, null);
        list.clear();
        // Absent, blank or unparsable data leaves the list empty.
        if (jsonStr != null && jsonStr.trim().length() > 0) {
            try {
                cache = JSON.parseArray(jsonStr, String.class);
                if (cache != null) {
                    list.addAll(cache);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public List<String> getHistory() {
        return list;
    }

    /**
     * Example: with ten entries and a new string, the last entry is dropped, keeping ten; if the
     * string is already present it moves to the front, and removing it leaves nine, so nothing
     * else is dropped.
     */
    public void addHistory(String str) {
        if (list.contains(str)) {
            list.remove(str);
        }
        if (list.size() >= 10) {
            list.remove(list.size() - 1);
        }
        list.add(0, str);
        saveHistory();

    }

    public void deleteHistory(String str) {
        if (list.contains(str)) {
            list.remove(str);
            saveHistory();
        }
    }

    public void clearHistory() {
        if (list.size()>0) {
            list.clear();
            saveHistory();
        }
    }

    private void saveHistory() {
        String jsonStr = "";
        try {
            jsonStr = FastJsonUtil.toJSONString(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If serialising fails an empty string is stored, which loadCache reads back as an empty
        // list.
        shared.edit().putString(HISTORY, jsonStr).apply();
    }

}
