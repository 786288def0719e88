/*
 * Keeps its rows in a list of its own, built from the one passed in, so removals here leave the
 * caller's list unchanged. Subclasses create and bind the row views, and can use the stored
 * inflater and layoutId to inflate rows.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over a copy of the rows it is given, inflating rows from one layout. */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    protected final int layoutId;
    protected final LayoutInflater inflater;
    protected List<T> data;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
        this.data = new ArrayList<>(data);
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Replacing the list sends no change notice, so the caller must notify the adapter before the
     * rows redraw.
     */
    public void setData(List<T> data) {
        this.data = new ArrayList<>(data);
    }

    public void removeItem(T item) {
        // indexOf matches by equals, so only the first equal row is removed; an item not in the
        // list changes nothing and sends no notice.
        int index = data.indexOf(item);
        if (index >= 0) {
            data.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected String getString(int resId) {
        return context.getString(resId);
    }
}
