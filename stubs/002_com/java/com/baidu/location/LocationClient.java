// Stand-in for the Baidu location SDK (not served): LocationClient. On start() it reports the device's last
// known position from Android's LocationManager (GPS, then network, then passive), with the address parts from
// Android's Geocoder when the option asks for them. No fix: nothing is reported.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports coordinates as Android's LocationManager gives them and never converts them to the
 * option's coorType, unlike the Baidu SDK, which returns coordinates in the type asked for.
 */
public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) { listeners.add(listener); }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    public boolean isStarted() { return started; }

    public void stop() { started = false; }

    /**
     * Reports at most once and ignores the option's scan span, unlike the Baidu SDK, which repeats
     * the report every scan span of 1000 ms or more.
     */
    public void start() {
        started = true;
        handler.post(new Runnable() {
            public void run() {
                BDLocation location = locate();
                if (!started || location == null) {
                    return;
                }
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private BDLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                    LocationManager.PASSIVE_PROVIDER}) {
                if (fix == null) {
                    fix = manager.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        // With no fix the listener is not called at all, whereas the Baidu SDK still calls it with
        // a BDLocation whose location type marks the failure.
        if (fix == null) {
            return null;
        }
        BDLocation location = new BDLocation();
        location.latitude = fix.getLatitude();
        location.longitude = fix.getLongitude();
        if (option.needAddress) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    location.province = a.getAdminArea();
                    location.city = a.getLocality();
                    location.district = a.getSubLocality();
                    location.street = a.getThoroughfare();
                    location.addrStr = a.getAddressLine(0);
                }
            } catch (Exception e) {
                // no address for this fix
            }
        }
        return location;
    }
}
