package com.tuya.smart.api.tab;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the app framework's tab bar host: the registered tab widgets' views in a bar at the
 * bottom, and the selected tab's fragment above it. Selecting a tab hides the others' fragments.
 */
public class TabBarActivity extends AppCompatActivity {
    private static List<BaseTabWidget> sTabs = new ArrayList<>();
    private final List<View> mItems = new ArrayList<>();
    private int mSelected = -1;

    public static void setTabs(BaseTabWidget... tabs) {
        sTabs = new ArrayList<>(Arrays.asList(tabs));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.tabcontent);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        bar.setId(android.R.id.tabs);
        root.addView(bar);
        for (int i = 0; i < sTabs.size(); i++) {
            final int index = i;
            View item = sTabs.get(i).createView(this);
            mItems.add(item);
            if (item != null) {
                item.setOnClickListener(v -> select(index));
                bar.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        setContentView(root);
        if (!sTabs.isEmpty()) {
            select(0);
        }
    }

    public void select(int index) {
        if (index == mSelected) {
            return;
        }
        android.support.v4.app.FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        if (mSelected >= 0) {
            BaseTabWidget old = sTabs.get(mSelected);
            if (old.getFragment() != null) {
                tx.hide(old.getFragment());
            }
            setItemSelected(mSelected, false);
            old.onHide();
        }
        mSelected = index;
        BaseTabWidget tab = sTabs.get(index);
        if (tab.getFragment() == null) {
            Fragment fragment = tab.createFragment();
            if (fragment != null) {
                tx.add(android.R.id.tabcontent, fragment);
                tab.onFragmentChanged(fragment);
            }
        } else {
            tx.show(tab.getFragment());
        }
        tx.commitNow();
        setItemSelected(index, true);
        tab.onShow();
    }

    private void setItemSelected(int index, boolean selected) {
        if (mItems.get(index) != null) {
            mItems.get(index).setSelected(selected);
        }
    }
}
