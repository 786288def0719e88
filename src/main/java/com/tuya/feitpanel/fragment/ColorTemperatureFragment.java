/*
 * Renders the color-temperature page: a temperature picker, a horizontal list of recommendations
 * and labels for device name and brightness, acting as the IColorTemperatureView of a
 * ColorTemperaturePresenter. The recommendation adapter is owned by the host FeitPanelActivity and
 * shared with other pages, so the host must be that activity. A picker choice is sent to the
 * presenter and raises mIsPickerOperated; the next temperature update clears the shared
 * recommendation selection and lowers the flag. Unlike the other pages, the presenter is built
 * inside onCreateView, so each new view gets a new presenter.
 */
package com.tuya.feitpanel.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.tuya.feitpanel.R;
import com.tuya.feitpanel.activity.FeitPanelActivity;
import com.tuya.feitpanel.view.IColorTemperatureView;
import com.tuya.feitpanel.widget.ColorTemperaturePicker;
import com.tuyasmart.stencil.app.StencilApp;

import java.util.List;

import unnamed.ColorTemperaturePresenter;
import unnamed.RecommendBean;
import unnamed.ViewUtils;

/**
 * 色温 包含一个推荐场景列表
 */

public class ColorTemperatureFragment extends Fragment implements IColorTemperatureView {

    private ColorTemperaturePicker mColorTemperaturePicker;
    private RecyclerView mRvRecommend;
    private ColorTemperaturePresenter mPresenter;
    /**
     * Set by a picker choice and consumed by the next updateTemperaturePercent.
     */
    private boolean mIsPickerOperated = false;
    private TextView mTvDevName;
    private static final String TAG = "CTempF panel";
    private TextView mTvBright;
    private String mBrightnessLabel;

    public static ColorTemperatureFragment newInstance(String devName, String uiName, String devId, long groupId) {
        ColorTemperatureFragment fragment = new ColorTemperatureFragment();
        Bundle args = new Bundle();
        args.putString("extra_device_name", devName);
        args.putString("ui_name", uiName);
        args.putString("devId", devId);
        args.putLong("extra_group_id", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_panel_temprature, container, false);
        // Read before initView and before any brightness update, since calcBrightness concatenates
        // it.
        mBrightnessLabel = getActivity().getString(R.string.light_brightness);
        initView(view);
        // Created after initView; the picker listener only reads mPresenter when it fires, by
        // which time this assignment has run.
        mPresenter = new ColorTemperaturePresenter(getContext(), this, getArguments());
        mPresenter.init();
        return view;
    }

    private void initView(View contentView) {
        //推荐
        mRvRecommend = (RecyclerView) contentView.findViewById(R.id.rv_recommend);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRvRecommend.setLayoutManager(layoutManager);

        mColorTemperaturePicker = (ColorTemperaturePicker) contentView.findViewById(R.id.temperature_picker_view);

        //设备名称
        mTvDevName = (TextView) contentView.findViewById(R.id.tv_name);
        //设置亮度
        mTvBright = (TextView) contentView.findViewById(R.id.tv_describe);

        mColorTemperaturePicker.setOnPercentChooseListener(new ColorTemperaturePicker.OnPercentChooseListener() {
            @Override
            public void onPercentChoose(float percent) {
                Log.d(TAG, "mColorTemperaturePicker onChoose:" + percent);
                mPresenter.setTemperaturePercent(percent);
                // The flag is raised after the send, so the temperature update that answers this
                // choice clears the recommendation selection.
                mIsPickerOperated = true;
            }
        });

        //布局完成后绑定推荐适配器
        mRvRecommend.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    mRvRecommend.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    mRvRecommend.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Binds the activity's shared adapter after the first layout pass, then stops
                // listening so it binds once.
                mRvRecommend.setAdapter(((FeitPanelActivity)getActivity()).getRecommendAdapter());
            }
        });
    }

    //设置名称
    @Override
    public void updateDeviceName(String name) {
        mTvDevName.setText(name);
    }

    //设置亮度
    public void updateBright(String bright) {
        mTvBright.setText(bright);
    }

    @Override
    public void updateBrightnessPercent(float process) {
        //数值小于0.01，则显示关闭
        if (process < 0.01f) {
            // The off text comes from the application context held in StencilApp rather than the
            // fragment.
            updateBright(StencilApp.context.getString(R.string.device_off));
        } else {
            updateBright(calcBrightness(process));
        }
    }

    //计算亮度值
    private String calcBrightness(float process) {
        // Truncates: 0.999 gives 99, shown as the label followed by " 99%".
        int percent = (int) (process * 100);
        return mBrightnessLabel + " " + percent + "%";
    }

    @Override
    public void updateTemperaturePercent(float percent) {
        // Only an update following a picker choice clears the recommendation selection; updates
        // with no picker choice before them leave it as is.
        if (mIsPickerOperated) {
            mIsPickerOperated = false;
            ((FeitPanelActivity)getActivity()).getRecommendAdapter().resetSelector();
        }
        mColorTemperaturePicker.updatePercent(percent);
    }

    @Override
    public void updateRecommendList(List<RecommendBean> data) {
        // A null or empty list hides the recommendation row instead of showing it empty.
        if (data == null || data.isEmpty()) {
            //移除这个列表
            ViewUtils.hideView(mRvRecommend);
        } else {
            ViewUtils.show(mRvRecommend);
            // The adapter is checked for null here before update is called.
            if(null != ((FeitPanelActivity)getActivity()).getRecommendAdapter()){
                ((FeitPanelActivity)getActivity()).getRecommendAdapter().update(data);
            }
        }
    }

    /** Shown by the bar: the page shows the light's current state, which another page may have changed. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes only once the view exists, which is also when the presenter has been created
        // here.
        if (isVisibleToUser && getView() != null) {
            mPresenter.refresh();
        }
    }
}
