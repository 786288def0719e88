/*
 * Carries one named action with its Context and a Bundle of parameters. A null Bundle is replaced
 * by an empty one, so getParam and getParams never meet a null bundle, and a missing key reads as
 * null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/** One action call to a ModuleProvider: its context, its name and its parameters. */
public class ActionParams {
    private final Context mContext;
    private final String mAction;
    private final Bundle mParams;

    public ActionParams(Context context, String action, Bundle params) {
        mContext = context;
        mAction = action;
        mParams = params == null ? new Bundle() : params;
    }

    public Context getContext() {
        return mContext;
    }

    public String getAction() {
        return mAction;
    }

    public Object getParam(String key) {
        return mParams.get(key);
    }

    public Bundle getParams() {
        return mParams;
    }
}
