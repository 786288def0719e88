/*
 * Keeps the selected tab id and tells the view to turn the old tab off and the new one on. It
 * registers itself on the shared preferences, so changes to the red-dot key reach the view.
 * onDestroy must be called to unregister it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tuya.smart.home.white.view.IWhiteHomeView;

/**
 * Drives the home screen's tab bar: one tab selected at a time (ids 0 devices, 4 groups,
 * 3 scenes, 1 centre, 2 personal centre), and the red dot that follows the
 * "home_center_tab_has_new" preference.
 */
public class HomePresenter implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String EXTRA_TAB = "tab";
    static final String KEY_RED_DOT = "home_center_tab_has_new";
    private final IWhiteHomeView mView;
    /**
     * -1 means no tab has been selected yet.
     */
    private int mCurrentTab = -1;

    public HomePresenter(Context context, IWhiteHomeView view) {
        mView = view;
        // Only later changes reach onSharedPreferenceChanged; the key's current value is not
        // pushed to the view here.
        PreferenceHelper.getPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    public void selectTab(int id, boolean smoothScroll) {
        // No offItem on the first selection or when the same tab is selected again; onItem is
        // called every time.
        if (mCurrentTab != -1 && mCurrentTab != id) {
            mView.offItem(mCurrentTab);
        }
        mCurrentTab = id;
        mView.onItem(id, smoothScroll);
    }

    public int getTabFromIntent(Intent intent) {
        // A null intent or a missing "tab" extra selects 0, the devices tab.
        return intent == null ? 0 : intent.getIntExtra(EXTRA_TAB, 0);
    }

    public void showMyDevice() {
        selectTab(0, false);
    }

    public void showGroup() {
        selectTab(4, false);
    }

    public void showScene() {
        selectTab(3, false);
    }

    public void showCenter() {
        selectTab(1, false);
    }

    public void showPersonalCenter() {
        selectTab(2, false);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (KEY_RED_DOT.equals(key)) {
            // Reads the new value; a removed key counts as false and hides the dot.
            mView.setVisibilityOfRedDot(prefs.getBoolean(key, false));
        }
    }

    public void onDestroy() {
        PreferenceHelper.getPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }
}
