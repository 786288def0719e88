package com.tuyasmart.stencil.base.fragment;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.tuyasmart.stencil.R;

/**
 * Stand-in for the app framework's base fragment: a toolbar (the view's toolbar_top_view, or one
 * put first in the view) with its title and menu.
 */
public abstract class BaseFragment extends Fragment {
    protected Toolbar mToolBar;
    protected int mTitleColor = Color.BLACK;

    protected String getPageName() {
        return getClass().getSimpleName();
    }

    protected void initToolbar(View view) {
        mToolBar = (Toolbar) view.findViewById(R.id.toolbar_top_view);
        if (mToolBar == null && view instanceof ViewGroup) {
            mToolBar = new Toolbar(view.getContext());
            mToolBar.setId(R.id.toolbar_top_view);
            ((ViewGroup) view).addView(mToolBar, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mToolBar.setTitleTextColor(mTitleColor);
    }

    public Toolbar getToolBar() {
        return mToolBar;
    }

    protected void setTitle(String title) {
        if (mToolBar != null) {
            mToolBar.setTitle(title);
        }
    }

    /** Closes the host activity, if still attached. */
    protected void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    protected void setMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        if (mToolBar != null) {
            mToolBar.getMenu().clear();
            mToolBar.inflateMenu(menuRes);
            mToolBar.setOnMenuItemClickListener(listener);
        }
    }
}
