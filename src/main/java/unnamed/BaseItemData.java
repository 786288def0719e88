/*
 * Each subclass supplies its own view type, holder creation and binding, so an adapter can hand
 * those steps to the row object. The base class only holds the tile bean and a selection flag that
 * starts out false.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/** One row of LampListAdapter: its tile, its own view type and holder, and its selection. */
public abstract class BaseItemData {
    protected HomeItemUIBean mHomeUiBean;
    private boolean mSelected;

    public BaseItemData(HomeItemUIBean homeUiBean) {
        mHomeUiBean = homeUiBean;
    }

    public abstract RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract int getViewType();

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, int mode);

    public HomeItemUIBean getHomeUiBean() {
        return mHomeUiBean;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
