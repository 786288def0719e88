package com.calverex.smart.android.mvp.model;

import android.content.Context;

import com.calverex.smart.android.common.utils.SafeHandler;

/** Stand-in for the app framework's MVP model base: keeps the context and the handler. */
public abstract class BaseModel implements IModel {
    protected final Context mContext;
    protected final SafeHandler mHandler;

    public BaseModel(Context context, SafeHandler handler) {
        mContext = context;
        mHandler = handler;
    }
}
