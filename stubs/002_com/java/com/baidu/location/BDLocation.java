// Stand-in for the Baidu location SDK (not served): one fix with its address parts.
package com.baidu.location;

public class BDLocation {
    double latitude, longitude;
    String province, city, district, street, addrStr;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getAddrStr() { return addrStr; }
}
