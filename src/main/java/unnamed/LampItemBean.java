/*
 * Wraps a device or group row and forwards holder creation, view type, binding and selection to
 * it, so a list of wrappers behaves row for row like the rows it wraps.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/** A home-list row as LampItemViewManager builds it: it shows and selects through its device or group row. */
public class LampItemBean extends BaseItemData {
    private final BaseItemData mRow;

    public LampItemBean(BaseItemData row) {
        // The wrapped row's tile goes to the base class, so the wrapper and its row hold the same
        // tile.
        super(row.getHomeUiBean());
        mRow = row;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return mRow.createViewHolder(inflater, parent);
    }

    @Override
    public int getViewType() {
        return mRow.getViewType();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int mode) {
        mRow.bindViewHolder(holder, mode);
    }

    @Override
    public boolean isSelected() {
        return mRow.isSelected();
    }

    @Override
    public void setSelected(boolean selected) {
        mRow.setSelected(selected);
    }
}
