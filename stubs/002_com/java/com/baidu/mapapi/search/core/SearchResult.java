// Stand-in for the Baidu search SDK (com.baidu.mapapi.search, not served): SearchResult, a result's error code.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
