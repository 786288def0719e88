/*
 * Binds ClientDpUiBean entries into fixed-width tiles of a flow layout and forwards tile clicks to
 * an optional listener. createViewHolder inflates one tile per item. bindViewHolder fills it from
 * the bean, applies the typeface to the icon when one is set, and binds a click handler through
 * ClickBinder. Tile width is a quarter of the screen width left after a fixed padding, computed
 * once when the class loads.
 */
package com.tuya.smart.group.device.list.base.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.group.view.bean.ClientDpUiBean;
import com.tuya.smart.uispecs.component.flowLayout.FlowAdapter;

import unnamed.ClickBinder;
import unnamed.DisplayUtils;
import unnamed.R;
import unnamed.ListServiceManager;

/**
 * 通用flow dp适配器
 */
public class BaseFuncFlowAdapter extends FlowAdapter<ClientDpUiBean, BaseFuncFlowAdapter.FuncViewHolder> {

    /**
     * Both constants read ListServiceManager's context when the class is first loaded, so that
     * context must exist by then; being static final, they are never recomputed afterwards.
     */
    private final static int SCREEN_WIDTH = DisplayUtils.getScreenWidth(ListServiceManager.getContext());
    private final static int PADDING_TOTAL =
            ListServiceManager.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_40);

    private LayoutInflater inflater;
    private Typeface typeface;

    private OnDpClickViewListener dpClickListener;

    public void setOnDpClickViewListener(OnDpClickViewListener listener) {
        dpClickListener = listener;
    }

    @Override
    public FuncViewHolder createViewHolder(ViewGroup parent) {
        View funcView = LayoutInflater.from(parent.getContext()).inflate(R.layout.homepage_item_dev_na_func, parent, false);
        return new FuncViewHolder(funcView);
    }

    @Override
    public void bindViewHolder(FuncViewHolder holder, int position) {
        final ClientDpUiBean bean = dataList.get(position);
        holder.setData(bean);
        if (typeface != null) {
            holder.iconView.setTypeface(typeface);
        }
        // Boolean dps pass 2500 to ClickBinder as the click interval and every other dp passes 0.
        int interval = 0;
        if (bean.isBoolDp()) {
            interval = 2500;
        }
        ClickBinder.bindClick(holder.container, interval,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // The listener is read at click time, so one set after binding still gets clicks;
                // with none set, the click reaches only the tracker.
                if(dpClickListener != null) {
                    dpClickListener.onDpClick(bean);
                }
            }
        });
    }

    static class FuncViewHolder extends FlowAdapter.ViewHolder<ClientDpUiBean> {
        private TextView nameView;
        private TextView statusView;
        private TextView iconView;
        private LinearLayout container;


        FuncViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_func_name);
            statusView = (TextView) itemView.findViewById(R.id.tv_func_status);
            iconView = (TextView) itemView.findViewById(R.id.tv_icon);
            container = (LinearLayout) itemView.findViewById(R.id.ll_dp);
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // Example: on a 1080 px screen with a PADDING_TOTAL of 120 px, each tile is (1080 -
            // 120) / 4 = 240 px wide; integer division drops any remainder.
            layoutParams.width = (BaseFuncFlowAdapter.SCREEN_WIDTH - BaseFuncFlowAdapter.PADDING_TOTAL) / 4;
            container.setLayoutParams(layoutParams);
        }

        @Override
        protected void bind(ClientDpUiBean bean) {
            nameView.setText(bean.getTitle());
            nameView.setTextColor(bean.getNameColor());
            statusView.setText(bean.getStatus());
            statusView.setTextColor(bean.getStatusColor());
            // Color.parseColor throws IllegalArgumentException for a malformed string, so
            // getIconColor must return a parseable form such as "#RRGGBB".
            iconView.setTextColor(Color.parseColor(bean.getIconColor()));
            iconView.setText(bean.getIconFontContentCode());
            // Both branches set the description, so a holder that is bound again never keeps the
            // switch label from an earlier bean.
            if (bean.isBoolDp()) {
                itemView.setContentDescription("homepage_fold_switch");
            } else {
                itemView.setContentDescription("");
            }
        }
    }

    public interface OnDpClickViewListener {
        void onDpClick(ClientDpUiBean bean);
    }

}
