// Stand-in for expo-location's ReverseGeocodeResponse record: the parts of an address.
package expo.modules.location.records;

import android.location.Address;

/**
 * Keeps four fields; expo-location's record also has region, name.
 */
public class ReverseGeocodeResponse {
    public final String street;
    public final String city;
    public final String postalCode;
    public final String country;

    public ReverseGeocodeResponse(Address address) {
        this.street = address.getThoroughfare();
        this.city = address.getLocality();
        this.postalCode = address.getPostalCode();
        this.country = address.getCountryName();
    }
}
