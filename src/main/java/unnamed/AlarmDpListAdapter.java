/*
 * Binds each AlarmDpBean to a plain row inflated from the layout the caller passes. The holder is
 * an empty anonymous subclass, so every bind looks up the two TextViews again. The status text
 * joins the range values with " / ", so the values ["On", "Off"] show as "On / Off".
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.List;

/** The data points a timer pair sets: each row shows the name and its on / off labels. */
public class AlarmDpListAdapter extends BaseRecyclerAdapter<AlarmDpBean> {

    public AlarmDpListAdapter(Context context, int layoutId, List<AlarmDpBean> data) {
        super(context, layoutId, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(inflater.inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlarmDpBean bean = data.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.tv_name)).setText(bean.getDpName());
        ((TextView) row.findViewById(R.id.tv_status)).setText(TextUtils.join(" / ", bean.getRangeValues()));
    }
}
