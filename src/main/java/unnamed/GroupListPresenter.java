/*
 * Loads the groups of one home and shows them as a grid through IHomeListView. It keeps the mark
 * state that the tiles query through isMarked. The "isDelete" extra, read once, fixes the tap
 * behaviour: in delete mode a tap toggles a group id in a set, and otherwise a tap routes to
 * editing, but only after enterEditMode. deleteSelectedItems dismisses the set's groups, counts
 * the answers and reloads once the last answer arrives.
 */
package unnamed;

import android.app.Activity;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.group.view.api.IHomeListView;
import com.tuya.smart.group.view.bean.HomeProperty;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The group list screen: the home's groups (the "homeId" extra, else the current home). In delete
 * mode (the "isDelete" extra) taps select groups and deleteSelectedItems dismisses them; otherwise
 * enterEditMode marks every group and a tap opens that group's editing.
 */
public class GroupListPresenter {
    private final Activity mActivity;
    private final IHomeListView mView;
    /**
     * Fixed for the presenter's life; edit mode is not consulted while this is true.
     */
    private final boolean mDeleteMode;
    /**
     * Ids of groups tapped in delete mode; a failed dismissal leaves its id here.
     */
    private final Set<Long> mSelected = new HashSet<>();
    /**
     * Once set, it is never cleared in this class.
     */
    private boolean mEditing;

    public GroupListPresenter(Activity activity, IHomeListView view) {
        mActivity = activity;
        mView = view;
        mDeleteMode = activity.getIntent().getBooleanExtra("isDelete", false);
    }

    public void loadData() {
        // The extra is read on every load, with the current home as the fallback when it is
        // absent.
        long homeId = mActivity.getIntent().getLongExtra("homeId", CurrentHomeHolder.getInstance().getCurrentHomeId());
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean home) {
                List<HomeItemUIBean> items = new ArrayList<>();
                for (GroupBean group : home.getGroupList()) {
                    items.add(HomeItemUIBean.fromGroup(group));
                }
                // Always grid style, with an empty first list and the groups as the second.
                mView.showHomeData(new HomeProperty(HomeProperty.STYLE_GRID), new ArrayList<>(), items);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                mView.showMessage(errorMsg);
            }
        });
    }

    public boolean isMarked(HomeItemUIBean item) {
        // In edit mode every tile is marked; otherwise only the selected ids are.
        return mEditing || mSelected.contains(item.getGroupId());
    }

    public void onItemClick(HomeItemUIBean item) {
        if (mDeleteMode) {
            // Toggles the id. remove returns false when the id was absent, and then it is added.
            // Two taps on group 7 select it and then clear it.
            if (!mSelected.remove(item.getGroupId())) {
                mSelected.add(item.getGroupId());
            }
            mView.onInvisible();
        } else if (mEditing) {
            PanelRouter.execute(PanelRouter.makeBuilder(mActivity, "feitPanelAction")
                    .putString("action", "editGroup")
                    .putString("groupId", String.valueOf(item.getGroupId()))
                    .putString("productId", item.getProductId()));
        }
    }

    public void enterEditMode() {
        mEditing = true;
        mView.onInvisible();
    }

    /** Dismisses each selected group; when all have answered, the home's group lists reload. */
    public void deleteSelectedItems() {
        // A one-slot array, so the callbacks can count down. With three selected groups, only the
        // third answer, success or error, reloads. With nothing selected there are no calls and no
        // reload.
        final int[] pending = {mSelected.size()};
        // Loops over a copy, since onSuccess removes ids from mSelected.
        for (final Long id : new ArrayList<>(mSelected)) {
            TuyaHomeSdk.newGroupInstance(id).dismissGroup(new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    // The group stays selected, but it still counts as answered.
                    mView.showMessage(error);
                    done();
                }

                @Override
                public void onSuccess() {
                    mSelected.remove(id);
                    done();
                }

                private void done() {
                    if (--pending[0] == 0) {
                        TuyaSmartSdk.getEventBus().post(new GroupListChangedEvent());
                        loadData();
                    }
                }
            });
        }
    }
}
