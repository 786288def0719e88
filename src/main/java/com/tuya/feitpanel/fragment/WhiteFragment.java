/*
 * Renders the white-light page: a draggable brightness switch, a horizontal list of
 * recommendations and labels for device name and brightness, acting as the IWhitePanelView of a
 * WhitePresenter. While dragging, only the label changes; on release the level is rounded to two
 * decimals, sent to the presenter, and the shared recommendation selection is cleared. Picking a
 * recommendation goes to the presenter through a listener set on the adapter owned by
 * FeitPanelActivity, so the host must be that activity. The presenter comes from onCreate, and
 * initView uses it, so the fragment must be made through newInstance.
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
import com.tuya.feitpanel.adapter.RecommendAdapter;
import com.tuya.feitpanel.view.IWhitePanelView;
import com.tuya.feitpanel.widget.WhiteSwitchView;

import java.util.List;

import unnamed.ProgressUtils;
import unnamed.RecommendBean;
import unnamed.ViewUtils;
import unnamed.WhitePresenter;

public class WhiteFragment extends Fragment implements IWhitePanelView {

    private static final String TAG = "WhiteFragment panel";
    private WhiteSwitchView mWhiteSwitchView;
    private RecyclerView mRvRecommend;

    private WhitePresenter mPresenter;
    private TextView mTvDevName;
    private TextView mTvBright;
    private String mBrightnessLabel;

    public static WhiteFragment newInstance(String devName, String uiName, String devId, long groupId) {
        WhiteFragment fragment = new WhiteFragment();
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
            //頭部标题--亮度文字
            mBrightnessLabel = getString(R.string.light_brightness);
            // Without arguments no presenter exists, and initView and onDestroy both call it.
            mPresenter = new WhitePresenter(getContext(), this, getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_panel_white, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        //界面上的白光开关
        mWhiteSwitchView = (WhiteSwitchView) view.findViewById(R.id.v_white_switch);

        //推荐
        mRvRecommend = (RecyclerView) view.findViewById(R.id.rv_recommend);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRvRecommend.setLayoutManager(layoutManager);

        //选中推荐项后交给presenter处理
        ((FeitPanelActivity)getActivity()).getRecommendAdapter().setOnItemCheckListener(new RecommendAdapter.OnItemCheckListener() {
            @Override
            public void onRecommendChecked(RecommendBean bean) {
                mPresenter.selectRecommend(bean);
            }
        });

        //监听，整个窗口刷新完成
        mRvRecommend.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Binds the shared adapter after the first layout pass and removes the listener so
                // it binds only once.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    mRvRecommend.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    mRvRecommend.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                //布局完成后绑定推荐适配器
                mRvRecommend.setAdapter(((FeitPanelActivity)getActivity()).getRecommendAdapter());
            }
        });

        mWhiteSwitchView.setOnDragUpListener(new WhiteSwitchView.OnDragUpListener() {
            @Override
            public void onDragUp(float process) {
                //拖动结束后，按两位小数设置亮度
                float newProcess = (float)Math.round(process * 100)/100;
                mPresenter.setBrightnessPercent(newProcess);
                //清除推荐的选中
                ((FeitPanelActivity)getActivity()).getRecommendAdapter().resetSelector();
            }

            @Override
            public void onDragging(float process) {
                //拖拽的时候，文字显示亮度
                updateBright(calcBrightness(process));
            }
        });

        //设备名称
        mTvDevName = (TextView) view.findViewById(R.id.tv_name);
        //设置亮度
        mTvBright = (TextView) view.findViewById(R.id.tv_describe);

        // Called after all views and listeners are set, so view callbacks made during init find
        // them ready.
        mPresenter.init();
    }

    @Override
    public void updateRecommendList(List<RecommendBean> data) {
        if (data == null || data.isEmpty() ) {
            //为空，隐藏这个
            ViewUtils.hideView(mRvRecommend);
        } else {
            // Unlike the temperature page, the shared adapter is used here without a null check.
            ViewUtils.show(mRvRecommend);
            ((FeitPanelActivity)getActivity()).getRecommendAdapter().update(data);
        }
    }

    //设置设备名
    @Override
    public void updateDeviceName(String name) {
        mTvDevName.setText(name);
    }

    //设置亮度
    public void updateBright(String bright) {
        mTvBright.setText(bright);
    }

    private String calcBrightness(float process) {
        // Rounds to the nearest percent, where the other pages truncate: 0.456 gives 46 here but
        // 45 there.
        int percent = Math.round(process * 100);
        return mBrightnessLabel + " " + percent + "%";
    }

    @Override
    public void updateBrightnessProcess(float process, boolean isColorMode) {
        //亮度小于0.01时显示关闭
        if (process < 0.01f) {
            // Any level under 0.01 shows the off text rather than a percentage.
            updateBright(getString(R.string.device_off));
        } else {
            updateBright(calcBrightness(process));
        }
        //输出进度
        Log.e("panel", "updateBrightnessProcess " + process);
        //与滑块当前进度不同时才移动滑块
        if (Float.compare(process, ProgressUtils.normalize(mWhiteSwitchView.getCurProcess())) != 0
                ) {
            mWhiteSwitchView.updateBarLocation(process);
        }
    }


    @Override
    public void onDestroy() {
        // Releases the presenter before the fragment's own teardown.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /** Shown by the bar: the page shows the light's current state, which another page may have changed. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes only when the view exists, which follows onCreate and so implies a presenter.
        if (isVisibleToUser && getView() != null) {
            mPresenter.refresh();
        }
    }
}
