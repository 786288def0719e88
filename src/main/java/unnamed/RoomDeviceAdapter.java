/*
 * Holds the room list and the tile list and builds one grid page per room, filled with the tiles
 * whose room id matches. Storing data and refreshing pages are separate steps: updateRooms and
 * updateItems only store copies, notifyItemsChanged refills the pages already built, and a changed
 * room list needs the pager's notifyDataSetChanged, which rebuilds every page because
 * getItemPosition answers POSITION_NONE.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.group.view.base.presenter.ClassicHomePresenter;
import com.tuya.smart.group.view.bean.RoomUIBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One page per room of the home, each a 3-column grid of the room's group tiles. */
public class RoomDeviceAdapter extends PagerAdapter {
    private final Context mContext;
    private List<RoomUIBean> mRooms = new ArrayList<>();
    private List<HomeItemUIBean> mItems = new ArrayList<>();
    /**
     * Live pages by position, added in instantiateItem and dropped in destroyItem; used for
     * refills and isAtTop.
     */
    private final Map<Integer, RecyclerView> mPages = new HashMap<>();
    private RecyclerView.OnScrollListener mSlideHandler;

    public RoomDeviceAdapter(Context context) {
        mContext = context;
    }

    /** The tiles take no taps on this page. */
    public void setPresenter(ClassicHomePresenter presenter) {
    }

    public void setSlideHandler(RecyclerView.OnScrollListener handler) {
        mSlideHandler = handler;
    }

    /** True when the rooms differ from those shown, so the pages must be built again. */
    public boolean updateRooms(List<RoomUIBean> rooms) {
        // List equality is order-sensitive, so the same rooms in a new order also count as
        // changed.
        boolean changed = !mRooms.equals(rooms);
        mRooms = new ArrayList<>(rooms);
        return changed;
    }

    public void updateItems(List<HomeItemUIBean> items, int style) {
        // Stored only; built pages show the new tiles after notifyItemsChanged.
        mItems = new ArrayList<>(items);
    }

    public void notifyItemsChanged() {
        for (Map.Entry<Integer, RecyclerView> page : mPages.entrySet()) {
            fill(page.getValue(), page.getKey());
        }
    }

    public void resetData() {
        mRooms = new ArrayList<>();
        mItems = new ArrayList<>();
    }

    public void release() {
        // After this, notifyItemsChanged and isAtTop no longer reach any page.
        mPages.clear();
        mSlideHandler = null;
    }

    /** The room's id as text, or null when there is no room at the position. */
    public String getRoomId(int position) {
        return position < mRooms.size() ? String.valueOf(mRooms.get(position).getRoomId()) : null;
    }

    public boolean isAtTop(int position) {
        RecyclerView page = mPages.get(position);
        // A position with no built page counts as at the top; otherwise the page is at the top
        // when it cannot scroll further up.
        return page == null || !page.canScrollVertically(-1);
    }

    private void fill(RecyclerView page, int position) {
        List<HomeItemUIBean> tiles = new ArrayList<>();
        for (HomeItemUIBean item : mItems) {
            // Tiles keep the item list's order; a room with no tiles gets an empty grid.
            if (item.getRoomId() == mRooms.get(position).getRoomId()) {
                tiles.add(item);
            }
        }
        ((GroupListAdapter) page.getAdapter()).setItems(tiles);
        page.getAdapter().notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRooms.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mRooms.get(position).getName();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView page = new RecyclerView(mContext);
        // Three tiles per row, so a room with seven tiles fills three rows.
        page.setLayoutManager(new GridLayoutManager(mContext, 3));
        page.setAdapter(new GroupListAdapter(mContext));
        if (mSlideHandler != null) {
            page.addOnScrollListener(mSlideHandler);
        }
        fill(page, position);
        mPages.put(position, page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mPages.values().remove(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page reports as gone, so the pager rebuilds all pages on notifyDataSetChanged and
        // new rooms and titles show.
        return POSITION_NONE;
    }
}
