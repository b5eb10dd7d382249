/*
 * Geocoder part of the location module. It holds the app context and a React application context
 * that can be replaced, and toGeocodeResponse turns an Android Address into the module's response.
 */
package unnamed;

import android.location.Address;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.location.records.GeocodeResponse;

/**
 * The location module's geocoder part.
 */
public final class GeocoderModule {
    public ReactApplicationContext mContext;
    public final AppContext appContext;

    public GeocoderModule(AppContext appContext, ReactApplicationContext mContext) {
        this.appContext = appContext;
        this.mContext = mContext;
    }

    public final AppContext getAppContext() {
        return this.appContext;
    }

    // The address's position, or null when it has none.
    public static GeocodeResponse toGeocodeResponse(GeocoderModule module, Address address) {
        // An address without either coordinate gives null; both has-checks come first because
        // getLatitude and getLongitude throw IllegalStateException when that value is not set.
        if (!address.hasLatitude() || !address.hasLongitude()) {
            return null;
        }
        return new GeocodeResponse(address.getLatitude(), address.getLongitude());
    }
}
