package com.tuyasmart.stencil.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tuyasmart.stencil.R;

/**
 * Stand-in for the app framework's base activity: a toolbar (the layout's toolbar_top_view, or
 * one put above the content), its title, back arrow, menu and right-hand texts, panel keys and
 * the double-Back exit. unnamed.BaseActivity, ToolbarActivity and FamilyBaseActivity are this
 * class under other names.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final long EXIT_INTERVAL = 2000;
    protected Toolbar mToolBar;
    protected int mTitleColor = Color.BLACK;
    private long mLastBackTime;
    /** The screen's own title; until one is set, the toolbar shows none (not the app label). */
    private CharSequence mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected String getPageName() {
        return getClass().getSimpleName();
    }

    protected void initToolbar() {
        mToolBar = (Toolbar) findViewById(R.id.toolbar_top_view);
        if (mToolBar == null) {
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            View child = content.getChildAt(0);
            LinearLayout wrap = new LinearLayout(this);
            wrap.setOrientation(LinearLayout.VERTICAL);
            mToolBar = new Toolbar(this);
            mToolBar.setId(R.id.toolbar_top_view);
            wrap.addView(mToolBar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (child != null) {
                content.removeView(child);
                wrap.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            content.addView(wrap);
        }
        mToolBar.setTitleTextColor(mTitleColor);
        mToolBar.setTitle(mTitle);
    }

    public Toolbar getToolBar() {
        return mToolBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mTitle = title;
        if (mToolBar != null) {
            mToolBar.setTitle(title);
        }
    }

    protected void setToolBarColor(int color) {
        if (mToolBar != null) {
            mToolBar.setBackgroundColor(color);
        }
    }

    protected void setDisplayHomeAsUpEnabled() {
        if (mToolBar != null) {
            mToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            mToolBar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    protected void hideTitleBarLine() {
    }

    protected void setMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        if (mToolBar != null) {
            mToolBar.getMenu().clear();
            mToolBar.inflateMenu(menuRes);
            mToolBar.setOnMenuItemClickListener(listener);
        }
    }

    /** Puts a red "Save" text at the right of the toolbar and returns it. */
    protected TextView setDisplayRightRedSave(View.OnClickListener listener) {
        return addRightText(getString(R.string.save), Color.RED, listener);
    }

    /** Puts a black "Edit" text at the right of the toolbar and returns it. */
    protected TextView setDisplayRightBlackText(View.OnClickListener listener) {
        return addRightText(getString(R.string.edit), Color.BLACK, listener);
    }

    private TextView addRightText(String text, int color, View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setId(R.id.toolbar_right_text);
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(24, 0, 24, 0);
        view.setOnClickListener(listener);
        if (mToolBar != null) {
            mToolBar.addView(view, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        return view;
    }

    protected void setViewVisible(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    protected void setViewGone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** A subclass handles panel keys here; true consumes the key. */
    public boolean onPanelKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onPanelKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean isContainFragment() {
        return false;
    }

    /** The first Back shows a tip; a second within two seconds closes the screen. */
    protected void exitBy2Click() {
        long now = System.currentTimeMillis();
        if (now - mLastBackTime < EXIT_INTERVAL) {
            finish();
        } else {
            mLastBackTime = now;
            Toast.makeText(this, R.string.exit_tip, Toast.LENGTH_SHORT).show();
        }
    }
}
