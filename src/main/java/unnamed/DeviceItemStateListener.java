/*
 * The swipe helper calls onSelectedChanged when a row's drag state changes, and the row's look
 * follows that state.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.tuya.smart.uispecs.component.recyclerView.swipe.touch.OnItemStateChangedListener;

/** Lifts the dragged row (a raised, shaded background) and lays it back when the drag ends. */
public class DeviceItemStateListener implements OnItemStateChangedListener {
    private final Context mContext;

    public DeviceItemStateListener(Context context) {
        mContext = context;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // A null holder changes nothing.
        if (viewHolder == null) {
            return;
        }
        boolean dragging = actionState == ACTION_STATE_DRAG;
        viewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(dragging ? R.color.gray : R.color.ty_theme_color_b1));
        // A Z offset of 8 pixels casts a shadow while the row is dragged; 0 puts it back flat.
        viewHolder.itemView.setTranslationZ(dragging ? 8 : 0);
    }
}
