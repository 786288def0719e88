/*
 * Builds the light panel's pager pages once, from the device schema read in the constructor. The
 * white page always comes first. The colour and tunable pages are added only when the schema has
 * those data points. Indices are taken as pages are appended: with both pages present, colour is 1
 * and tunable is 2, and with only temp_value the tunable page is 1. The support flags and the
 * index getters both read those stored indices.
 */
package com.tuya.feitpanel.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tuya.feitpanel.fragment.ColorFragment;
import com.tuya.feitpanel.fragment.ColorTemperatureFragment;
import com.tuya.feitpanel.fragment.WhiteFragment;
import com.tuya.feitpanel.model.LampModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel's pages: white first, then colour and tunable white when the light's schema has
 * colour_data and temp_value. A missing page's index is -1.
 */
public class PanelFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * -1 means there is no such page, and the isSupport methods test exactly that.
     */
    private int mColorIndex = -1;
    private int mTunableIndex = -1;

    public PanelFragmentAdapter(FragmentManager fm, String devName, String uiName, String devId, long groupId) {
        super(fm);
        // Onchanged is null because this model is only asked which data points exist and never
        // publishes here.
        LampModel lamp = new LampModel(devId, groupId, null);
        mFragments.add(WhiteFragment.newInstance(devName, uiName, devId, groupId));
        if (lamp.has(LampModel.COLOUR)) {
            // Taken before add, so it is the index the new page lands at.
            mColorIndex = mFragments.size();
            mFragments.add(ColorFragment.newInstance(devName, uiName, devId, groupId));
        }
        if (lamp.has(LampModel.TEMP)) {
            mTunableIndex = mFragments.size();
            mFragments.add(ColorTemperatureFragment.newInstance(devName, uiName, devId, groupId));
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions 0 to getCount()-1, which are always in the list.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    public boolean isSupportColor() {
        return mColorIndex != -1;
    }

    public boolean isSupportTunable() {
        return mTunableIndex != -1;
    }

    public int getColorIndex() {
        return mColorIndex;
    }

    public int getTunableIndex() {
        return mTunableIndex;
    }

    /** Shows the new name on every page that has its view. */
    public void updateFragmentTitle(String title) {
        for (Fragment fragment : mFragments) {
            // A page without a view has nothing to update, so it is skipped.
            if (fragment.getView() == null) {
                continue;
            }
            // Anything that is not white or colour is treated as the tunable page, which holds
            // because only these three kinds are ever added.
            if (fragment instanceof WhiteFragment) {
                ((WhiteFragment) fragment).updateDeviceName(title);
            } else if (fragment instanceof ColorFragment) {
                ((ColorFragment) fragment).updateDeviceName(title);
            } else {
                ((ColorTemperatureFragment) fragment).updateDeviceName(title);
            }
        }
    }
}
