/*
 * Binds HomeItemUIBean group tiles for a RecyclerView grid. It also supplies a span lookup for the
 * multi-style list. The optional GroupListPresenter is shared with the tiles: the adapter asks it
 * isMarked at each bind and forwards taps to onItemClick. Without a presenter, tiles are inert and
 * unmarked.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.group.device.list.base.adapter.IMultiStyleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Group tiles in a grid, one column each. With a presenter, a tap goes to it and a tile shows its
 * mark while the presenter marks it (selected for deletion, or editable); offline tiles are faded.
 */
public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.Holder> implements IMultiStyleAdapter {
    private final Context mContext;
    /**
     * Starts empty, so getItemCount is 0 before setItems is called.
     */
    private List<HomeItemUIBean> mItems = new ArrayList<>();
    private GroupListPresenter mPresenter;

    public GroupListAdapter(Context context) {
        mContext = context;
    }

    public void setPresenter(GroupListPresenter presenter) {
        mPresenter = presenter;
    }

    public void setItems(List<HomeItemUIBean> items) {
        // Stores the caller's list itself and does not notify; the grid redraws only when the
        // caller notifies the adapter.
        mItems = items;
    }

    @Override
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every position takes one span, whatever the grid's span count.
                return 1;
            }
        };
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_lamp_device_group, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final HomeItemUIBean item = mItems.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_group_name)).setText(item.getName());
        // Tiles are redrawn on each bind, so the online flag from the latest items decides the
        // fade.
        holder.itemView.setAlpha(item.isOnline() ? 1f : 0.5f);
        // Marks reflect the presenter's state only at bind time, so a change shows after the tile
        // is bound again.
        boolean marked = mPresenter != null && mPresenter.isMarked(item);
        holder.itemView.findViewById(R.id.iv_select).setVisibility(marked ? View.VISIBLE : View.GONE);
        // Sets a null listener when there is no presenter, which also clears any listener left on
        // a recycled tile.
        holder.itemView.setOnClickListener(mPresenter == null ? null : v -> mPresenter.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
