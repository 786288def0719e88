/*
 * Inflates a camera preview toolbar into this LinearLayout. It keeps references to five icon
 * buttons (mute, snapshot, speaker, record, fullscreen) and to a progress bar that takes the mute
 * icon's place while loading. Callers pick a button by its layout id in setImage and
 * setViewDescription, and an id that matches no button changes nothing. One click listener is
 * shared by all five buttons. setButtonsEnabled enables or dims them as a group, and only the
 * speaker button takes extra long-press and touch listeners.
 */
package com.tuya.smart.camera.uiview.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tuya.smart.camera.uiview.R;

public class KAETabViewLayout extends LinearLayout {
    private LayoutInflater mInflater;
    private View mView;
    private ImageView mMuteView, mSnapshotView, mSpeakView, mRecordView, mFullScreenView;
    private ProgressBar progressBar;

    public KAETabViewLayout(Context context) {
        super(context);
        init(context);
    }

    public KAETabViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KAETabViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this, so every field is set before any public method runs.
     * Inflating with a non-null root attaches the children to this layout and returns the root, so
     * mView is this view and each lookup below searches its own children.
     */
    private void init(Context context) {
        mInflater = LayoutInflater.from(context);
        mView = mInflater.inflate(R.layout.kae_camera_newui_preview_tablayout, this);
        mMuteView = mView.findViewById(R.id.camera_iv_mute);
        progressBar = mView.findViewById(R.id.camera_progressBar);
        mSnapshotView = mView.findViewById(R.id.camera_iv_snapshot);
        mSpeakView = mView.findViewById(R.id.camera_iv_speaker);
        mRecordView = mView.findViewById(R.id.camera_iv_record);
        mFullScreenView = mView.findViewById(R.id.camera_iv_fullscreen);
    }

    /**
     * Compares id with each button's layout id in turn; an unknown id is silently ignored.
     */
    public void setViewDescription(int id, String description) {
        if (R.id.camera_iv_mute == id) {
            mMuteView.setContentDescription(description);
        } else if (R.id.camera_iv_snapshot == id) {
            mSnapshotView.setContentDescription(description);
        } else if (R.id.camera_iv_speaker == id) {
            mSpeakView.setContentDescription(description);
        } else if (R.id.camera_iv_record == id) {
            mRecordView.setContentDescription(description);
        } else if (R.id.camera_iv_fullscreen == id) {
            mFullScreenView.setContentDescription(description);
        }
    }

    /**
     * Only the mute and record buttons also take the description; for the others it is dropped.
     * Setting the mute image also hides the progress bar that showMuteLoading(true) made visible.
     */
    public void setImage(int id, int imageResourceId, String description) {
        if (R.id.camera_iv_mute == id) {
            mMuteView.setImageResource(imageResourceId);
            mMuteView.setContentDescription(description);
            progressBar.setVisibility(GONE);
        } else if (R.id.camera_iv_snapshot == id) {
            mSnapshotView.setImageResource(imageResourceId);
        } else if (R.id.camera_iv_speaker == id) {
            mSpeakView.setImageResource(imageResourceId);
        } else if (R.id.camera_iv_record == id) {
            mRecordView.setImageResource(imageResourceId);
            mRecordView.setContentDescription(description);
        } else if (R.id.camera_iv_fullscreen == id) {
            mFullScreenView.setImageResource(imageResourceId);
        }
    }

    /**
     * Returns null when no descendant has the given id.
     */
    public View getChildView(int id) {
        if (null != mView) {
            return mView.findViewById(id);
        }

        return null;
    }

    /**
     * The same listener is attached to all five buttons, so a handler must tell them apart by the
     * clicked view's id.
     */
    public void setOnclickListener(View.OnClickListener listener) {
        if (null != mMuteView) {
            mMuteView.setOnClickListener(listener);
        }
        if (null != mSnapshotView) {
            mSnapshotView.setOnClickListener(listener);
        }
        if (null != mSpeakView) {
            mSpeakView.setOnClickListener(listener);
        }
        if (null != mRecordView) {
            mRecordView.setOnClickListener(listener);
        }
        if (null != mFullScreenView) {
            mFullScreenView.setOnClickListener(listener);
        }
    }

    /**
     * Applies to the container and every button, and dims each button to alpha 0.5 when disabled;
     * passing true restores alpha 1. The progress bar is left as it is.
     */
    public void setButtonsEnabled(boolean enable) {

        setEnabled(enable);
        mMuteView.setEnabled(enable);
        mSnapshotView.setEnabled(enable);
        mSpeakView.setEnabled(enable);
        mFullScreenView.setEnabled(enable);
        mRecordView.setEnabled(enable);
        mMuteView.setAlpha(enable ? 1f : 0.5f);
        mSnapshotView.setAlpha(enable ? 1f : 0.5f);
        mSpeakView.setAlpha(enable ? 1f : 0.5f);
        mFullScreenView.setAlpha(enable ? 1f : 0.5f);
        mRecordView.setAlpha(enable ? 1f : 0.5f);
    }

    /**
     * Only the speaker button gets these. Android delivers touch events to the touch listener
     * first, so if its onTouch returns true the long click is never detected.
     */
    public void setLongClickListener(OnLongClickListener longClickListener, OnTouchListener touchListener) {
        mSpeakView.setOnLongClickListener(longClickListener);
        mSpeakView.setOnTouchListener(touchListener);
    }

    /**
     * The mute icon becomes INVISIBLE rather than GONE, so it keeps its space and the bar can show
     * without the row shifting.
     */
    public void showMuteLoading(boolean isShow) {
        mMuteView.setVisibility(isShow ? INVISIBLE : VISIBLE);
        progressBar.setVisibility(isShow ? VISIBLE : GONE);
    }
}
