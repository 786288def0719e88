/*
 * Shows a device-not-found screen whose description joins a gray guide sentence to a blue link
 * text with no underline. Tapping the link calls the DeviceStateClick registered through
 * setStateClickListener, and the fragment takes no other action. The text is built once in
 * onCreateView. The listener is read only at tap time, so it may be set before or after the view
 * exists.
 */
package com.tuya.smart.deviceconfig.base.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tuyasmart.stencil.base.fragment.BaseFragment;

import unnamed.R;

public class DeviceNotFoundFragment extends BaseFragment {
    private TextView descriptionView;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bluescan_device_not_find,container,false);
        initViews(rootView);

        return rootView;
    }

    private void initViews(View view){
        descriptionView = view.findViewById(R.id.tvDeviceStateDesc);
        setupDescription();
    }

    /**
     * The two strings are appended in order, so the gray span covers the first and the link span
     * starts where it ends. For example, lengths 30 and 8 give gray over 0–30 and the clickable
     * span over 30–38.
     */
    private void setupDescription(){

        String txtStart = getString(R.string.ty_activator_reset_guide_text1);
        String txtEnd = getString(R.string.ty_activator_reset_guide_text1_link);
        int startLen = txtStart.length();
        int endLen = txtEnd.length();

        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(txtStart).append(txtEnd);

        // start text
        ForegroundColorSpan startColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.config_495054));
        span.setSpan(startColorSpan,0,startLen,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // end text
        ClickableSpan endTextClickspan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_1989FA));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // With no listener set, tapping the link does nothing.
                if (stateClickListener!=null){
                    stateClickListener.onLinkClick();
                }

            }
        };
        span.setSpan(endTextClickspan, startLen, startLen+ endLen, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // ClickableSpan only receives taps with LinkMovementMethod. The transparent highlight
        // draws no pressed background.
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        descriptionView.setHighlightColor(Color.TRANSPARENT);
        descriptionView.setText(span);

    }
    /**
     * Stays null until setStateClickListener is called.
     */
    private DeviceStateClick stateClickListener;
    public void setStateClickListener(DeviceStateClick listener) {
        stateClickListener = listener;
    }
    public interface DeviceStateClick{
        void onLinkClick();
    }

    @Override
    public String getPageName() {
        // Uses the runtime class, so a subclass reports its own name.
        return getClass().getSimpleName();
    }
}
