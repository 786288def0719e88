package com.tuya.smart.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/** Stand-in for the UI kit's dialogs: plain AppCompat alert dialogs. */
public final class DialogUtil {
    private DialogUtil() {
    }

    /** A dialog with the given buttons (a null text leaves that button out), not yet shown. */
    public static AlertDialog createCustomDialog(Context context, String title, String message,
                                                 String positive, String negative, String neutral,
                                                 DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        if (positive != null) {
            builder.setPositiveButton(positive, listener);
        }
        if (negative != null) {
            builder.setNegativeButton(negative, listener);
        }
        if (neutral != null) {
            builder.setNeutralButton(neutral, listener);
        }
        return builder.create();
    }

    /** Shows a message with one OK button. */
    public static AlertDialog showInfoDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog dialog = createCustomDialog(context, null, message, context.getString(android.R.string.ok), null, null, listener);
        dialog.show();
        return dialog;
    }

    /** Shows a question with OK and Cancel. */
    public static AlertDialog showConfirmDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog dialog = createCustomDialog(context, null, message, context.getString(android.R.string.ok),
                context.getString(android.R.string.cancel), null, listener);
        dialog.show();
        return dialog;
    }

    public static AlertDialog showMessageDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        return showInfoDialog(context, message, listener);
    }
}
