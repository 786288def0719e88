/*
 * Handles the type step for three screen versions. Each public constructor funnels into one
 * private constructor that keeps only the KAE or Feit view and reads the "roomId" extra. The home
 * screen's colour and white choices scan the current home's cached devices for a groupable light
 * and open the group device list. KAE and Feit screens call loadDeviceTypes to get the room's
 * groupable types. Their onTypeSelected overloads then open their own group device screen and
 * close this one.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.tuya.smart.home.R;
import com.tuya.smart.home.group.activity.GroupDeviceListActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.panel.feitgroup.activity.FeitGroupDeviceListActivity;
import com.tuya.smart.panel.kaegroup.activity.KAEGroupDeviceListActivity;
import com.tuya.smart.panel.kaegroup.bean.DeviceTypeBeanWrapper;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.ProductBean;

/**
 * The first step of creating a group: the home screen's colour-or-white choice, or (KAE and Feit
 * screens) the groupable device types of the room the screen was opened for (its "roomId").
 */
public class GroupSelectTypePresenter {
    private final Activity mActivity;
    private final com.tuya.smart.panel.kaegroup.view.IGroupSelectTypeView mKaeView;
    private final com.tuya.smart.panel.feitgroup.view.IGroupSelectTypeView mFeitView;
    private final String mRoomId;

    /**
     * The home screen's view is not kept: both views stay null, so loadDeviceTypes shows nothing
     * for it.
     */
    public GroupSelectTypePresenter(Activity activity, com.tuya.smart.home.lamp.view.IGroupSelectTypeView view) {
        this(activity, null, null);
    }

    public GroupSelectTypePresenter(Activity activity, com.tuya.smart.panel.kaegroup.view.IGroupSelectTypeView view) {
        this(activity, view, null);
    }

    public GroupSelectTypePresenter(Activity activity, com.tuya.smart.panel.feitgroup.view.IGroupSelectTypeView view) {
        this(activity, null, view);
    }

    private GroupSelectTypePresenter(Activity activity, com.tuya.smart.panel.kaegroup.view.IGroupSelectTypeView kaeView,
                                     com.tuya.smart.panel.feitgroup.view.IGroupSelectTypeView feitView) {
        mActivity = activity;
        mKaeView = kaeView;
        mFeitView = feitView;
        // May be null or empty; loadDeviceTypes treats both as room 0.
        mRoomId = activity.getIntent().getStringExtra("roomId");
    }

    public void selectRgb() {
        createOfKind("color");
    }

    public void selectWhite() {
        createOfKind("white");
    }

    /** Opens the group screen for the first groupable light of the home whose UI name holds kind. */
    private void createOfKind(String kind) {
        // Reads the SDK's cached device list of the current home; no request is made.
        for (DeviceBean dev : TuyaHomeSdk.getDataInstance().getHomeDeviceList(CurrentHomeHolder.getInstance().getCurrentHomeId())) {
            ProductBean product = TuyaHomeSdk.getDataInstance().getProductBean(dev.getProductId());
            // A device qualifies only if its product is known, supports groups and has a UI name
            // containing the kind, for example "color" for selectRgb.
            if (product != null && product.isSupportGroup() && dev.getUiName() != null && dev.getUiName().contains(kind)) {
                // Opens the screen for the first match only, with an empty string as the last
                // argument, then stops looking.
                GroupDeviceListActivity.startAdd(mActivity, dev.getProductId(), "");
                return;
            }
        }
        // Shown only when no device in the home qualifies.
        ToastUtil.showToast(mActivity, R.string.ty_group_no_device);
    }

    public void loadDeviceTypes() {
        // A non-numeric "roomId" makes Long.parseLong throw NumberFormatException here.
        final long roomId = TextUtils.isEmpty(mRoomId) ? 0 : Long.parseLong(mRoomId);
        TuyaHomeSdk.newHomeInstance(CurrentHomeHolder.getInstance().getCurrentHomeId()).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean home) {
                // The KAE view is checked first; each screen version gets the same type list built
                // with its own wrapper class.
                if (mKaeView != null) {
                    mKaeView.showDeviceTypes(DeviceTypePresenter.groupTypes(home, roomId, DeviceTypeBeanWrapper::new));
                } else if (mFeitView != null) {
                    mFeitView.showDeviceTypes(DeviceTypePresenter.groupTypes(home, roomId,
                            com.tuya.smart.deviceconfig.base.bean.DeviceTypeBeanWrapper::new));
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtil.showToast(mActivity, errorMsg);
            }
        });
    }

    /** KAE: creates a group of the type in the screen's room; the type screen closes. */
    public void onTypeSelected(DeviceTypeBeanWrapper wrapper) {
        // Needs the KAE constructor, because mKaeView is null otherwise. The room goes on as the
        // raw extra string, which may be null.
        KAEGroupDeviceListActivity.launch(mActivity, wrapper.getTypeBean().getPid(), mRoomId, null);
        mKaeView.closePage();
    }

    /** Feit: creates a group of the product in the room; the type screen closes. */
    public void onTypeSelected(String productId, String roomId, String category) {
        // Needs the Feit constructor. The room and category come from the caller, not from
        // mRoomId.
        FeitGroupDeviceListActivity.start(mActivity, productId, "", roomId, category);
        mFeitView.closePage();
    }
}
