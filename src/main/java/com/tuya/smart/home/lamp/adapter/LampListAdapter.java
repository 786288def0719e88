/*
 * Drives a RecyclerView of lamp items, where each BaseItemData reports its own view type and binds
 * itself given the shared mMode. In normal mode a tap on an online item goes to the
 * OnLampItemListener, and a long press asks the listener whether it handled it. In select mode a
 * tap toggles that item, selecting an item clears all others, and long presses are ignored.
 * openSelectMode and closeSelectMode switch mMode and force a full rebind; closing also clears
 * every selection. updateData replaces the items, while getData and getSelectItems unwrap them
 * into HomeItemUIBean lists.
 */
package com.tuya.smart.home.lamp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BaseItemData;
import unnamed.HomeItemUIBean;
import unnamed.ItemViewHolderFactory;

public class LampListAdapter extends RecyclerView.Adapter{

    public static final int MODE_NORMAL = 0;
    /**
     * Passed to each item's bindViewHolder so rows can draw their select-mode state.
     */
    public static final int MODE_SELECT = -1;

    private int mMode = MODE_NORMAL;

    private LayoutInflater inflater;
    private Context mContext;
    private OnLampItemListener mOnItemClickListener;

    private List<BaseItemData> mDatas = new ArrayList<BaseItemData>();

    public LampListAdapter(Context context){
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return ItemViewHolderFactory.create(inflater, parent, viewType);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Captured as final so the listeners below act on the item bound at this position; they
        // are set again on every bind because holders are reused for other positions.
        final BaseItemData itemBean = mDatas.get(position);

        itemBean.bindViewHolder(holder, mMode);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mMode == MODE_SELECT){

                    // Toggle first, then clear the others only if the result is selected, so a
                    // second tap on the same item leaves nothing selected.
                    itemBean.setSelected(!itemBean.isSelected());

                    if (itemBean.isSelected()){

                        setOtherUnSelect(itemBean);
                    }

                    // A full refresh is used because any other row's selection may have just
                    // changed.
                    notifyDataSetChanged();

                }else {

                    if (mOnItemClickListener!=null){
                        // In normal mode a tap on an offline item is dropped without calling the
                        // listener.
                        if(itemBean.getHomeUiBean().isOnline()) {

                            mOnItemClickListener.onItemClick(itemBean.getHomeUiBean());
                        }
                    }

                }

            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Returning false when there is no listener or select mode is on leaves the long
                // press unhandled.
                if (mOnItemClickListener!=null && mMode!=MODE_SELECT){

                   return mOnItemClickListener.onItemLongClick(itemBean.getHomeUiBean());
                }
                return false;
            }
        });

    }

    private void setOtherUnSelect(BaseItemData itemBean){

        // Compares by reference, so only the exact tapped instance keeps its selection.
        for (BaseItemData bean : mDatas) {

            if (itemBean!= bean){
                bean.setSelected(false);
            }


        }
    }

    @Override
    public int getItemViewType(int position) {

        BaseItemData itemBean = mDatas.get(position);

        // RecyclerView passes this value back as viewType to onCreateViewHolder.
        return itemBean.getViewType();
    }

    public void setOnItemClickListener(OnLampItemListener listener){

        mOnItemClickListener = listener;
    }

    /**
     * Builds a new list in adapter order; it is empty when nothing is selected.
     */
    public List<HomeItemUIBean> getSelectItems(){

        List<HomeItemUIBean> itemUIBeen = new ArrayList<HomeItemUIBean>();

        for (BaseItemData itemBean : mDatas) {
            if (itemBean.isSelected()){
                itemUIBeen.add(itemBean.getHomeUiBean());
            }
        }

        return itemUIBeen;
    }

    public List<HomeItemUIBean> getData(){

        List<HomeItemUIBean> itemUIBeen = new ArrayList<HomeItemUIBean>();

        for (BaseItemData itemBean : mDatas) {

            itemUIBeen.add(itemBean.getHomeUiBean());
        }

        return itemUIBeen;
    }

    public void openSelectMode(){

        mMode = MODE_SELECT;

        notifyDataSetChanged();
    }

    /**
     * Clearing every selection here means reopening select mode starts with nothing selected.
     */
    public void closeSelectMode(){

        mMode = MODE_NORMAL;

        for (BaseItemData mData : mDatas) {

            mData.setSelected(false);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The items are copied into mDatas; a null argument would throw after the clear.
     */
    public void updateData(List<? extends BaseItemData> data){
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public interface OnLampItemListener{

        void onItemClick(HomeItemUIBean itemUI);

        boolean onItemLongClick(HomeItemUIBean itemUI);

    }

}
