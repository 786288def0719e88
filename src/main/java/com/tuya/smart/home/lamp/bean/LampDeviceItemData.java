/*
 * Binds one device row in the lamp list: its icon, name and a status line, chosen from the online
 * flag, the switch state and the device's cached data. An online device that is on shows the on
 * icon, a brightness percentage and accent-colored text; an online device that is off shows the
 * off icon and the off message. An offline device shows a faded lamp-off icon and the offline
 * message. Icons differ between lamps and plugs, and a schema containing "led_switch" forces the
 * lamp icons.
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
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseItemData;
import unnamed.HomeItemUIBean;
import unnamed.LampUtils;

public class LampDeviceItemData extends BaseItemData{

    private String offlineMsg;
    private String offMsg;

    private Map<String,ValueSchemaBean> schemaMap;

    public LampDeviceItemData(HomeItemUIBean homeUiBean) {
        super(homeUiBean);

        // Only this constructor fills the two messages and schemaMap; the no-argument one leaves
        // them unset.
        offlineMsg = TuyaSdk.getApplication().getString(R.string.devicelist_offline_remind);
        offMsg = TuyaSdk.getApplication().getString(R.string.device_off);
        schemaMap = new HashMap<>();
    }

    public LampDeviceItemData(){

        super(new HomeItemUIBean());

    }

    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {

        View item_view = inflater.inflate(R.layout.item_lamp_device_list,parent,false);

        return new DeviceItemViewHolder(item_view);
    }

    @Override
    public int getViewType() {
        // Device rows are type 0, which keeps them apart from group rows when the adapter asks for
        // a view type.
        return 0;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int mode) {

        DeviceItemViewHolder viewHolder = (DeviceItemViewHolder) holder;
        viewHolder.tv_light_name.setText(mHomeUiBean.getName());
        int iconId;
        String statusMsg;
        int color;
        if (mHomeUiBean.isOnline()){
            // The id is expected to start with "dev-", and stripping those four characters gives
            // the cache key, so "dev-abc" becomes "abc"; an id shorter than four characters would
            // throw here.
            String id = mHomeUiBean.getId().substring("dev-".length());
            DeviceBean deviceBean = TuyaUser.getDeviceInstance().getDev(id);
            // A device gone from the cache since the list was built keeps the lamp icons.
            boolean isLamp = deviceBean == null || LampUtils.isLamp(deviceBean.getUiType(),deviceBean.getUiName());

            if (mHomeUiBean.getSwitchStatus() == 1){
                if (isLamp){
                    //正在使用灯泡图标
                    iconId = R.drawable.ty_lamp_light_on;
                }else {
                    iconId = R.drawable.ty_plug_on;
                }
                // This check runs after the lamp/plug choice, so a "led_switch" schema overrides a
                // plug icon.
                if (deviceBean != null && deviceBean.getSchema().contains("led_switch"))
                    iconId = R.drawable.ty_lamp_light_on;
                // The brightness text from getPercentMsg may be empty, for example when the device
                // is not cached.
                statusMsg = getPercentMsg();
                color = Color.parseColor("#617EB2");
            }else {
                if (isLamp){
                    iconId = R.drawable.ty_lamp_light_off;
                }else {
                    iconId = R.drawable.ty_plug_off;
                }
                if (deviceBean != null && deviceBean.getSchema().contains("led_switch"))
                    iconId = R.drawable.ty_lamp_light_off;
                statusMsg = offMsg;
                color = Color.parseColor("#FFFFFF");
            }
            // Alpha is reset on every bind because a recycled holder may still carry the faded
            // value 50 from an offline row.
            viewHolder.iv_light.setImageAlpha(255);
        }else {
            // Offline rows always use the lamp-off icon, whether the device is a lamp or a plug,
            // and skip the cache lookup.
            iconId = R.drawable.ty_lamp_light_off;
            statusMsg = offlineMsg;
            viewHolder.iv_light.setImageAlpha(50);
            color = Color.parseColor("#FFFFFF");
        }

        viewHolder.iv_light.setImageResource(iconId);
        viewHolder.tv_light_percent.setText(statusMsg);
        viewHolder.tv_light_percent.setTextColor(color);
    }

    private String getPercentMsg() {

        // Stays empty when the device is missing from the cache and no exception occurs.
        String percentMsg = "";
        DeviceBean dev = null;
        try {

            // Kept outside the helper call so the catch block below can still read the dps of the
            // device found here.
            dev  = TuyaUser.getDeviceInstance().getDev(mHomeUiBean.getDevId());
            if (dev!=null) {
                percentMsg = LampUtils.getPercent(dev);
            }


        } catch (Exception e) {
            e.printStackTrace();
            //直接从 dp 值计算亮度百分比
            try {
                // Fallback when LampUtils.getPercent throws. The raw value of dp "3", else "2", is mapped as
                // ceil((v - 25) * 100 / 230). For example, 255 gives "100%", 140 gives "50%" and
                // 25 gives "0%". If dev is null or the value is not an int, the inner catch leaves
                // "" in place.
                Map<String, Object> dpsMap = dev.getDps();
                if (dpsMap.containsKey("3")) {
                    int value = (int) (Math.ceil((((int) dpsMap.get("3")) - 25) * 100f / 230f));
                    percentMsg = value + "%";
                }else if(dpsMap.containsKey("2")){
                    int value = (int) (Math.ceil((((int) dpsMap.get("2")) - 25) * 100f / 230f));
                    percentMsg = value + "%";
                }
            } catch (Exception ex) {
            }
        }

        return percentMsg;

    }

    /**
     * Holds the three child views found once per inflated row, so binding needs no further
     * lookups.
     */
    static class DeviceItemViewHolder extends RecyclerView.ViewHolder{

        ImageView iv_light;
        TextView tv_light_percent;
        TextView tv_light_name;

        public DeviceItemViewHolder(View itemView) {
            super(itemView);

            iv_light = (ImageView) itemView.findViewById(R.id.iv_light);
            tv_light_percent = (TextView) itemView.findViewById(R.id.tv_light_percent);
            tv_light_name = (TextView) itemView.findViewById(R.id.tv_device_name);
        }

    }
}
