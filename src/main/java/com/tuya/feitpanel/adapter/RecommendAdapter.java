/*
 * Lists recommended color cards, each a swatch and a name, and shows a selector on any card that
 * matches mSelectIndex or whose bean reports isSelected. update replaces the list and clears the
 * index but keeps the beans' own flags. A tap reports the bean to the listener, makes the index
 * the only mark and redraws, while resetSelector clears both kinds of mark. The listener is
 * optional and is set after construction.
 */
package com.tuya.feitpanel.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tuya.feitpanel.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.RecommendBean;
import unnamed.ViewUtils;

/**
 * 推荐色卡
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {
    private OnItemCheckListener mOnItemCheckListener;
    private final LayoutInflater mLayoutInflater;
    private List<RecommendBean> mData;
    /**
     * -1 means no card is marked by index.
     */
    private int mSelectIndex = -1;

    public RecommendAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mData = new ArrayList<>();
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }

    public void update(List<RecommendBean> data) {
        mData.clear();
        // The beans are copied into this adapter's own list, so later changes to the caller's list
        // do not reach it.
        mData.addAll(data);
        mSelectIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Clears the index and the beans' selected flags when either marks a card.
     */
    public void resetSelector() {
        // Skips the redraw when neither the index nor any bean flag marks a card.
        if (mSelectIndex != -1 || mData.stream().anyMatch(RecommendBean::isSelected)) {
            mSelectIndex = -1;
            for (RecommendBean recommendBean : mData) {
                recommendBean.setSelected(false);
            }
            notifyDataSetChanged();
        }
    }


    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecommendViewHolder viewHolder = new RecommendViewHolder(
                mLayoutInflater.inflate(R.layout.item_panel_recommend_color, parent, false));
        // Cards share the parent width equally; for example 4 cards across 720 px get a 180 px
        // minimum each.
        viewHolder.itemView.setMinimumWidth(parent.getWidth() / mData.size());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        holder.update(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class RecommendViewHolder extends RecyclerView.ViewHolder {
        View mViewColor;
        View mViewSelector;
        TextView mTvName;
        RecommendBean mRecommendBean;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            mViewColor = itemView.findViewById(R.id.v_color);
            mViewSelector = itemView.findViewById(R.id.v_color_slecter);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set the tap is ignored entirely.
                    if (mOnItemCheckListener != null) {
                        mOnItemCheckListener.onRecommendChecked(mRecommendBean);
                        // indexOf finds the first bean equal to the tapped one, and clearing every
                        // bean flag afterwards leaves this index as the only mark.
                        mSelectIndex = mData.indexOf(mRecommendBean);

                        for (RecommendBean recommendBean : mData) {
                            recommendBean.setSelected(false);
                        }


                        notifyDataSetChanged();


                    }
                }
            });
        }

        public void update(RecommendBean recommendBean, int pos) {
            mRecommendBean = recommendBean;
            GradientDrawable myGrad = (GradientDrawable) mViewColor.getBackground();
            myGrad.setColor(recommendBean.getColor());
            mTvName.setText(recommendBean.getName());
            // Either mark shows the selector, so a bean that arrives with isSelected true stays
            // marked until a tap or resetSelector clears the flags.
            if (pos == mSelectIndex || recommendBean.isSelected()) {
                ViewUtils.show(mViewSelector);
            } else {
                ViewUtils.hide(mViewSelector);
            }
        }
    }


    public interface OnItemCheckListener {
        void onRecommendChecked(RecommendBean recommendBean);
    }
}
