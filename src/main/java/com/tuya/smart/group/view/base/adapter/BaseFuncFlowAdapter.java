/*
 * Turns ClientDpUiBean entries from the inherited dataList into flow-layout tiles, each showing a
 * title, a status and an icon-font glyph. inflateViewHolder creates a FuncViewHolder, which sizes
 * its tile to a quarter of the usable screen width. The generic bindViewHolder casts to that
 * holder, and the typed overload fills it, applies the icon typeface when one is set, and attaches
 * a click handler. That handler passes the bound bean to the registered OnDpClickViewListener.
 */
package com.tuya.smart.group.view.base.adapter;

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

import unnamed.AppContextHolder;
import unnamed.R;
import unnamed.ScreenUtils;

/**
 * 在flowLayout的基础上实现的dp展示adapter
 */
public class BaseFuncFlowAdapter extends FlowAdapter {
    private LayoutInflater inflater;
    private OnDpClickViewListener clickListener;
    private Typeface typeface;
    /**
     * Both sizes are read once, at class load, from the application context and shared by every
     * holder.
     */
    private static final int screenWidth = ScreenUtils.getScreenWidth(AppContextHolder.getContext());
    private static final int itemPadding = AppContextHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_40);

    @Override
    public FuncViewHolder inflateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.homepage_item_dev_na_func, parent, false);
        return new FuncViewHolder(v);
    }

    @Override
    public void bindViewHolder(FlowAdapter.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder here only ever creates FuncViewHolder
        // instances.
        bindViewHolder((FuncViewHolder) holder, position);
    }

    public void bindViewHolder(FuncViewHolder holder, int position) {
        ClientDpUiBean data = dataList.get(position);
        holder.bindData(data);
        if (typeface != null) {
            holder.iconText.setTypeface(typeface); // 设置图标字体
        }
        // A new listener is attached on every bind, so a reused holder reports the bean of its
        // latest position. With no listener registered, a click is only tracked.
        holder.dpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                if (clickListener != null) {
                    clickListener.onDpClick(data);
                }
            }
        });

    }

    public void setOnDpClickViewListener(OnDpClickViewListener listener) {
        clickListener = listener;
    }

    public interface OnDpClickViewListener {
        void onDpClick(ClientDpUiBean data);
    }

    static class FuncViewHolder extends FlowAdapter.ViewHolder<ClientDpUiBean> {

        private TextView nameText;
        private TextView statusText;
        private TextView iconText;
        private LinearLayout dpLayout;

        public FuncViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_func_name);
            statusText = (TextView) itemView.findViewById(R.id.tv_func_status);
            iconText = (TextView) itemView.findViewById(R.id.tv_icon);
            dpLayout = (LinearLayout) itemView.findViewById(R.id.ll_dp);
            ViewGroup.LayoutParams params = dpLayout.getLayoutParams();
            // Integer division by 4 fixes four tiles per row. For example, a 1080 px screen with
            // dp_40 resolving to 120 px gives (1080 - 120) / 4 = 240 px per tile.
            params.width = (screenWidth - itemPadding) / 4;
            dpLayout.setLayoutParams(params);
        }

        @Override
        protected void onBind(ClientDpUiBean data) {
            nameText.setText(data.getTitle());
            // The name and status colours are colour ints. Color.parseColor throws
            // IllegalArgumentException on an unrecognised icon colour string.
            nameText.setTextColor(data.getNameColor());
            statusText.setText(data.getStatus());
            statusText.setTextColor(data.getStatusColor());
            iconText.setTextColor(Color.parseColor(data.getIconColor()));
            iconText.setText(data.getIconFontContentCode());
            // Both branches set the description, so a holder reused after a boolean item does not
            // keep the old label.
            if (data.isBoolDp()) {
                itemView.setContentDescription("homepage_fold_switch");
            } else {
                itemView.setContentDescription("");
            }

        }
    }

}
