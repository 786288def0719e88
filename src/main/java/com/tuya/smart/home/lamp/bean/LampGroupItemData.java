/*
 * Binds one group row in the lamp list: a group icon, the group name, a status line and, in select
 * mode, a selection mark. Online groups that are on get the on icon, accent-colored text and no
 * status text; online groups that are off get the off icon and the off message. Offline groups are
 * faded and show the offline message only when the cached group lists at least one device id. The
 * mark shows only when the adapter is in select mode and this item is selected.
 */
package com.tuya.smart.home.lamp.bean;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tuya.smart.android.device.bean.ValueSchemaBean;
import com.tuya.smart.home.R;
import com.tuya.smart.home.lamp.adapter.LampListAdapter;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseItemData;
import unnamed.HomeItemUIBean;
import unnamed.ViewUtils;

public class LampGroupItemData extends BaseItemData{

    private String offlineMsg;
    private String offMsg;

    private Map<String,ValueSchemaBean> schemaMap;

    public LampGroupItemData(HomeItemUIBean homeUiBean) {
        super(homeUiBean);

        offlineMsg = TuyaSdk.getApplication().getString(R.string.devicelist_offline_remind);
        offMsg = TuyaSdk.getApplication().getString(R.string.device_off);
        schemaMap = new HashMap<>();
    }

    public LampGroupItemData(){

        super(new HomeItemUIBean());

    }

    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View item_view = inflater.inflate(R.layout.item_lamp_device_group,parent,false);
        return new GroupItemViewHolder(item_view);
    }

    @Override
    public int getViewType() {
        // Group rows are type 1, which keeps them apart from device rows (type 0) when the adapter
        // asks for a view type.
        return 1;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int mode) {

        GroupItemViewHolder viewHolder = (GroupItemViewHolder) holder;

        int iconId;
        // Starts empty because the on state and offline groups without devices set no text.
        String statusMsg = "";
        int color;
        if (mHomeUiBean.isOnline()){
            if (mHomeUiBean.getSwitchStatus() == 1){
                iconId = R.drawable.ty_lamp_groups_on;
                color= Color.parseColor("#617EB2");
            }else {
                iconId = R.drawable.ty_lamp_groups_off;
                statusMsg = offMsg;
                color= Color.parseColor("#FFFFFF");
            }
            // Reset on every bind so a recycled holder does not keep the faded alpha of an offline
            // row.
            viewHolder.iv_group.setImageAlpha(255);
        }else {
            iconId = R.drawable.ty_lamp_groups_off;
            // An offline group with no devices, or one missing from the cache, shows a blank
            // status instead of the offline message.
            if (hasDevices(mHomeUiBean)) {
                statusMsg = offlineMsg;
            }
            color= Color.parseColor("#FFFFFF");
            viewHolder.iv_group.setImageAlpha(50);
        }
        viewHolder.iv_group.setImageResource(iconId);
        viewHolder.tv_light_name.setText(mHomeUiBean.getName());

        // Both branches are needed because a recycled holder may still be showing the mark from an
        // earlier bind.
        if (mode== LampListAdapter.MODE_SELECT && isSelected()) {
            ViewUtils.show(viewHolder.iv_select);
        }else {
            ViewUtils.hide(viewHolder.iv_select);
        }

        viewHolder.tv_light_percent.setText(statusMsg);
        viewHolder.tv_light_percent.setTextColor(color);
    }

    private boolean hasDevices(HomeItemUIBean homeUiBean) {

        GroupBean groupBean = TuyaUser.getDeviceInstance().getGroupBean(homeUiBean.getGroupId());

        // A null group, a null id list and an empty list all count as having no devices.
        if (groupBean!=null && groupBean.getDevIds()!=null && groupBean.getDevIds().size()>0){
            return true;
        }
        return false;
    }

    static class GroupItemViewHolder extends RecyclerView.ViewHolder{

        ImageView iv_group;
        TextView tv_light_name;
        private final View iv_select;
        private TextView tv_light_percent;

        GroupItemViewHolder(View itemView) {
            super(itemView);

            iv_group = (ImageView) itemView.findViewById(R.id.iv_light_group);
            tv_light_name = (TextView) itemView.findViewById(R.id.tv_group_name);

            iv_select = itemView.findViewById(R.id.iv_select);

            tv_light_percent = (TextView) itemView.findViewById(R.id.tv_light_percent);
        }

    }
}
