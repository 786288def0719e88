/*
 * Geofence picker built on BaseMapActivity, using its presenter and contentContainer. It adds an
 * address label, a save button shown as disabled until enabled, a search box and its own
 * location-permission handling. When the launching intent carries a non-zero lat and lng,
 * needLocate hands that position to the presenter instead of asking it to locate. Tapping save
 * returns lat, lng, radius and address under result code 56789 and finishes. This happens only
 * when the presenter's LocationInfo has a non-zero radius and a non-empty address. Opening search
 * hides the main content and shows the keyboard, and the back icon reverses this.
 */
package com.tuya.smart.map.geofence;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.map.bean.LocationInfo;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.BaseMapActivity;
import unnamed.ColorUtils;
import unnamed.R;
import unnamed.ToastUtil;

public class GeoFenceActivity extends BaseMapActivity {

    private TextView locationText;
    private EditText searchInput;
    private FrameLayout contentLayout;
    private View searchIcon;
    private TextView saveButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with attachToRoot false, so the view joins contentContainer only at the
        // explicit addView below. Until then, lookups must go through contentView.
        View contentView = LayoutInflater.from(this).inflate(R.layout.geofence_map_layout, contentContainer, false);
        locationText = contentView.findViewById(R.id.tv_show_location);

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.map_show_location_pop);
        // Drawable.setTint exists only from API 21. On older devices the label background keeps
        // its own colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.setTint(ColorUtils.INSTANCE.getPrimaryColor());
        }
        ViewCompat.setBackground(locationText, drawable);
        ViewCompat.setBackgroundTintMode(locationText, PorterDuff.Mode.SRC_IN);
        contentContainer.addView(contentView);
        contentLayout = contentView.findViewById(R.id.main_content);
        searchIcon = contentView.findViewById(R.id.geofence_search_icon);
        initToolbar();
        hideTitleBarLine();
        setDisplayHomeAsUpEnabled();
        setTitle(getString(R.string.ty_geofence_maptitle));
        setToolBarColor(ColorUtils.INSTANCE.getToolbarConfig().getBackgroundColor());

        saveButton = setDisplayRightRedSave(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewTrackerAgent.onClick(view);
                // With radius 0 or no address the tap does nothing, and the screen stays open.
                if (presenter.getLocationInfo().getGeoFenceRadius() == 0 || TextUtils.isEmpty(presenter.getLocationInfo().getAddress())) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("lat", presenter.getLocationInfo().getLat());
                intent.putExtra("lng", presenter.getLocationInfo().getLng());
                intent.putExtra("radius", presenter.getLocationInfo().getGeoFenceRadius());
                intent.putExtra("address", presenter.getLocationInfo().getAddress());
                // Callers must test for 56789, not RESULT_OK, to read these extras. Radius is an
                // int; lat and lng are doubles.
                setResult(56789, intent);
                finish();
            }
        });

        saveButton.setText(getString(R.string.next));
        // Starts in the disabled colour, and setSaveEnabled switches it later.
        saveButton.setTextColor(ColorUtils.INSTANCE.getDisabledTextColor());
        saveButton.setContentDescription(getString(R.string.ty_tool_integration_tip));
        searchInput = findViewById(R.id.geofence_search);
        // Starts unfocusable and disabled, so it cannot take focus on entry. showKeyboard turns
        // focusability back on when search opens.
        searchInput.setFocusable(false);
        searchInput.setEnabled(false);
        ImageView iv = contentView.findViewById(R.id.iv_location);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // On API 29+ with foreground location granted but not background,
                // checkLocationPermission asks for background alone (code 20) and returns true, so
                // locating goes on. Without foreground location only that is requested here.
                if (checkLocationPermission()) {
                    presenter.locate();
                } else {
                    requestLocationPermission();
                }
            }
        });

    }

    @Override
    public boolean checkLocationPermission() {
        // From API 29 background location is a separate permission, which can only be asked once
        // foreground location is granted. Then request it with code 20 and report true, so the
        // caller locates with foreground location and asks for nothing more; otherwise use the
        // base check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        == PackageManager.PERMISSION_DENIED && super.checkLocationPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 20);
            return true;
        } else {
            return super.checkLocationPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class handles the result first; only code 20 gets extra handling here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 20 is used only by the background-location request in checkLocationPermission.
        if (requestCode == 20) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // An empty grantResults, as from a cancelled request, or a grant leads to no
                // action here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // True when the user denied but may still be asked, so the screen shows a
                    // toast and closes. False after a permanent denial, so the settings tip is
                    // shown instead.
                    if (this.shouldShowRequestPermissionRationale(permissions[0])){
                        ToastUtil.showToast(this, R.string.ty_request_location_permission_fail);
                        finish();
                    } else {
                        showPermissionSettingTip();
                    }
                }
            }
        }
    }

    // 从 intent 恢复已有位置，恢复成功返回 false
    @Override
    public boolean needLocate() {
        Intent intent = getIntent();
        if (intent != null) {
            LocationInfo info = new LocationInfo();
            // Missing extras default to 0, and that value drives both checks below.
            int radius = intent.getIntExtra("radius", 0);
            double lat = intent.getDoubleExtra("lat", 0);
            double lng = intent.getDoubleExtra("lng", 0);
            info.setLat(lat);
            info.setLng(lng);
            info.setGeoFenceRadius(radius);
            info.setAddress(intent.getStringExtra("address"));
            // Any radius outside 100 to 1000 becomes 100, not the nearest bound. So 50 gives 100,
            // 1500 gives 100, and a missing radius (0) gives 100.
            if (radius < 100 || radius > 1000) {
                info.setGeoFenceRadius(100);
            }
            // Zero in either coordinate counts as no position. For example, lat 30 with lng 0
            // returns true and drops the built info, so locating proceeds.
            if (lat != 0 && lng != 0) {
                presenter.setLocationInfo(info);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base teardown.
        presenter.onDestroy();
    }

    @Override
    public void initSearchView() {
        super.initSearchView();

        // Opening search hides the main content, turns the search icon into a back arrow and shows
        // the keyboard after a 200 ms delay.
        searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                contentLayout.setVisibility(View.GONE);
                searchIcon.setBackgroundResource(R.drawable.tysmart_back);
                showKeyboard(GeoFenceActivity.this, searchInput);

                // This listener is set again each time search opens, replacing the previous one.
                // It restores the icon and content, makes the box unfocusable again and hides the
                // keyboard.
                searchIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewTrackerAgent.onClick(v);
                        searchIcon.setBackgroundResource(R.drawable.ic_search);
                        contentLayout.setVisibility(View.VISIBLE);
                        searchInput.setFocusable(false);
                        hideKeyboard(GeoFenceActivity.this);
                    }
                });
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the whole current text on every change, not just the changed span. Text
                // set by setSearchText also arrives here, because setText fires the watcher.
                presenter.search(searchInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showLocation(String address) {
        // After the base handling, the label over the map is made visible and shows the same
        // address.
        super.showLocation(address);
        locationText.setVisibility(View.VISIBLE);
        locationText.setText(address);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void setSearchText(String address) {
        super.setSearchText(address);
        searchInput.setText(address);
        // Places the cursor after the last character of the new text.
        searchInput.setSelection(searchInput.getText().toString().length());
    }

    /**
     * 显示软键盘
     *
     * @param editText 输入框
     */
    public void showKeyboard(final Context context, final EditText editText) {
        // Runs 200 ms later. Timer tasks run on a background thread, so the UI work is posted back
        // with runOnUiThread, which requires context to be an Activity. The one-shot timer then
        // ends its thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Focusability is restored here because it was switched off at start and
                        // by the back arrow. requestFocus does nothing on an unfocusable view.
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        //请求获取焦点
                        editText.requestFocus();
                        //调用系统输入法
                        InputMethodManager inputManager = (InputMethodManager) editText
                                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(editText, 0);
                    }
                });
            }
        }, 200);
    }

    /**
     * 隐藏软键盘
     *
     * @param activity activity
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager systemService = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        if (systemService != null) {
            // Uses the decor view's window token, so the keyboard hides whichever view holds
            // focus.
            systemService.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void setSaveEnabled(boolean enable) {
        super.setSaveEnabled(enable);
        // Only the text colour follows the enabled state. The click handler still applies its own
        // radius and address check.
        saveButton.setTextColor(enable ? ColorUtils.INSTANCE.getEnabledTextColor() :  ColorUtils.INSTANCE.getDisabledTextColor());
    }
}
