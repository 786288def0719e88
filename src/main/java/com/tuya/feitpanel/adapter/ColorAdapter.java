/*
 * Shows the ColorPalette.COLORS entries as equal-width swatches in a RecyclerView and marks at
 * most one of them through mSelectedIndex. A tap hands the swatch's raw palette value to the
 * listener and moves the mark to that swatch. The two updateSelectColor overloads instead search
 * the palette for an incoming color and set the mark to -1 when nothing matches, redrawing only
 * when the index changes.
 */
package com.tuya.feitpanel.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tuya.feitpanel.R;

import unnamed.ColorBean;
import unnamed.ColorPalette;
import unnamed.ColorUtils;
import unnamed.ViewUtils;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private onItemCheckListener mOnItemCheckListener;
    /**
     * -1 means no swatch is marked.
     */
    private int mSelectedIndex = -1;

    public ColorAdapter(Context context, onItemCheckListener onItemCheckListener) {
        mLayoutInflater = LayoutInflater.from(context);
        mOnItemCheckListener = onItemCheckListener;
    }

    public void updateSelectColor(int color) {
        //转换成24位的颜色
        int index = -1;
        // The palette entry's alpha byte is masked off, so the argument must be plain 24-bit RGB:
        // an entry 0xFFFF0000 matches 0x00FF0000 but not 0xFFFF0000. The first matching entry
        // wins.
        for (int i = 0; i < ColorPalette.COLORS.length; i++) {
            if ((ColorPalette.COLORS[i] & 0x00ffffff) == color) {
                index = i;
                break;
            }
        }
        if (mSelectedIndex != index) {
            mSelectedIndex = index;
            notifyDataSetChanged();
        }
    }

    private boolean isColorEqual(ColorBean curColor, int desColor) {
        //饱和度和亮度都为最大时只比较色相
        boolean sameHue = curColor.getSaturation() == 255 && curColor.getBrightness() == 255;
        if (sameHue) {
            float[] hsv = ColorUtils.rgbToHsv(desColor);
            sameHue = Math.abs(hsv[0] - curColor.getHue()) < 1;
        }
        return (desColor == curColor.getColor()) || sameHue;
    }

    public void updateSelectColor(ColorBean color) {
        int index = -1;
        for (int i = 0; i < ColorPalette.COLORS.length; i++) {
            if (isColorEqual(color, ColorPalette.COLORS[i])) {
                index = i;
                break;
            }
        }
        if (mSelectedIndex != index) {
            mSelectedIndex = index;
            notifyDataSetChanged();
        }
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ColorViewHolder viewHolder = new ColorViewHolder(
                mLayoutInflater.inflate(R.layout.item_panel_color, parent, false));
        // Swatches share the parent width equally; for example 720 px across 6 entries gives each
        // a 120 px minimum.
        viewHolder.itemView.setMinimumWidth(parent.getWidth() / getItemCount());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        holder.setColorBackground(ColorPalette.COLORS[position], position);
        holder.showSelector(position == mSelectedIndex);
    }

    @Override
    public int getItemCount() {
        return ColorPalette.COLORS.length;
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {
        private View mVColor;
        private View mVSelected;
        private int mCurColor;
        private int mIndex = 0;

        public ColorViewHolder(View itemView) {
            super(itemView);
            mVColor = itemView.findViewById(R.id.v_color);
            mVSelected = itemView.findViewById(R.id.v_color_slecter);
            //init view
            ViewUtils.hide(mVSelected);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a tap changes nothing, not even the mark; with one, the
                    // listener is told before the mark moves and the list redraws.
                    if (mOnItemCheckListener != null) {
                        mOnItemCheckListener.onColorChecked(mCurColor);
                        mSelectedIndex = mIndex;
                        notifyDataSetChanged();
                    }
                }
            });
        }

        public void setColorBackground(int color, int index) {
            mCurColor = color;
            mIndex = index;
            GradientDrawable myGrad = (GradientDrawable) mVColor.getBackground();
            // ORing in 0xff000000 forces an opaque fill, while mCurColor keeps the unmodified
            // palette value for the listener.
            myGrad.setColor(0xff000000 | color);
        }

        public void showSelector(boolean show) {
            if (show) {
                ViewUtils.show(mVSelected);
            } else {
                ViewUtils.hide(mVSelected);
            }
        }
    }

    public interface onItemCheckListener {
        void onColorChecked(int color);
    }
}
