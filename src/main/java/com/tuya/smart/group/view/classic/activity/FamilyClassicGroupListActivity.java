/*
 * Shows the group list in a three-column grid and acts as the view callback of GroupListPresenter.
 * onCreate creates the presenter, reads the delete-mode flag from the intent, builds the toolbar
 * and grid, then asks the presenter to load. Data returns through showHomeData, which sorts the
 * groups by descending clientSortId and hands them to the adapter. The delete-mode flag decides
 * whether the right toolbar button deletes selected items or enters edit mode. Most other view
 * callbacks have empty bodies.
 */
package com.tuya.smart.group.view.classic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.group.view.api.IHomeListView;
import unnamed.HomeItemUIBean;
import com.tuya.smart.group.view.bean.HomeProperty;
import com.tuya.smart.group.view.bean.RoomUIBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.GridSpacingItemDecoration;
import unnamed.GroupListAdapter;
import unnamed.GroupListPresenter;
import unnamed.ListServiceManager;
import unnamed.R;
import unnamed.ToolbarActivity;

public class FamilyClassicGroupListActivity extends ToolbarActivity implements IHomeListView {

    private GroupListPresenter presenter;
    private RecyclerView recyclerView;
    private GroupListAdapter adapter;
    private boolean isDeleteMode = false;
    /**
     * These initializers run when the activity object is constructed, before onCreate, so the
     * ListServiceManager application context must already be available.
     */
    private int verticalSpacing = ListServiceManager.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_7);
    private int horizontalSpacing = ListServiceManager.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_6);
    /**
     * One decoration instance holds both gaps, so initViews can remove it and add it back as the
     * same object.
     */
    private GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(horizontalSpacing, verticalSpacing);
    private int sidePadding = ListServiceManager.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_10);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_classic_activity_homepage);
        // Order matters: the presenter must exist before initViews passes it to the adapter.
        // isDeleteMode must be read before the toolbar label is chosen. loadData comes last
        // because its results go into the adapter.
        presenter = new GroupListPresenter(this, this);

        initToolbar();
        initDeleteMode();
        initViews();
        presenter.loadData();
    }

    private void initDeleteMode() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves delete mode off.
            isDeleteMode = intent.getBooleanExtra("isDelete", false);
        }
    }

    private void initViews() {
        setTitle(R.string.feit_group_title);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // Goes through onBackPressed so the slide-down exit animation also plays on
                // Cancel.
                onBackPressed();
            }
        });
        setDisplayRightBlackText(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // Reads isDeleteMode at click time, so the action always matches the label set
                // below: ty_delete for deleting, edit for entering edit mode.
                if(isDeleteMode){
                    presenter.deleteSelectedItems();
                }else {
                    presenter.enterEditMode();
                }
            }
        }).setText(isDeleteMode ? R.string.ty_delete : R.string.edit);

        adapter = new GroupListAdapter(this);
        if (presenter != null) {
            adapter.setPresenter(presenter);
        }
        recyclerView = findViewById(R.id.rv_homepage_device_list);
        recyclerView.setPadding(sidePadding, 0, sidePadding, 0);
        // Three columns. The adapter's span lookup decides how many of them each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(gridLayoutManager);
        // Removing first keeps the decoration from being attached twice, which would double the
        // spacing if this ran again.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The isDelete flag is stored under the "isDelete" key, which initDeleteMode reads. The slide-up
     * entry animation pairs with the slide-down exit in onBackPressed.
     */
    public static void start(Activity act, boolean isDelete) {
        Intent intent = new Intent(act, FamilyClassicGroupListActivity.class);
        intent.putExtra("isDelete", isDelete);
        act.startActivity(intent);
        act.overridePendingTransition(R.anim.slide_bottom_to_top, 0);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public String getHomeName() {
        return null;
    }

    @Override
    public void showProgress(int state) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void setRefreshing(boolean refresh) {

    }

    @Override
    public void setEditable(boolean isEditable) {

    }

    @Override
    public void setLoadingVisible(boolean visible) {

    }

    @Override
    public void setSwipeEnabled(boolean enabled) {

    }

    @Override
    public boolean isFragmentVisible() {
        return false;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onInvisible() {
        // Rebinds every item when the presenter reports the view as invisible.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void showHomeData(HomeProperty homeProperty, List<RoomUIBean> roomInfos, List<HomeItemUIBean> groups) {
        // sortItems sorts the presenter's list in place and returns that same list, so the adapter
        // and the caller share one reordered list.
        adapter.setItems(sortItems(groups));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideEmptyView() {

    }

    @Override
    public void showEmptyView() {

    }

    public List<HomeItemUIBean> sortItems(List<HomeItemUIBean> list) {
        // Lists of zero or one item are returned unsorted. A null list throws NullPointerException
        // at size().
        if (list.size() < 2) {
            return list;
        }
        Collections.sort(list, sortComparator);
        return list;
    }

    private Comparator<HomeItemUIBean> sortComparator = new Comparator<HomeItemUIBean>() {
        @Override
        public int compare(HomeItemUIBean o1, HomeItemUIBean o2) {
            return compareItems(o1, o2);
        }

        // Higher clientSortId comes first. For ids 3 and 7, b2 = 7 > 3 returns 1, so 7 sorts
        // ahead. Equal ids return 0, and Collections.sort keeps their input order because it is
        // stable.
        public int compareItems(HomeItemUIBean b1, HomeItemUIBean b2) {
            if (b2.getClientSortId() > b1.getClientSortId()) {
                return 1;
            } else if (b2.getClientSortId() == b1.getClientSortId()) {
                return 0;
            } else {
                return -1;
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass call so the slide-down exit replaces the default transition.
        overridePendingTransition(0, R.anim.slide_top_to_bottom);
    }

}
