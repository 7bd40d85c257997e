// Stand-in for the Baidu search SDK (com.baidu.mapapi.search, not served): OnGetPoiSearchResultListener.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);
}
