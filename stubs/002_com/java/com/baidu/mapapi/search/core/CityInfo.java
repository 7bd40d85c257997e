// Stand-in for the Baidu search SDK (com.baidu.mapapi.search, not served): CityInfo, a city that has results.
package com.baidu.mapapi.search.core;

public class CityInfo {
    public String city;
}
