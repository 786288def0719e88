package com.tuya.smart.uispecs.component.util;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the UI kit's family dialogs: a plain two-button alert, and a list to choose one from. */
public final class FamilyDialogUtils {
    private FamilyDialogUtils() {
    }

    public interface ConfirmAndCancelListener {
        void onConfirmClick();

        void onCancelClick();
    }

    public interface SingleChooseListener {
        void onChoose(int which);

        void onCancel();
    }

    public static AlertDialog showSingleChooseDialog(Context context, String title, String message, String[] items,
                                                     String cancel, final SingleChooseListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, (d, which) -> listener.onChoose(which))
                .setNegativeButton(cancel, (d, w) -> listener.onCancel())
                .show();
    }

    public static AlertDialog showConfirmAndCancelDialog(Context context, String title, String message,
                                                         String confirm, String cancel,
                                                         final ConfirmAndCancelListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirm, (d, w) -> listener.onConfirmClick())
                .setNegativeButton(cancel, (d, w) -> listener.onCancelClick())
                .show();
    }
}
