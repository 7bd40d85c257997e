// Test-side device: a Geocoder that answers every position with the address a run or test gives it
// (Robolectric's own shadow keeps its answers per Geocoder object, and the location stand-in makes its own).
package com.quavarix.loosrun.server;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(Geocoder.class)
public class ShadowDeviceGeocoder {
    public static List<Address> addresses = new ArrayList<>();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(addresses);
    }

    @Resetter
    public static void reset() {
        addresses = new ArrayList<>();
    }
}
