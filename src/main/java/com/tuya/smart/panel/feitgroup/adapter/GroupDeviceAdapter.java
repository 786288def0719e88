/*
 * RecyclerView adapter that shows group device beans, using one item layout chosen by the caller.
 * Each row shows the device icon, its name and a select marker that is visible only while the bean
 * is checked. A click hands the bean and its row position to at most one listener. The constructor
 * keeps the given list by reference and replaceDevices refills that same list in place, so the
 * caller's list, getDevices and the rows all share one state.
 */
package com.tuya.smart.panel.feitgroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.List;

import unnamed.R;

/**
 * @desc:群组设备列表Adapter
 */

public class GroupDeviceAdapter extends RecyclerView.Adapter {

    private final List<GroupDeviceBean> devices;
    private final int layoutId;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    public GroupDeviceAdapter(Context context, int layoutId, List<GroupDeviceBean> list) {
        this.devices = list;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Split out from the RecyclerView callbacks; viewType is ignored because every row inflates
     * layoutId, attached to the parent only for layout params.
     */
    public DeviceViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(inflater.inflate(layoutId, parent, false));
    }

    public void bindItemViewHolder(DeviceViewHolder holder, final int position) {
        final GroupDeviceBean device = devices.get(position);
        holder.bind(device);
        // A new listener is set on each bind and captures the bean and position of that bind; with
        // no listener set, the click only reaches ViewTrackerAgent.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, device, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((DeviceViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public List<GroupDeviceBean> getDevices() {
        return devices;
    }

    /**
     * Clears first and then copies, so passing this adapter's own list would leave it empty; null
     * also leaves it empty. The whole list is always redrawn afterwards.
     */
    public void replaceDevices(List<GroupDeviceBean> list) {
        devices.clear();
        if (list != null) {
            devices.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, GroupDeviceBean device, int position);
    }

    /**
     * Holds the row's views, looked up once per inflated item and reused when the row is recycled.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView iconView;
        public TextView nameText;
        public ImageView lightIcon;
        public View selectIcon;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.iv_select);
            lightIcon = (ImageView) itemView.findViewById(R.id.iv_light);
            iconView = (SimpleDraweeView) itemView.findViewById(R.id.iv_light_ic);
            nameText = (TextView) itemView.findViewById(R.id.tv_device_name);
        }

        public void bind(GroupDeviceBean device) {
            // The Fresco view loads the icon from the URL string; the name comes from the wrapped
            // device bean.
            iconView.setImageURI(device.getDeviceBean().iconUrl);
            nameText.setText(device.getDeviceBean().getName());
            // The marker follows the checked flag on every bind, so a recycled row never keeps the
            // previous bean's selection.
            selectIcon.setVisibility(device.isChecked()? View.VISIBLE: View.GONE);
        }
    }

}
