/*
 * Renders the color page: a color wheel, a horizontal strip of recently used colors, a saturation
 * seek bar and labels for device name and brightness, acting as the IColorPanelView of a
 * ColorPresenter. User actions flow one way: wheel picks, taps on a recent color and seek-bar
 * releases are handed to the presenter. Updates flow back through the update methods, which set
 * the wheel, strip, seek bar and labels. The presenter and brightness label are built in onCreate
 * from the arguments, and initView depends on both, so the fragment must be made through
 * newInstance. mSaturate and mBrightness keep the last values so a rebuilt view can show them.
 */
package com.tuya.feitpanel.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tuya.feitpanel.R;
import com.tuya.feitpanel.adapter.ColorAdapter;
import com.tuya.feitpanel.view.IColorPanelView;
import com.tuya.feitpanel.widget.colorpicker.ColorPicker;

import unnamed.ColorPresenter;
import unnamed.ColorBean;

public class ColorFragment extends Fragment implements IColorPanelView {

    private ColorPicker mColorPickerView;
    private RecyclerView mColorRecyclerView;
    private ColorAdapter mAdapter;

    private SeekBar mSBSaturate;

    private ColorPresenter mPresenter;
    private TextView mTvDevName;
    private TextView mTvBright;
    private int mSaturate = 0 ;
    private String mBrightnessLabel;
    private float mBrightness = 0;

    /**
     * The bundle is handed whole to the presenter in onCreate, so these keys and types must match
     * what the presenter expects.
     */
    public static ColorFragment newInstance(String devName, String uiName, String devId, long groupId) {
        ColorFragment fragment = new ColorFragment();
        Bundle args = new Bundle();
        args.putString("extra_device_name", devName);
        args.putString("ui_name", uiName);
        args.putString("devId", devId);
        args.putLong("extra_group_id", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            //頭部標題--亮度文字
            mBrightnessLabel = getContext().getString(R.string.light_brightness);
            // The presenter only exists when arguments were set; initView calls mPresenter.init()
            // unconditionally, so arguments are a precondition for creating the view.
            mPresenter = new ColorPresenter(getContext(), this, getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_panel_color, container, false);
        initView(view);
        return view;
    }

    private void initView(View contentView) {
        mColorPickerView = (ColorPicker) contentView.findViewById(R.id.color_picker_view);

        //我的常用色--最近选中的颜色
        mColorRecyclerView = (RecyclerView) contentView.findViewById(R.id.rv_favorite);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mColorRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ColorAdapter(getContext(), new ColorAdapter.onItemCheckListener() {
            //最近颜色。选中。这里是用于选中最近颜色后，要把颜色应用到滑块中
            @Override
            public void onColorChecked(int color) {
                // Only the presenter is told here; the wheel is not moved directly by a tap on a
                // recent color.
                mPresenter.selectColor(color);
            }
        });
        //显示颜色选择的色环
        mColorPickerView.showColorWheel();
        //颜色选择。加载盘子
        mColorPickerView.setOnColorSelectedListener(new ColorPicker.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                // The recent-color strip is marked at once, without waiting for the presenter to
                // report back.
                mPresenter.setColor(color);
                mAdapter.updateSelectColor(color);
            }
        });

        //设备名称
        mTvDevName = (TextView) contentView.findViewById(R.id.tv_name);
        //亮度文字
        mTvBright = (TextView) contentView.findViewById(R.id.tv_describe);
        // mBrightness is 0 on first creation, so this shows the brightness label followed by " 0%"
        // until a level is reported.
        updateBright(calcBrightness(mBrightness));


        // Runs after the name and brightness views are bound, so view callbacks made during init
        // find them set.
        mPresenter.init();
        // The adapter is attached on the first layout pass only; removing the listener first keeps
        // later layouts from re-binding it, and the older method name is used below Jelly Bean
        // where the newer one does not exist.
        mColorRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    mColorRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    mColorRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                //监听，下面最近用到的颜色的界面完成后，绑定适配器，刷新各个item
                mColorRecyclerView.setAdapter(mAdapter);
            }
        });
        //载入饱和度数值
        mSBSaturate = (SeekBar) contentView.findViewById(R.id.sb_saturate);
        // Applies any saturation that updateSaturate stored before this seek bar existed.
        mSBSaturate.setProgress(mSaturate);
        mSBSaturate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //饱和度变化
                mPresenter.setSaturate(seekBar.getProgress());
            }
        });
    }

    //设置饱和度
    @Override
    public void updateSaturate(int saturate){
        mSaturate = saturate;
        //视图还未创建时只保存数值
        if(null != mSBSaturate) {
            mSBSaturate.setProgress(saturate);
        }
    }

    //设置设备名
    @Override
    public void updateDeviceName(String name) {
        // Needs the view to exist; there is no null check as in updateSaturate.
        mTvDevName.setText(name);
    }

    //设置亮度文字
    public void updateBright(String bright) {
        mTvBright.setText(bright);
    }

    private String calcBrightness(float process) {
        // Truncates rather than rounds: 0.567 gives 56, shown as the label followed by " 56%".
        int percent = (int) (process * 100);
        return mBrightnessLabel + " " + percent + "%";
    }

    //设置相对亮度
    @Override
    public void updateBrightnessProcess(float process) {
        //亮度小于0.01,就把文字设置为“关闭”文字
        if (process < 0.01f) {
            // Any level under 0.01, such as 0.005, shows the off text instead of "0%".
            updateBright(getString(R.string.device_off));
        } else {
            // Only levels of 0.01 or more are kept in mBrightness. An off report leaves the last level
            // in place.
            mBrightness = process;
            updateBright(calcBrightness(process));
        }
    }

    //设置颜色盘子用户选择的颜色
    @Override
    public void updateColorPanel(int color, float hue) {
        // A color of exactly 0xffffff is not applied, so the wheel keeps its current position.
        if (0xffffff != color) {
            mColorPickerView.setColor(color);
        }
    }

    //设置颜色盘子中最近使用过的颜色
    @Override
    public void updateUsefulColorSelected(ColorBean color){
        //修改对应的颜色
        mAdapter.updateSelectColor(color);
    }


    @Override
    public void onDestroy() {
        // The presenter is released before the fragment finishes its own teardown.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /** Shown by the bar: the page shows the light's current state, which another page may have changed. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is non-null only after onCreateView, which also means onCreate has made the
        // presenter; hints that arrive earlier are ignored.
        if (isVisibleToUser && getView() != null) {
            mPresenter.refresh();
        }
    }
}
