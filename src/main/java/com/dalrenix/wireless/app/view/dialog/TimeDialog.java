/*
 * A date picker dialog that moves any date later than today back to today. Today is captured once,
 * when the dialog is built, both in milliseconds and as a yyyy-MM-dd string. onDateChanged
 * compares each picked date against that value.
 */
package com.dalrenix.wireless.app.view.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;

import com.dalrenix.wireless.app.utils.TimeUtil;

/**
 * 时间选择器
 */
public class TimeDialog extends DatePickerDialog {

    int lastyear = 1980;

    int lastMonth = 0;

    int lastDay = 1;

    Button okButton;

    Context context;
    long currentTime = System.currentTimeMillis();
    String currentTimeString = TimeUtil.longToString(currentTime, "yyyy-MM-dd");

    public TimeDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
    }


    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
        // Dates after today are reset to today
        String time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        long longTime = TimeUtil.stringToLong(time, "yyyy-MM-dd");
        // The picked date parses to midnight, but currentTime includes the time of day, so
        // choosing today itself never triggers the reset.
        if (longTime > currentTime) {
            // The month from the stored string is one-based, so one is subtracted because
            // updateDate takes a zero-based month.
            this.updateDate(Integer.parseInt(currentTimeString.split("-")[0]),
                    Integer.parseInt(currentTimeString.split("-")[1]) - 1,
                    Integer.parseInt(currentTimeString.split("-")[2]));
        }
    }

}
