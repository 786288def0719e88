package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.tuya.smart.map.PlaceGeocoder;
import com.tuya.smart.map.bean.LocationInfo;

/**
 * Holds the chosen centre, address and radius of a map screen: moves it to a searched address or
 * to the device's location (LocationManager) and shows it on the screen.
 */
public class MapPresenter {
    private BaseMapActivity view;
    private LocationInfo info = new LocationInfo();
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocated(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public MapPresenter(BaseMapActivity view) {
        this.view = view;
        info.setGeoFenceRadius(100);
    }

    public LocationInfo getLocationInfo() {
        return info;
    }

    public void setLocationInfo(LocationInfo info) {
        this.info = info;
        show(true);
    }

    /** Moves the centre to the device's last known location, or to its next one. Needs location permission. */
    @SuppressWarnings("MissingPermission")
    public void locate() {
        LocationManager manager = (LocationManager) view.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                onLocated(last);
                return;
            }
        }
        for (String provider : manager.getProviders(true)) {
            manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
            return;
        }
    }

    private void onLocated(Location location) {
        if (view == null) {
            return;
        }
        info.setLat(location.getLatitude());
        info.setLng(location.getLongitude());
        info.setAddress(PlaceGeocoder.getAddress(location.getLatitude(), location.getLongitude()));
        show(true);
    }

    /** Moves the centre to the first place matching the text; the address already shown is not searched again. */
    public void search(String text) {
        Object[] place = TextUtils.equals(text, info.getAddress()) ? null : PlaceGeocoder.search(text);
        if (place != null) {
            info.setAddress((String) place[0]);
            info.setLat((Double) place[1]);
            info.setLng((Double) place[2]);
            show(false);
        }
    }

    private void show(boolean withSearchText) {
        view.showLocation(info.getAddress());
        if (withSearchText) {
            view.setSearchText(info.getAddress());
        }
        view.setSaveEnabled(!TextUtils.isEmpty(info.getAddress()));
    }

    public void onDestroy() {
        ((LocationManager) view.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        view = null;
    }
}
