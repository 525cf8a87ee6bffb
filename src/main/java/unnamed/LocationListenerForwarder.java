/*
 * Delivers batched location updates to a LocationListenerCompat one by one, in list order, through
 * onLocationChanged. The flush, provider and status methods accept their arguments and return
 * without calling the listener.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

/**
 * Static helpers that act on a {@link LocationListenerCompat}.
 */
public final class LocationListenerForwarder {

    /** Passes each location to the listener in order. */
    public static void onLocationsChanged(LocationListenerCompat listener, @NonNull List<Location> locations) {
        // Size is read once before the loop; an empty list makes no calls.
        int size = locations.size();
        for (int i = 0; i < size; i++) {
            listener.onLocationChanged(locations.get(i));
        }
    }

    public static void onFlushComplete(LocationListenerCompat listener, int requestCode) {
    }

    public static void onProviderEnabled(LocationListenerCompat listener, @NonNull String provider) {
    }

    public static void onProviderDisabled(LocationListenerCompat listener, @NonNull String provider) {
    }

    public static void onStatusChanged(LocationListenerCompat listener, @NonNull String provider, int status, @Nullable Bundle extras) {
    }
}
