/*
 * Checks both outcomes of GeoInfo.updateLocationData under Robolectric's shadow LocationManager.
 * The network provider is enabled with a last known fix at 52.5, 13.4, and GPS is disabled. The
 * call without a provider must deliver that fix. The call naming GPS must report an exception with
 * the message "GPS_PROVIDER is disabled". One callback type stores either result, and Await waits
 * until both have arrived.
 */
package com.obrinex.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

import com.obrinex.support.Await;
import com.obrinex.utils.info.GeoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class GeoInfoTest {

    @Test
    public void reportsTheLastKnownLocationOrTheError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(52.5);
        location.setLongitude(13.4);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        AtomicReference<Object> network = new AtomicReference<>();
        AtomicReference<Object> gps = new AtomicReference<>();

        GeoInfo.updateLocationData(context, callback(network));
        GeoInfo.updateLocationData(context, callback(gps), LocationManager.GPS_PROVIDER);
        Await.until(() -> network.get() != null && gps.get() != null);

        // A delta of 0 requires the coordinates set above to come back exactly.
        assertEquals(52.5, GeoInfo.getLatitude((Location) network.get()), 0);
        assertEquals(13.4, GeoInfo.getLongitude((Location) network.get()), 0);
        assertEquals("GPS_PROVIDER is disabled", ((Exception) gps.get()).getMessage());
    }

    /**
     * Stores whichever callback fires, a Location or an Exception, so the assertions cast each
     * result to what that provider is expected to give.
     */
    private static GeoInfo.Callback callback(AtomicReference<Object> result) {
        return new GeoInfo.Callback() {
            @Override
            public void onLocationDataUpdated(Location location) {
                result.set(location);
            }

            @Override
            public void onErrorOccurred(Exception e) {
                result.set(e);
            }
        };
    }
}
