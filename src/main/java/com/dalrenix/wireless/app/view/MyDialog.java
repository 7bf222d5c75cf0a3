package com.dalrenix.wireless.app.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.dalrenix.wireless.app.R;

/**
 * A list dialog: the chosen label is handed to the listener.
 */
public class MyDialog {

    public interface DialogItemClickListener {
        void confirm(String item);
    }

    /**
     * Shows items under title (none when empty) with a cancel button; a tap on an item closes the
     * dialog and passes that item's label.
     */
    public static Dialog ShowDialog(Context context, String title, final String[] items,
            final DialogItemClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.confirm(items[which]);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
