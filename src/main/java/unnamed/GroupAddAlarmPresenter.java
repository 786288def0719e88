/*
 * All the adding and editing is in AddAlarmPresenter; timer() points it at the timers of the group
 * whose id mWrapper holds.
 */
package unnamed;

import android.app.Activity;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.panel.feitalarm.bean.AlarmTimerWrapperBean;
import com.tuya.smart.panel.feitalarm.view.IAddAlarmView;
import com.tuya.smart.sdk.api.ITuyaTimer;

/** Adds or edits a timer pair of the wrapper's group. */
public class GroupAddAlarmPresenter extends AddAlarmPresenter {

    public GroupAddAlarmPresenter(Activity activity, IAddAlarmView view, AlarmTimerWrapperBean wrapper, String taskName) {
        super(activity, view, wrapper, taskName);
    }

    @Override
    protected ITuyaTimer timer() {
        return TuyaHomeSdk.newGroupTimerInstance(mWrapper.getGroupId());
    }
}
