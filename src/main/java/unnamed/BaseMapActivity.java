package unnamed;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tuya.smart.map.MapView;
import com.tuya.smart.map.bean.LocationInfo;

/**
 * A map screen: the map with its centre and geofence circle, and the subclass's views in
 * contentContainer above it. Once the subclass has made its views (onPostCreate) it shows the
 * location it was given (needLocate false) or locates the device.
 */
public abstract class BaseMapActivity extends BaseActivity {
    private static final int REQUEST_LOCATION = 10;
    protected FrameLayout contentContainer;
    protected MapPresenter presenter;
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_activity_base);
        contentContainer = (FrameLayout) findViewById(R.id.map_content_container);
        mapView = (MapView) findViewById(R.id.map_view);
        presenter = new MapPresenter(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initSearchView();
        setSaveEnabled(false);
        if (!needLocate()) {
            return;
        }
        drawCenter();
        if (checkLocationPermission()) {
            presenter.locate();
        } else {
            requestLocationPermission();
        }
    }

    /** True when the screen has no location of its own and must locate the device. */
    public boolean needLocate() {
        return true;
    }

    public boolean checkLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestLocationPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty results mean the request was cancelled (another one was still open): nothing to do.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0) {
            boolean granted = false;
            for (int result : grantResults) {
                granted |= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                presenter.locate();
            } else {
                showPermissionSettingTip();
            }
        }
    }

    /** Tells that location is off for the app and offers its settings page. */
    public void showPermissionSettingTip() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.map_location_permission_tip)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.map_go_settings, (dialog, which) -> startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))))
                .show();
    }

    /** Lets the search box take text. */
    public void initSearchView() {
        View search = findViewById(R.id.geofence_search);
        if (search != null) {
            search.setEnabled(true);
        }
    }

    /** Draws the presenter's centre and circle on the map. */
    public void showLocation(String address) {
        drawCenter();
    }

    private void drawCenter() {
        LocationInfo info = presenter.getLocationInfo();
        mapView.setCenter(info.getLat(), info.getLng(), info.getGeoFenceRadius());
    }

    public void setSearchText(String address) {
    }

    public void setSaveEnabled(boolean enable) {
        View save = findViewById(R.id.toolbar_right_text);
        if (save != null) {
            save.setEnabled(enable);
        }
    }
}
