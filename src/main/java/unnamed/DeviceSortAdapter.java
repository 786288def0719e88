/*
 * Shows the caller's own list rather than a copy, so changes the caller makes to that list appear
 * after the next notify. Rows are inflated from family_item_device_sort, with the name and icon
 * filled in per position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.family.bean.DeviceInRoomBean;

import java.util.ArrayList;
import java.util.List;

/** The rows of a sort list: icon, name and drag handle; shows the very list it is handed. */
public class DeviceSortAdapter extends RecyclerView.Adapter<DeviceSortAdapter.Holder> {
    /**
     * Starts empty, so getItemCount returns 0 before setData runs.
     */
    private List<DeviceInRoomBean> mData = new ArrayList<>();

    public DeviceSortAdapter(RecyclerView recyclerView) {
    }

    public void setData(List<DeviceInRoomBean> data) {
        // The list is kept by reference and must not be null, since getItemCount and binding read
        // it directly. notifyDataSetChanged redraws every row.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.family_item_device_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DeviceInRoomBean bean = mData.get(position);
        holder.name.setText(bean.getName());
        // The icon loads from its URL string through Fresco's SimpleDraweeView.
        holder.icon.setImageURI(bean.getIconUrl());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final SimpleDraweeView icon;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_sort_device_name);
            icon = itemView.findViewById(R.id.iv_sort_device_icon);
        }
    }
}
