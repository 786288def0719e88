/*
 * Lets the user reorder a home's devices by dragging, in two separate lists: devices of category
 * "sp" and all the others. onCreate builds the views, and then the presenter loads devices for the
 * intent's homeId. The presenter delivers them to showDevices, which splits them into the two
 * lists and keeps the full result in allDevices. Each drag swaps items within one list and sets
 * orderChanged. Saving, from the toolbar button or the back-press dialog, hands both lists to the
 * presenter, which answers with onOrderSaved or showError. On error the lists are rebuilt from
 * allDevices, dropping the unsaved drags.
 */
package com.tuya.smart.family.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.family.bean.DeviceInRoomBean;
import com.tuya.smart.family.view.IFeitFamilyDevicesView;
import com.tuya.smart.group.api.AbsHomepageService;
import com.tuya.smart.uispecs.component.recyclerView.swipe.SwipeMenuRecyclerView;
import com.tuya.smart.uispecs.component.recyclerView.swipe.touch.OnItemMoveListener;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DeviceItemStateListener;
import unnamed.DeviceSortAdapter;
import unnamed.FamilyBaseActivity;
import unnamed.FeitDevicesSortPresenter;
import unnamed.LoadingUtils;
import unnamed.R;
import unnamed.ServiceManager;
import unnamed.ToastUtil;

/*
 * 设备排序
 */
public class FeitDevicesSortActivity extends FamilyBaseActivity implements IFeitFamilyDevicesView {
    private SwipeMenuRecyclerView deviceListView;
    private SwipeMenuRecyclerView cameraListView;
    private RelativeLayout emptyLayout;
    private TextView cameraTitleView, deviceTitleView, saveView;

    private List<DeviceInRoomBean> deviceList = new ArrayList<>();
    private List<DeviceInRoomBean> cameraList = new ArrayList<>();

    private DeviceSortAdapter deviceAdapter;
    private DeviceSortAdapter cameraAdapter;
    private FeitDevicesSortPresenter presenter;

    private List<DeviceInRoomBean> allDevices = new ArrayList<>();

    /**
     * Set by any accepted drag in either list; onBackPressed reads it to decide whether to ask
     * about saving.
     */
    private boolean orderChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feit_family_activity_device_sort);
        initToolbar();
        initSaveButton();
        initViews();
        // Runs after initSaveButton and initViews because the presenter reports back into the
        // views they create.
        loadDevices();
        setTitle(getString(R.string.family_device_sort));
    }

    private void initSaveButton() {
        saveView = setDisplayRightRedSave(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                LoadingUtils.show(FeitDevicesSortActivity.this);
                // Sends both lists in their current dragged order. The loading shown here is
                // hidden by onOrderSaved or showError.
                presenter.saveOrder(deviceList, cameraList);
            }
        });
        saveView.setContentDescription(getString(R.string.family_device_sort));
        // Save stays disabled until showDevices receives a non-empty result, which is also after
        // the presenter exists.
        saveView.setEnabled(false);
        saveView.setText(R.string.finish);
    }

    private void initViews() {
        setDisplayHomeAsUpEnabled();
        emptyLayout = (RelativeLayout) findViewById(R.id.layout_empty);

        //非摄像头设备列表
        deviceListView = (SwipeMenuRecyclerView) findViewById(R.id.srv_device_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        deviceListView.setLayoutManager(layoutManager);
        deviceListView.setOnItemStateChangedListener(new DeviceItemStateListener(this));
        deviceListView.setOnItemMoveListener(deviceMoveListener);
        deviceAdapter = new DeviceSortAdapter(deviceListView);
        deviceListView.setAdapter(deviceAdapter);

        //摄像头设备列表
        cameraListView = (SwipeMenuRecyclerView) findViewById(R.id.srv_camera_list);
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        cameraListView.setLayoutManager(manager);
        cameraListView.setOnItemStateChangedListener(new DeviceItemStateListener(this));
        cameraListView.setOnItemMoveListener(cameraMoveListener);
        cameraAdapter = new DeviceSortAdapter(cameraListView);
        cameraListView.setAdapter(cameraAdapter);

        cameraTitleView = (TextView) findViewById(R.id.tv_camera_title);
        deviceTitleView = (TextView) findViewById(R.id.tv_device_title);
    }

    private void loadDevices() {
        // Falls back to 0 when the intent has no homeId extra.
        long homeId = getIntent().getLongExtra("homeId", 0);
        presenter= new FeitDevicesSortPresenter(this, this);
        presenter.loadDevices(homeId);
    }


    @Override
    public void showDevices(List<DeviceInRoomBean> result) {
        // A null or empty result shows the empty layout, hides every list and title, and disables
        // save.
        if (result != null && result.size() > 0) {
            deviceList = filterDevices(false, result);
            cameraList = filterDevices(true, result);
            // Keeps the order as loaded so showError can restore it after a failed save.
            allDevices.clear();
            allDevices.addAll(result);

            deviceAdapter.setData(deviceList);
            cameraAdapter.setData(cameraList);

            emptyLayout.setVisibility(View.GONE);
            saveView.setEnabled(true);

            // A list and its title are hidden when that category has no devices.
            cameraTitleView.setVisibility(cameraList.isEmpty() ? View.GONE : View.VISIBLE);
            cameraListView.setVisibility(cameraList.isEmpty() ? View.GONE : View.VISIBLE);

            deviceTitleView.setVisibility(deviceList.isEmpty() ? View.GONE : View.VISIBLE);
            deviceListView.setVisibility(deviceList.isEmpty() ? View.GONE : View.VISIBLE);

        } else {
            saveView.setEnabled(false);
            emptyLayout.setVisibility(View.VISIBLE);
            deviceListView.setVisibility(View.GONE);
            saveView.setTextColor(getResources().getColor(R.color.gray));

            cameraTitleView.setVisibility(View.GONE);
            cameraListView.setVisibility(View.GONE);
            deviceTitleView.setVisibility(View.GONE);
            deviceListView.setVisibility(View.GONE);
        }
    }


    /**
     * Keeps order and filters on category "sp": true keeps only "sp" items and false keeps the
     * rest. For example, [lamp, sp-cam, plug] gives [sp-cam] for true and [lamp, plug] for false.
     * A device whose category is null throws NullPointerException here.
     */
    private List<DeviceInRoomBean> filterDevices(boolean isCamera, List<DeviceInRoomBean> result) {
        List<DeviceInRoomBean> list = new ArrayList<>();
        for (DeviceInRoomBean device : result) {
            if (isCamera) {
                if (device.getCategory().equals("sp")) {
                    list.add(device);
                }
            } else {
                if (!device.getCategory().equals("sp")) {
                    list.add(device);
                }
            }
        }
        return list;
    }


    @Override
    public void showLoading() {
        LoadingUtils.show(this);
    }

    /**
     * The save-success path: toast, refresh the home page if that service exists, then close.
     */
    @Override
    public void onOrderSaved() {
        LoadingUtils.hide();
        ToastUtil.show(getApplicationContext(), R.string.save_success);
        AbsHomepageService homepageService = (AbsHomepageService) ServiceManager.getInstance().findService(AbsHomepageService.class.getName());
        if (homepageService != null) {
            homepageService.refreshHome();
        }
        finish();
    }

    /**
     * Shows the error code, not the message, as the toast. Both lists are then refilled in place
     * from allDevices in loaded order, which discards the drags; orderChanged is not reset.
     */
    @Override
    public void showError(String errorCode, String error) {
        LoadingUtils.hide();
        ToastUtil.show(getApplicationContext(),errorCode);
        deviceList.clear();
        deviceList.addAll(filterDevices(false, allDevices));
        deviceAdapter.setData(deviceList);
        cameraList.clear();
        cameraList.addAll(filterDevices(true, allDevices));
        cameraAdapter.setData(cameraList);
    }

    private OnItemMoveListener deviceMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Returning false refuses a move between rows of different view types.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType())
                return false;

            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();

            // Changes the list that saveOrder sends, then tells the adapter so the row moves on
            // screen.
            Collections.swap(deviceList, fromPosition, toPosition);
            deviceAdapter.notifyItemMoved(fromPosition, toPosition);

            orderChanged = true;
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {

        }
    };

    /**
     * Same logic as deviceMoveListener, applied to cameraList and cameraAdapter.
     */
    private OnItemMoveListener cameraMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType())
                return false;

            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();

            Collections.swap(cameraList, fromPosition, toPosition);
            cameraAdapter.notifyItemMoved(fromPosition, toPosition);

            orderChanged = true;
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {

        }
    };

    @Override
    public void onBackPressed() {
        // With unsaved drags, asks whether to save instead of leaving. Save starts the same save
        // as the toolbar button and closes through onOrderSaved on success. Not save finishes
        // without saving.
        if (orderChanged) {
            FamilyDialogUtils.showConfirmAndCancelDialog(FeitDevicesSortActivity.this, "", getString(R.string.fm_whether_to_save_the_order_change),
                    getString(R.string.save), getString(R.string.not_save), new FamilyDialogUtils.ConfirmAndCancelListener() {
                        @Override
                        public void onConfirmClick() {
                            LoadingUtils.show(FeitDevicesSortActivity.this);
                            presenter.saveOrder(deviceList, cameraList);
                        }

                        @Override
                        public void onCancelClick() {
                            finish();
                        }
                    }
            );
            // Cleared as soon as the dialog is shown, so the next back press in this activity
            // leaves without asking again unless another drag happens.
            orderChanged = false;
        } else {
            orderChanged = false;
           super.onBackPressed();
        }
    }

    @Override
    public String getPageName() {
        return "DevicesSortActivity";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is created in loadDevices, so the null check covers an activity destroyed
        // before that step ran.
        if (presenter!=null){
            presenter.onDestroy();
        }
    }
}
