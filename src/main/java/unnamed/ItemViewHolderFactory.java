/*
 * Builds a RecyclerView holder for a row's view type by making an empty row of the matching kind
 * and letting that row create its own holder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tuya.smart.home.lamp.bean.LampDeviceItemData;
import com.tuya.smart.home.lamp.bean.LampGroupItemData;

/** Makes the holder for a row's view type: 0 a device, 1 a group. */
public final class ItemViewHolderFactory {
    private ItemViewHolderFactory() {
    }

    public static RecyclerView.ViewHolder create(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Any type other than 1, including unknown ones, falls back to a device row.
        BaseItemData row = viewType == 1 ? new LampGroupItemData() : new LampDeviceItemData();
        return row.createViewHolder(inflater, parent);
    }
}
