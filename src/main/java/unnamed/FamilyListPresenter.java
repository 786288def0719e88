/*
 * Builds its own view tree in the constructor: a FrameLayout that holds the room tabs, the pager
 * and the empty text, with the tabs tied to the pager. The owner adds getContentView to its
 * layout, sets a RoomDeviceAdapter and toggles setInteractive around loads. The frame reads
 * mInteractive on every touch.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.tuya.smart.group.device.list.base.IPullView;
import com.tuya.smart.group.view.base.presenter.ClassicHomePresenter;

/**
 * The room pages of the group tab: a strip of room names over the pages, and the empty view; the
 * pages take no touches while not interactive (a load is running).
 */
public class FamilyListPresenter {
    private final FrameLayout mContent;
    private final TabLayout mRoomTabs;
    private final ViewPager mPager;
    private final View mEmptyView;
    private boolean mInteractive = true;

    public FamilyListPresenter(Context context, IPullView pullView) {
        mContent = new FrameLayout(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                // Returning true makes the frame take the touch stream from its children, so
                // neither the tabs nor the pages receive touches while the screen is not
                // interactive. Otherwise FrameLayout's usual handling decides.
                return !mInteractive || super.onInterceptTouchEvent(ev);
            }
        };
        LayoutInflater.from(context).inflate(R.layout.group_classic_room_pages, mContent, true);
        mRoomTabs = mContent.findViewById(R.id.tl_rooms);
        mPager = mContent.findViewById(R.id.vp_rooms);
        mEmptyView = mContent.findViewById(R.id.tv_rooms_empty);
        // The tabs follow the pager's adapter and page, including an adapter set later through
        // setAdapter.
        mRoomTabs.setupWithViewPager(mPager);
    }

    /** The room pages take no taps from the tab's presenter. */
    public void setPresenter(ClassicHomePresenter presenter) {
    }

    public View getContentView() {
        return mContent;
    }

    public ViewPager getListView() {
        return mPager;
    }

    public void setAdapter(RoomDeviceAdapter adapter) {
        mPager.setAdapter(adapter);
    }

    public void setListVisibility(int visibility) {
        mPager.setVisibility(visibility);
        // The tabs and the pager are shown or hidden together.
        mRoomTabs.setVisibility(visibility);
    }

    public void setInteractive(boolean interactive) {
        mInteractive = interactive;
    }

    public int getCurrentPosition() {
        return mPager.getCurrentItem();
    }

    public void clear() {
        // Passing false jumps to the first page without the scroll animation.
        mPager.setCurrentItem(0, false);
    }

    public void refresh() {
        // Hides the tab strip when there is no adapter or the adapter has no pages; an adapter
        // with 0 rooms gives GONE.
        mRoomTabs.setVisibility(mPager.getAdapter() != null && mPager.getAdapter().getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public void onFirstDataLoaded() {
        mPager.setCurrentItem(0, false);
    }

    public void setEmptyViewVisible(boolean visible) {
        mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onDestroy() {
        // Removes every page-change listener, including the one setupWithViewPager added, so the
        // pager stops calling back into the tabs.
        mPager.clearOnPageChangeListeners();
    }
}
