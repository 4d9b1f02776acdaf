/*
 * Reads the device's last known location on a background thread and delivers it to a
 * caller-supplied Callback. It also offers static getters that read one field from a Location, or
 * from the first address the platform Geocoder finds for its coordinates. updateLocationData
 * checks its arguments on the calling thread and throws before any thread starts; after that it
 * reports success or failure only through the callback. Location getters return 0 and address
 * getters return "" for null input, logging a warning. Each address getter does its own geocoder
 * lookup, so reading several fields repeats the request.
 */
package com.obrinex.utils.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.obrinex.utils.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The lint suppression covers getLastKnownLocation; without location permission the platform
 * throws SecurityException, which the worker's catch sends to onErrorOccurred.
 */
@SuppressLint("MissingPermission")
public class GeoInfo {

    /**
     * Used as the log tag for every log call in this class.
     */
    public static final String TAG = "utils-geo-info";

    /**
     * Each null argument is logged and thrown synchronously; the provider's value itself is not
     * checked here.
     */
    public static void updateLocationData(final Context context, final Callback callback, final String provider) throws Exception{
        if (context == null) {
            Exception e = new Exception("Context must not be null");
            Logger.e(TAG, "", e);
            throw e;
        }
        if (callback == null){
            Exception e = new Exception("Callback must not be null");
            Logger.e(TAG, "", e);
            throw e;
        }
        if (provider == null){
            Exception e = new Exception("Set the provider");
            Logger.e(TAG, "", e);
            throw e;
        }
        // Obtained on the caller's thread and captured by the worker runnable.
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Both callback methods run on this worker thread, so a caller that touches UI must post
        // back to the main thread itself.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only the network and GPS providers are checked for being enabled; any other
                    // provider name, such as the passive one, goes straight to the lookup.
                    if (provider.equals(LocationManager.NETWORK_PROVIDER)) {
                        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            throw new Exception("NETWORK_PROVIDER is disabled");
                        }
                    } else if (provider.equals(LocationManager.GPS_PROVIDER)) {
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            throw new Exception("GPS_PROVIDER is disabled");
                        }
                    }
                    // Returns a cached fix without requesting a new one, so it can be null when
                    // the provider has no fix yet.
                    Location lastLocation = locationManager.getLastKnownLocation(provider);
                    Logger.d(TAG, "Location = "+ lastLocation);
                    if (lastLocation != null){
                        callback.onLocationDataUpdated(lastLocation);
                    } else {
                        // Treating null as an error guarantees onLocationDataUpdated never
                        // receives null.
                        throw new Exception("Location successfully received, but it is null");
                    }
                } catch (Exception e) {
                    // Disabled providers, null fixes and platform exceptions all end here; if
                    // onLocationDataUpdated itself throws, that is also routed to onErrorOccurred.
                    Logger.e(TAG, "", e);
                    callback.onErrorOccurred(e);
                }

            }
        }, "GetLastLocationThread").start();

    }

    /**
     * Uses the network provider by default.
     */
    public static void updateLocationData(final Context context, final Callback callback) throws Exception {
        updateLocationData(context, callback, LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Returning 0 for null is indistinguishable from a real latitude on the equator.
     */
    public static double getLatitude(Location location){
        if (location == null){
            Logger.w(TAG, "", new Exception("incorrect params"));
            return 0;
        }
        Logger.d(TAG, "Latitude = " + location.getLatitude());
        return location.getLatitude();

    }

    /**
     * Bearing is in degrees as stored on the Location; 0 is returned both for null and for a real
     * bearing of 0.
     */
    public static float getBearing(Location location){
        if (location == null){
            Logger.w(TAG, "", new Exception("incorrect params"));
            return 0;
        }
        Logger.d(TAG, "Bearing = " + location.getBearing());
        return location.getBearing();
    }

    /**
     * Altitude falls back to 0 on null, like the other numeric getters.
     */
    public static double getAltitude(Location location){
        if (location == null){
            Logger.w(TAG, "", new Exception("incorrect params"));
            return 0;
        }
        Logger.d(TAG, "Altitude = "+location.getAltitude());
        return location.getAltitude();
    }

    public static double getLongitude(Location location){
        if (location == null){
            Logger.w(TAG, "", new Exception("incorrect params"));
            return 0;
        }
        Logger.d(TAG, "Longitude = " + location.getLongitude());
        return location.getLongitude();

    }

    /**
     * Accuracy keeps the Location's float type; 0 on null input.
     */
    public static float getAccuracy(Location location){
        if (location == null){
            Logger.w(TAG, "", new Exception("incorrect params"));
            return 0;
        }
        Logger.d(TAG, "Accuracy = "+location.getAccuracy());
        return location.getAccuracy();
    }

    /**
     * Callers must pass non-null arguments; the public getters check this before calling.
     * getFromLocation blocks, so these getters are best called off the main thread.
     */
    private static Address getAddress(Context context, Location location) throws IOException {
        // Only the first match is requested; a null or empty result from the geocoder is
        // reported as an IOException. Locale.US fixes the language of the returned names regardless
        // of device locale.
        List<Address> addresses = new Geocoder(context, Locale.US).
                getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        if (addresses == null || addresses.isEmpty()) {
            throw new IOException("No address found for location");
        }
        return addresses.get(0);
    }

    /**
     * An empty string can mean bad input or a missing admin area, whereas a location with no
     * address match throws IOException.
     */
    public static String getAdminArea(Context context, Location location) throws IOException {
        if (context == null || location== null){
            Logger.w(TAG, "", new Exception("incorrect params"));
            return "";
        }
        String adminArea =  getAddress(context, location).getAdminArea();
        Logger.d(TAG, "Admin area = " + adminArea);
        return adminArea == null ? "" : adminArea;
    }

    public static String getCountryCode(Context context, Location location) throws IOException {
        if (context == null || location== null){
            Logger.w(TAG, "", new Exception("incorrect params"));
            return "";
        }
        String countryCode = getAddress(context, location).getCountryCode();
        Logger.d(TAG, "Country code = "+ countryCode);
        return countryCode == null ? "" : countryCode;
    }

    public static String getCountryName(Context context, Location location) throws IOException {
        if (context == null || location== null){
            Logger.w(TAG, "", new Exception("incorrect params"));
            return "";
        }
        String countryName = getAddress(context, location).getCountryName();
        Logger.d(TAG, "Country name = "+ countryName);
        return countryName == null ? "" : countryName;
    }

    /**
     * Unlike the single-field getters, this one has no null mapping, because it builds the string
     * from address lines.
     */
    public static String getFullAddress(Context context, Location location) throws IOException {
        if (context == null || location== null){
            Logger.w(TAG, "", new Exception("incorrect params"));
            return "";
        }
        Address address = getAddress(context, location);
        StringBuilder fullAddress = new StringBuilder();
        // getMaxAddressLineIndex() is the last valid index, not a count
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            // Each line is followed by a space, so lines "1 Main St" and "Springfield" give "1
            // Main St Springfield " with a trailing space; an index of -1 skips the loop and
            // yields "".
            fullAddress.append(address.getAddressLine(i)).append(" ");
        }
        Logger.d(TAG,"Full address = "+ fullAddress.toString());
        return fullAddress.toString();
    }

    public static String getLocality(Context context, Location location) throws IOException {
        if (context == null || location== null){
            Logger.w(TAG, "", new Exception("incorrect params"));
            return "";
        }
        String locality = getAddress(context, location).getLocality();
        Logger.d(TAG,"Locality = "+ locality);
        return locality == null ? "" : locality;
    }

    /**
     * Follows the same pattern as the other address getters: a fresh geocoder lookup, then null is
     * mapped to "".
     */
    public static String getPostalCode(Context context, Location location) throws IOException {
        if (context == null || location== null){
            Logger.w(TAG, "", new Exception("incorrect params"));
            return "";
        }
        String postalCode = getAddress(context, location).getPostalCode();
        Logger.d(TAG,"PostalCode = "+ postalCode);
        return postalCode == null ? "" : postalCode;
    }

    /**
     * Receives exactly one of these per worker run unless onLocationDataUpdated throws, in which
     * case both are called.
     */
    public interface Callback {
        void onLocationDataUpdated(Location location);
        void onErrorOccurred(Exception e);
    }

}
