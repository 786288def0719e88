/*
 * RecyclerView adapter that draws devices as cells with icon, name and check mark, and reports
 * taps to one listener. It keeps the caller's list by reference: getDevices hands out that same
 * list and replaceDevices rewrites it in place, so the grid and anyone holding the list see the
 * same beans. Checked state lives on each GroupDeviceBean, and bind sets the check mark from it.
 */
package com.tuya.smart.panel.kaegroup.adapter;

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
 * 群组相关设备适配器
 */
public class KAEGroupDeviceAdapter extends RecyclerView.Adapter<KAEGroupDeviceAdapter.DeviceViewHolder> {
    private final int layoutId;
    /**
     * Never reassigned; each update clears and refills this one list.
     */
    private final List<GroupDeviceBean> devices;
    private LayoutInflater inflater;

    private OnItemClickListener listener;

    public KAEGroupDeviceAdapter(Context context, int layoutId, List<GroupDeviceBean> devices) {
        this.devices = devices;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final DeviceViewHolder holder, final int position) {
        // device and position are captured at this bind and passed to the listener unchanged;
        // notifyItemChanged rebinds the cell and refreshes them.
        final GroupDeviceBean device = devices.get(position);

        holder.bind(device);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // Taps before a listener is set are ignored.
                if (listener != null) {
                    listener.onItemClick(v, device, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public List<GroupDeviceBean> getDevices() {
        // Returns the live backing list, not a copy.
        return devices;
    }

    /**
     * Clears first and then copies, so passing getDevices() itself leaves the list empty. A null
     * argument also leaves it empty.
     */
    public void replaceDevices(List<GroupDeviceBean> newDevices) {
        devices.clear();
        if (newDevices != null) {
            devices.addAll(newDevices);
        }
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, GroupDeviceBean element, int position);
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView lightImage;
        public TextView nameText;
        public View checkView;
        private SimpleDraweeView lightIconView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            checkView = itemView.findViewById(R.id.iv_select);
            lightImage = (ImageView) itemView.findViewById(R.id.iv_light);
            lightIconView = (SimpleDraweeView) itemView.findViewById(R.id.iv_light_ic);
            nameText = (TextView) itemView.findViewById(R.id.tv_device_name);

        }

        public void bind(GroupDeviceBean deviceBean) {
            // The icon loads from the device's iconUrl through the drawee view. The check mark is
            // visible only while the bean is checked, and GONE otherwise so it takes no space.
            lightIconView.setImageURI(deviceBean.getDeviceBean().iconUrl);
            nameText.setText(deviceBean.getDeviceBean().getName());
            checkView.setVisibility(deviceBean.isChecked() ? View.VISIBLE : View.GONE);
        }
    }
}
