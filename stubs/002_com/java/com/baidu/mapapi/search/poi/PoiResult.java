// Stand-in for the Baidu search SDK (com.baidu.mapapi.search, not served): PoiResult; the other cities with results (none: one device, one city).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiResult extends SearchResult {
    public List<CityInfo> getSuggestCityList() {
        return new ArrayList<CityInfo>();
    }
}
