package unnamed;

import android.app.Activity;

import com.tuya.smart.homepage.presenter.IRouterPresenter;

/** RouterPresenterImpl under the name and method the other guide uses. */
public class GuideRouterPresenter extends RouterPresenterImpl implements IRouterPresenter {

    public GuideRouterPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void navigate(boolean whenFamilyRemove) {
        gotoNextPage(whenFamilyRemove);
    }
}
