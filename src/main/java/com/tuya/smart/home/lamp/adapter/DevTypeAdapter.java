/*
 * Feeds a list widget with device-type rows. setData replaces the whole backing list and triggers
 * a redraw, and getView fills one reused or newly inflated row per position with an icon, a label
 * and a divider. The label prefers the source name and falls back to the plain name. The divider
 * is hidden only on the last row.
 */
package com.tuya.smart.home.lamp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.ViewHolderUtils;

public class DevTypeAdapter extends BaseAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;

    private static final String TAG = "SharedReceivedAdapter";

    /**
     * Owned by the adapter: setData copies entries into it rather than keeping the caller's list,
     * so later changes to that list are not seen until setData runs again.
     */
    private List<DeviceTypeBeanWrapper> mDataList = new ArrayList<DeviceTypeBeanWrapper>();

    public DevTypeAdapter(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * datas must not be null, since addAll runs after the list has already been cleared.
     */
    public void setData(List<? extends DeviceTypeBeanWrapper> datas){
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList == null?0:mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList == null?null:mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an item across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflate only when no recycled row is given; the child lookups below work the same on
        // either.
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.list_dev_type, parent, false);
        }

        ImageView img_icon = (ImageView) ViewHolderUtils.get(convertView, R.id.iv_device_type_icon);
        TextView tv_type = (TextView) ViewHolderUtils.get(convertView, R.id.tv_device_type);
        View line = ViewHolderUtils.get(convertView, R.id.line);

        DeviceTypeBeanWrapper wrapper = mDataList.get(position);
        ImageLoader.getInstance().load(wrapper.getIconUrl()).into(img_icon);

        if(wrapper.getSourceName()!=null){
            tv_type.setText(wrapper.getSourceName());
        }else {

            tv_type.setText(wrapper.getName());
        }

        // With 3 items, position 2 hides the divider while positions 0 and 1 show it; both
        // branches are needed because a recycled row keeps its old visibility.
        if (mDataList.size()==position+1){
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }

        return convertView;

    }

}
