/*
 * Keeps at most one modal loading dialog in a static field. showLoadingDialog first closes any
 * current dialog, builds a new one from the layout with the given message, and stores it only once
 * show() succeeds. closeLoadingDialog clears the field before anything else, then dismisses the
 * dialog unless its activity is finishing. Both methods use the dialog's Android window, so they
 * are meant to be called from the UI thread.
 */
package com.dalrenix.wireless.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalrenix.wireless.app.R;

/**
 * One shared modal loading dialog. Showing a new one closes the previous one; closing is a no-op
 * when nothing is shown or its activity is already gone.
 */
public class ProgeressUtils {

    /**
     * The dialog currently on screen, or null; the only state shared by the two methods.
     */
    private static Dialog loadingDialog;

    public static void showLoadingDialog(String msg, Context activity) {
        showLoadingDialog(msg, activity, true);
    }

    /**
     * @param cancelable false keeps the dialog up until closeLoadingDialog is called
     */
    public static void showLoadingDialog(String msg, Context activity, boolean cancelable) {
        // Closing first is what keeps a single dialog on screen even when calls come from
        // different screens.
        closeLoadingDialog();
        // No dialog is built for a null context or a finishing activity, because showing a window
        // on such an activity fails.
        if (activity == null || (activity instanceof Activity && ((Activity) activity).isFinishing())) {
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.loging_dialog_style);
        View view = View.inflate(activity, R.layout.dialog_loading, null);
        TextView tipText = (TextView) view.findViewById(R.id.tv_loading_msg);
        if (tipText != null) {
            tipText.setText(msg);
        }
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
            // Stored only after show() returns, so a failed show never leaves a dangling reference
            // for closeLoadingDialog.
            loadingDialog = dialog;
        } catch (Exception e) {
            LogUtil.e("ProgeressUtils", "showLoadingDialog: " + e.getMessage());
        }
    }

    public static void closeLoadingDialog() {
        Dialog dialog = loadingDialog;
        // The field is cleared before any check, so a second close call is a no-op even when this
        // one skips the dismiss.
        loadingDialog = null;
        if (dialog == null) {
            return;
        }
        Context context = dialog.getContext();
        // A Dialog holds a wrapping context rather than the activity itself, so the wrappers are
        // peeled off until the Activity is reached or none remain.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        // A finishing activity's windows go away with it, so no dismiss is attempted.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            LogUtil.e("ProgeressUtils", "closeLoadingDialog: " + e.getMessage());
        }
    }
}
