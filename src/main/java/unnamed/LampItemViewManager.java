/*
 * Turns each tile into one wrapped row, keeping the input order; the caller picks device or group
 * rows by the method it calls.
 */
package unnamed;

import com.tuya.smart.home.lamp.bean.LampDeviceItemData;
import com.tuya.smart.home.lamp.bean.LampGroupItemData;

import java.util.ArrayList;
import java.util.List;

/** Builds the home lists' rows from their tiles. */
public class LampItemViewManager {

    public List<LampItemBean> buildDeviceItems(List<HomeItemUIBean> itemBeans) {
        List<LampItemBean> items = new ArrayList<>();
        for (HomeItemUIBean bean : itemBeans) {
            // An empty tile list gives an empty row list.
            items.add(new LampItemBean(new LampDeviceItemData(bean)));
        }
        return items;
    }

    public List<LampItemBean> buildGroupItems(List<HomeItemUIBean> itemBeans) {
        List<LampItemBean> items = new ArrayList<>();
        for (HomeItemUIBean bean : itemBeans) {
            // Each group tile becomes a group row, so its view type comes from the group row.
            items.add(new LampItemBean(new LampGroupItemData(bean)));
        }
        return items;
    }
}
