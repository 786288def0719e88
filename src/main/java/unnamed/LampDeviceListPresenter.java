package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.home.R;
import com.tuya.smart.home.base.view.IDeviceListFragmentView;
import com.tuya.smart.home.lamp.view.IHbTipView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/** The device tab: loads the current home's devices from the SDK and shows them as tiles. */
public class LampDeviceListPresenter {
    protected final Context mContext;
    protected final IDeviceListFragmentView mView;
    protected final IHbTipView mHbTipView;

    public LampDeviceListPresenter(Fragment fragment, IDeviceListFragmentView view, IHbTipView hbTipView) {
        mContext = fragment.getActivity();
        mView = view;
        mHbTipView = hbTipView;
    }

    /** Without a network the tip shows and the load ends at once. */
    public void loadDevices() {
        mView.loadStart();
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            mView.showNetWorkTipView(R.string.ty_no_net_info);
            mView.loadFinish();
            return;
        }
        mView.hideNetWorkTipView();
        TuyaHomeSdk.newHomeInstance(CurrentHomeHolder.getInstance().getCurrentHomeId())
                .getHomeDetail(new ITuyaHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean bean) {
                        showItems(toItems(bean));
                        mView.loadFinish();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        mView.loadFinish();
                    }
                });
    }

    protected List<HomeItemUIBean> toItems(HomeBean home) {
        List<HomeItemUIBean> items = new ArrayList<>();
        for (DeviceBean dev : home.getDeviceList()) {
            items.add(HomeItemUIBean.fromDevice(dev));
        }
        return items;
    }

    protected void showItems(List<HomeItemUIBean> items) {
        if (mView.isShowBackGroupTip(items)) {
            mView.showBackGroundTip();
        } else {
            mView.hideBackGroundTip();
        }
        mView.updateDeviceData(items);
    }

    public void addDevice(boolean fromToolbar) {
    }

    public void handleItemClick(HomeItemUIBean item) {
    }

    public void removeDevice(DeviceBean deviceBean) {
    }

    public void onDeviceLongClick(DeviceBean deviceBean) {
    }
}
