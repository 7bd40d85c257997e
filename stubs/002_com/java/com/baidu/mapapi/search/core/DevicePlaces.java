// Stand-in for the Baidu search SDK (com.baidu.mapapi.search, not served): DevicePlaces (no SDK class): what the searches answer from, the addresses
// the device's Geocoder gives for its last known position (as the location stand-in finds them) that contain the
// keyword and lie in the city asked for.
package com.baidu.mapapi.search.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.mapapi.SDKInitializer;

import java.util.ArrayList;
import java.util.List;

public class DevicePlaces {
    public static List<Address> find(String keyword, String city) {
        List<Address> found = new ArrayList<Address>();
        Context context = SDKInitializer.getContext();
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location fix = null;
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                    LocationManager.PASSIVE_PROVIDER}) {
                if (fix == null) {
                    fix = manager.getLastKnownLocation(provider);
                }
            }
            if (fix == null) {
                return found;
            }
            for (Address a : new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 10)) {
                String line = a.getAddressLine(0);
                if (line != null && line.contains(keyword) && (city == null || city.isEmpty() || city.equals(a.getLocality()))) {
                    found.add(a);
                }
            }
        } catch (Exception e) {
            // no position or no geocoder: nothing found
        }
        return found;
    }
}
