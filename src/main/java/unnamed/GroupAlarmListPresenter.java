/*
 * Gives the alarm list presenter a group's settings: the constructor passes the parent an empty
 * string and the group id, and settingActivity picks the Feit group add screen.
 */
package unnamed;

import android.app.Activity;

import com.tuya.smart.panel.feitalarm.activity.FeitGroupAddAlarmActivity;
import com.tuya.smart.panel.feitalarm.view.IAlarmListView;
import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.List;

/** A group's timers (task ""), added and edited on the group's add screen. */
public class GroupAlarmListPresenter extends AlarmListPresenter {

    public GroupAlarmListPresenter(Activity activity, IAlarmListView view, String gwId, String devId, long groupId,
                                   List<AlarmDpBean> dpBeans) {
        // The empty string goes in the parent's task slot, so every alarm listed here belongs to
        // the group, not to one device task.
        super(activity, view, gwId, devId, "", groupId, dpBeans);
    }

    @Override
    protected Class<? extends Activity> settingActivity() {
        return FeitGroupAddAlarmActivity.class;
    }
}
