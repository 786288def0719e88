/*
 * Base for a home page tab: it records attach and resume state in flags and ties a
 * ClassicHomePresenter's life to attachment, created in onAttach and destroyed in onDetach. The
 * layout comes from getLayoutId. A subclass must call initBaseViews to find the toolbar before
 * addMenuIcon can place an icon on it. isFragmentVisible combines the resume flag with the hidden
 * state.
 */
package com.tuya.smart.group.view.base.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.tuya.smart.group.view.api.IHomeListView;
import com.tuya.smart.group.view.base.presenter.ClassicHomePresenter;

import unnamed.R;

/**
 * A home page tab's fragment: its layout (getLayoutId) with a toolbar and a menu icon, the tab's
 * presenter, and whether it is attached and resumed.
 */
public abstract class NormalHomepageFragment extends Fragment implements IHomeListView {
    /**
     * A new presenter on each attach; a destroyed one is never reused.
     */
    protected ClassicHomePresenter presenter;
    protected boolean isAttached;
    protected boolean isResumed;
    private Toolbar toolbar;
    private ImageView menuView;

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isAttached = true;
        // The fragment itself is the presenter's view.
        presenter = new ClassicHomePresenter(context, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isAttached = false;
        // Marks the presenter destroyed, so SDK results arriving later do not reach this fragment.
        presenter.onDestroy();
    }

    protected void initBaseViews(View contentView) {
        // toolbar stays null until this runs, and addMenuIcon uses it.
        toolbar = contentView.findViewById(R.id.toolbar_top_view);
    }

    protected Toolbar getToolbar() {
        return toolbar;
    }

    protected boolean hasMenu() {
        // True only after addMenuIcon has run.
        return menuView != null;
    }

    protected boolean isMenuEnabled() {
        return hasMenu() && menuView.isEnabled();
    }

    /** Puts an icon at the right of the toolbar. */
    protected ImageView addMenuIcon(int iconRes, View.OnClickListener listener) {
        // menuView holds only the most recent icon added.
        menuView = new ImageView(getContext());
        menuView.setImageResource(iconRes);
        menuView.setId(R.id.toolbar_menu_icon);
        menuView.setOnClickListener(listener);
        // The same padding on all four sides enlarges the touch area around the icon.
        int pad = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        menuView.setPadding(pad, pad, pad, pad);
        toolbar.addView(menuView, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        return menuView;
    }

    @Override
    public void onVisible() {
    }

    /**
     * Left empty here; the presenter's finishLoad calls it at the end of each load.
     */
    @Override
    public void onInvisible() {
    }

    @Override
    public void showNetworkError() {
        // A network error shows the same tip as being offline, state 0.
        showProgress(0);
    }

    @Override
    public boolean isFragmentVisible() {
        // A fragment hidden by a transaction counts as not visible even while resumed.
        return isResumed && !isHidden();
    }
}
