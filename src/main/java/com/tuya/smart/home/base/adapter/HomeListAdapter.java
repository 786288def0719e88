/*
 * Binds a list of HomeBean entries to RecyclerView rows. Each row has a title bar and then one of
 * three bodies: a flow grid of devices, a scene area, or nothing. The constructor computes two
 * title-bar heights and loads an icon typeface. updateData replaces the list, and onBindViewHolder
 * hands each bean to the holder's update. update tags each clickable view with its bean, so a
 * single shared click listener can dispatch by view id to the OnHomeItemClickListener. Device
 * sub-item clicks reach that same listener through a FlowAdapter callback.
 */
package com.tuya.smart.home.base.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.adapter.FlowAdapter;
import com.tuyasmart.stencil.app.StencilApp;
import com.tuyasmart.stencil.widget.FlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceBean;
import unnamed.DeviceFlowAdapter;
import unnamed.DisplayUtils;
import unnamed.FontConfig;
import unnamed.FontPaths;
import unnamed.HomeBean;
import unnamed.ResourceUtils;
import unnamed.ViewUtils;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.HomeItemViewHolder> {

    public static final String TAG = "HomeListAdapter";
    private Drawable mHomeListBgColor;
    private final LayoutInflater mLayoutInflater;
    /**
     * Title-bar heights in pixels, converted once from 74dp and 64dp. The taller one is used when
     * a row shows nothing below its title.
     */
    private final int HEIGHT_TITLE_BAR_NONE_SUBTITLE;
    private final int HEIGHT_TITLE_BAR_HAS_SUBTITLE;
    private List<HomeBean> mDataList;
    private OnHomeItemClickListener mOnHomeItemClickListener;
    /**
     * Width given to each device sub-item: the first measured row width minus mPadding on both
     * sides. It stays 0 until a bound row has a width, and all rows share it.
     */
    private int mItemWidth = 0;
    private int mPadding = 0;

    private Context mContext;
    /**
     * Icon typeface passed to every DeviceFlowAdapter. It stays null when the custom font is
     * enabled but its path is empty, the file is missing, or loading fails.
     */
    private Typeface mDeviceItemIconTypeFace;

    public HomeListAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<HomeBean>();
        HEIGHT_TITLE_BAR_NONE_SUBTITLE = DisplayUtils.dpToPx(context, 74);
        HEIGHT_TITLE_BAR_HAS_SUBTITLE = DisplayUtils.dpToPx(context, 64);
        mPadding = context.getResources().getDimensionPixelSize(R.dimen.mg_16);
        // With custom fonts enabled, the typeface is loaded from the configured file only if that
        // file exists; otherwise the bundled fonts/iconfont.ttf asset is used.
        if (FontConfig.isCustomFontEnabled()) {
            String fontpath = FontPaths.getFontPath();
            if (!TextUtils.isEmpty(fontpath)) {
                File file = new File(fontpath);
                if (file.exists()) {
                    try {
                        mDeviceItemIconTypeFace = Typeface.createFromFile(fontpath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            mDeviceItemIconTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf");
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen. This call does not notify the RecyclerView itself, and a null list throws at
     * addAll.
     */
    public void updateData(List<HomeBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
    }

    public void setOnHomeItemClickListener(OnHomeItemClickListener onHomeItemClickListener) {
        mOnHomeItemClickListener = onHomeItemClickListener;
    }

    @Override
    public HomeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the row still gets
        // the parent's layout params.
        View view = mLayoutInflater.inflate(R.layout.list_home_item, parent, false);
        return new HomeItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeItemViewHolder holder, int position) {
        HomeBean bean = mDataList.get(position);
        holder.update(bean);

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Inner, non-static class so it can reach the adapter's shared listeners, padding, heights and
     * typeface.
     */
    class HomeItemViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvTitle;
        private TextView mTvStatus;
        private ImageView mIvStripOut;
        private FlowLayout mFblContent;

        private View mVMask;
        private View mRlTitle;
        private View mLine;

        private ImageView mIvMore;
        private ImageView mEdit;
        private ImageView mIvTip;

        private View nullLayout;

        /**
         * Looks up the child views once and attaches the shared click listener. mTvStatus gets the
         * offline reminder text here; later binds only show or hide it.
         */
        public HomeItemViewHolder(View itemView) {
            super(itemView);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mIvStripOut = (ImageView) itemView.findViewById(R.id.iv_trip_out);

            mIvTip = (ImageView) itemView.findViewById(R.id.iv_tip);
            mEdit = (ImageView) itemView.findViewById(R.id.iv_edit);
            mFblContent = (FlowLayout) itemView.findViewById(R.id.fbl_home_content);
            mIvMore = (ImageView) itemView.findViewById(R.id.iv_more);

            nullLayout = itemView.findViewById(R.id.null_view);
            mLine = itemView.findViewById(R.id.devicelist_item_line);
            mVMask = itemView.findViewById(R.id.v_item_mask);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mTvStatus.setText(R.string.devicelist_offline_remind);
            mRlTitle = itemView.findViewById(R.id.rl_title);
            mVMask.setOnClickListener(mOnClickListener);
            mIvMore.setOnClickListener(mOnClickListener);
            mIvStripOut.setOnClickListener(mOnClickListener);
            mEdit.setOnClickListener(mOnClickListener);
            mRlTitle.setOnClickListener(mOnClickListener);
        }

        /**
         * Sets tags, colours, icons and visibility on every bind, because RecyclerView reuses
         * holders across different beans.
         */
        public void update(HomeBean bean) {

            Log.d(TAG, "home list update data-->--id-"+bean.getId()+"-bean name-"+bean.getName()+"--bean isonline--"+bean.isOnline()+"--isGroup-"+bean.isGroup()+"----isshare---"+bean.isShare());
            // Retried until it comes out positive. An unmeasured view has width 0, giving a
            // negative value, so the next bind tries again. For example, a width of 1080 with
            // padding 48 gives 984.
            if (mItemWidth <= 0) {
                mItemWidth = itemView.getWidth() - mPadding * 2;
            }
            // Each clickable view carries the bean, so mOnClickListener can return it without a
            // position lookup.
            mRlTitle.setTag(bean);
            mIvStripOut.setTag(bean);
            mIvMore.setTag(bean);
            mVMask.setTag(bean);
            mEdit.setTag(bean);
            mIvTip.setTag(bean);
            mTvTitle.setText(bean.getName());
            // Clears any group icon a reused holder kept from its previous bean.
            mTvTitle.setCompoundDrawables(null, null, null, null);
            mRlTitle.setOnClickListener(mOnClickListener);

            // Ids starting with "scene-" are scene entries. They show the mask, status text and
            // edit button, and their group, share and online flags are not consulted.
            if (bean.getId().startsWith("scene-")) {
                mTvTitle.setTextColor(ResourceUtils.getColor(StencilApp.context, R.color.item_home_scene_item_color));
                ViewUtils.show(mVMask);
                ViewUtils.show(mTvStatus);
                ViewUtils.show(mEdit);
            } else {
                ViewUtils.hide(mVMask);
                ViewUtils.hide(mTvStatus);
                // For non-scene entries, the edit button appears only when the entry is shared.
                if (bean.isShare()) {
                    ViewUtils.show(mEdit);
                } else {
                    ViewUtils.hide(mEdit);
                }
                // Groups get a group icon beside the title, with an offline variant; the tip arrow
                // is the same in both cases.
                if (bean.isGroup()) {
                    if (bean.isOnline()) {
                        mIvTip.setImageResource(R.drawable.ty_list_arrow);
                        ViewUtils.show(mTvTitle, R.drawable.ty_device_group_icon);
                    } else {
                        mIvTip.setImageResource(R.drawable.ty_list_arrow);
                        ViewUtils.show(mTvTitle, R.drawable.ty_device_group_icon_offline);
                    }
                }
                // Online entries get the scene item color and a reattached trip-out listener.
                // Offline entries get the offline reminder, the mask and the disabled name color.
                if (bean.isOnline()) {
                    mIvTip.setImageResource(R.drawable.ty_list_arrow);
                    mTvTitle.setTextColor(ResourceUtils.getColor(StencilApp.context, R.color.item_home_scene_item_color));
                    mTvStatus.setTextColor(ResourceUtils.getColor(StencilApp.context, R.color.item_home_scene_item_color));
                    mIvStripOut.setOnClickListener(mOnClickListener);
                } else {
                    ViewUtils.show(mVMask);
                    ViewUtils.show(mTvStatus);
                    mIvTip.setImageResource(R.drawable.ty_list_arrow);
                    mTvStatus.setTextColor(ResourceUtils.getColor(StencilApp.context, R.color.item_home_name_unable));
                    mTvTitle.setTextColor(ResourceUtils.getColor(StencilApp.context, R.color.item_home_name_unable));
                }
            }

            // Trip-out entries swap the trip-out button for the tip arrow; all other entries show
            // the trip-out button and hide the arrow.
            if (bean.isTripOut()) {
                ViewUtils.hide(mIvStripOut);
                ViewUtils.show(mIvTip);
            } else {
                ViewUtils.show(mIvStripOut);
                ViewUtils.hide(mIvTip);
            }

            mIvTip.setOnClickListener(mOnClickListener);

            //update item content
            if (null != bean.getDevices() && !bean.getDevices().isEmpty()) {
                //device
                updateDeviceData(bean.getDevices());
                // The device list takes precedence: a bean with both devices and scenes shows only
                // its devices.
                ViewUtils.hide(nullLayout);
                ViewUtils.show(mIvMore);
                ViewUtils.hide(mLine);
                // Rows with content use the 64dp title bar; the empty branch below uses the 74dp
                // one.
                titleBarLayout(HEIGHT_TITLE_BAR_HAS_SUBTITLE);
            } else if (null != bean.getScenes() && !bean.getScenes().isEmpty()) {
                //scene
                updateSceneData(bean.getScenes(), bean.isSceneShowAll());
                titleBarLayout(HEIGHT_TITLE_BAR_HAS_SUBTITLE);
                ViewUtils.show(mLine);
            } else {
                //none
                titleBarLayout(HEIGHT_TITLE_BAR_NONE_SUBTITLE);
                ViewUtils.show(mLine);
                ViewUtils.show(mIvMore);
                // With neither devices nor scenes, the flow grid is hidden and only the title bar,
                // divider and more button remain.
                ViewUtils.hide(mFblContent);
            }
        }

        private void titleBarLayout(int hightPixel) {
            // mRlTitle's parent must be a FrameLayout, because its layout params are cast to
            // FrameLayout.LayoutParams.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRlTitle.getLayoutParams();
            layoutParams.height = hightPixel;
            mRlTitle.setLayoutParams(layoutParams);
            if (hightPixel == HEIGHT_TITLE_BAR_NONE_SUBTITLE) {
            } else {
            }
        }

        /**
         * Picks all scenes when isSceneShowAll is set, otherwise at most the first four, and
         * toggles the more button and nullLayout by count. For example, 6 scenes collapsed keeps
         * scenes 0 to 3, shows nullLayout, hides mIvMore and sets the drop-down icon. With 4 or
         * fewer scenes, in either mode, nullLayout is hidden and mIvMore shown. The flow grid ends
         * hidden in every case.
         */
        private void updateSceneData(List<Object> dataList, boolean isSceneShowAll) {
            List<Object> showData = new ArrayList<Object>();
            if (isSceneShowAll) {
                showData.addAll(dataList);
                if (dataList.size() > 4) {
                    ViewUtils.hide(mIvMore);
                    ViewUtils.show(nullLayout);
                    mIvMore.setImageResource(R.drawable.icon_scene_drop_up);
                } else {
                    ViewUtils.hide(nullLayout);
                    ViewUtils.show(mIvMore);
                }
            } else {
                if (dataList.size() > 4) {
                    for (int i = 0; i < 4; i++) {
                        showData.add(dataList.get(i));
                    }
                    ViewUtils.show(nullLayout);
                    ViewUtils.hide(mIvMore);
                    mIvMore.setImageResource(R.drawable.icon_sence_dropdownlist);
                } else {
                    showData.addAll(dataList);
                    ViewUtils.hide(nullLayout);
                    ViewUtils.show(mIvMore);
                }
            }

            ViewUtils.hide(mFblContent);
        }

        /**
         * Reuses the grid's existing DeviceFlowAdapter by updating its data and item width.
         * Otherwise it builds a new one with the shared typeface and sub-item listener, installs
         * it, sets the data and calls notifyDataChanged.
         */
        private void updateDeviceData(List<DeviceBean> dataList) {
            ViewUtils.show(mFblContent);
            FlowAdapter flowAdapter = (FlowAdapter) mFblContent.getAdapter();
            if (null != flowAdapter && flowAdapter instanceof DeviceFlowAdapter) {
                flowAdapter.setData(dataList);
                flowAdapter.setItemWidth(mItemWidth);
            } else {
                DeviceFlowAdapter deviceFlowAdapter = new DeviceFlowAdapter(mContext, mDeviceItemIconTypeFace);
                deviceFlowAdapter.setOnSceneItemClickListener(mOnSubItemClickListener);
                deviceFlowAdapter.setItemWidth(mItemWidth);
                mFblContent.setAdapter(deviceFlowAdapter);
                deviceFlowAdapter.setData(dataList);
                deviceFlowAdapter.notifyDataChanged();
            }
        }
    }

    /**
     * Row callbacks; each receives the bean tagged on the clicked view, except onSceneItemClick,
     * which receives the flow item's object.
     */
    public interface OnHomeItemClickListener {

        void onSceneItemClick(View v, Object object);

        void onItemClick(HomeBean bean);

        void onTripOutClick(HomeBean bean);

        void onTitleClick(HomeBean bean);

        void onMoreClick(HomeBean bean);

        void onEditClick(HomeBean bean);

    }

    /**
     * Shared by all rows: dispatches on view id and reads the bean from the view's tag. Clicks are
     * dropped while no OnHomeItemClickListener is set, and the mask, title bar and tip arrow all
     * lead to onTitleClick.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != mOnHomeItemClickListener) {
                if (v.getId() == R.id.iv_trip_out) {
                    mOnHomeItemClickListener.onTripOutClick((HomeBean) v.getTag());
                } else if (v.getId() == R.id.rl_title || v.getId() == R.id.v_item_mask || v.getId() == R.id.iv_tip) {

                    mOnHomeItemClickListener.onTitleClick((HomeBean) v.getTag());
                } else if (v.getId() == R.id.iv_more) {
                    mOnHomeItemClickListener.onMoreClick((HomeBean) v.getTag());

                } else if (v.getId() == R.id.iv_edit) {
                    mOnHomeItemClickListener.onEditClick((HomeBean) v.getTag());
                }
            }
        }
    };

    /**
     * Uses mOnHomeItemClickListener without a null check, so setOnHomeItemClickListener must be
     * called before any device sub-item can be clicked.
     */
    private final FlowAdapter.OnSceneItemClickListener mOnSubItemClickListener = new FlowAdapter.OnSceneItemClickListener() {
        @Override
        public void onSceneItemClick(View v, Object object) {
            mOnHomeItemClickListener.onSceneItemClick(v, object);

        }
    };

}
