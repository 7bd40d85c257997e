// Stand-in for the Baidu search SDK (com.baidu.mapapi.search, not served): SuggestionSearch, answers on the main thread with the device's places (DevicePlaces):
// key = the address after its city and district.
package com.baidu.mapapi.search.sug;

import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.DevicePlaces;

import java.util.ArrayList;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        final SuggestionResult result = new SuggestionResult();
        result.suggestions = new ArrayList<SuggestionResult.SuggestionInfo>();
        for (Address a : DevicePlaces.find(option.keyword, option.city)) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.city = a.getLocality() == null ? "" : a.getLocality();
            info.district = a.getSubLocality() == null ? "" : a.getSubLocality();
            String line = a.getAddressLine(0);
            int at = line.indexOf(info.city + info.district); // the line may begin with the country or province
            info.key = at >= 0 ? line.substring(at + (info.city + info.district).length()) : line;
            result.suggestions.add(info);
        }
        if (result.suggestions.isEmpty()) {
            result.error = SuggestionResult.ERRORNO.RESULT_NOT_FOUND;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
