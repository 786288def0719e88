package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.calverex.smart.api.module.ModuleRouter;
import com.tuya.smart.group.presenter.IRouterPresenter;

/** Leaves the guide for the home screen (the "home" route), handing on "when_family_remove". */
public class RouterPresenterImpl implements IRouterPresenter {
    private final Activity mActivity;

    public RouterPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void gotoNextPage(boolean whenFamilyRemove) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("when_family_remove", whenFamilyRemove);
        ModuleRouter.route(mActivity, "home", bundle);
    }
}
