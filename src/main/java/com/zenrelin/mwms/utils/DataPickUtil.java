/*
 * Shows a year-and-month picker as a full-width dialog and reports the choice through
 * DataPickCallback. getDataPick builds the dialog and two wheels and starts them at the current
 * year and month. It wires the set button to send a year-MM string and the cancel button to send
 * an empty string; both then dismiss the dialog. The dialog and wheel fields live on the instance,
 * so repeated calls reuse one dialog, and the click handlers read the wheels stored by the most
 * recent call.
 */
package com.zenrelin.mwms.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.timeselector.TimeNumericWheelAdapter;
import com.zenrelin.mwms.timeselector.TimeWheelView;

import java.util.Calendar;

public class DataPickUtil {
    /**
     * Created on the first getDataPick call and reused after that; each call replaces its content
     * view with a freshly inflated layout.
     */
    private Dialog timeDialog;
    private TimeWheelView year, month;

    public interface DataPickCallback {
        void cancelPickCallback(String pickText);

        void confirmPickCallback(String pickText);
    }

    public View getDataPick(Activity context, DataPickCallback dataPickCallback) {
        Calendar c = Calendar.getInstance();
        // The year wheel runs from 2001 to fifty years past now; Calendar months are zero-based,
        // hence the +1.
        int yearNum = c.get(Calendar.YEAR) + 50;
        int monthNum = c.get(Calendar.MONTH) + 1;
        LayoutInflater inflater = context.getLayoutInflater();
        View dataLayout = inflater.inflate(R.layout.timer_pick_layout, null);
        if (timeDialog == null) {
            timeDialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        }
        timeDialog.setContentView(dataLayout, new LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        Window window = timeDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Offsets the window vertically by the full display height, with the width filling the
        // screen.
        wl.y = context.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = LayoutParams.MATCH_PARENT;
        wl.height = LayoutParams.WRAP_CONTENT;
        timeDialog.onWindowAttributesChanged(wl);
        timeDialog.setCanceledOnTouchOutside(true);
        // An outside touch closes the dialog with neither callback called.
        timeDialog.show();
        // 年
        year = (TimeWheelView) window.findViewById(R.id.year);
        TimeNumericWheelAdapter yearAdapter = new TimeNumericWheelAdapter(2001, yearNum);
        year.setAdapter(yearAdapter);
        year.setLabel("年");
        year.setCyclic(true);
        // 月
        month = (TimeWheelView) window.findViewById(R.id.month);
        TimeNumericWheelAdapter monthAdapter = new TimeNumericWheelAdapter(1, 12);
        month.setAdapter(monthAdapter);
        month.setLabel("月");
        month.setCyclic(true);
        // The index is the offset from 2001: for current year Y, yearNum - 2001 - 50 equals Y -
        // 2001, and the confirm handler adds 2001 back to get Y. The month index is the zero-based
        // Calendar month.
        year.setCurrentItem(yearNum - 2001 - 50);
        month.setCurrentItem(monthNum - 1);
        Button set = (Button) window.findViewById(R.id.set);
        set.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                int pickedMonth = month.getCurrentItem() + 1;
                StringBuilder stringBuilder = new StringBuilder().append((year.getCurrentItem() + 2001)).append("-");
                // Pads single-digit months, so month 3 yields -03 and the result always has a
                // two-digit month.
                if (pickedMonth < 10) {
                    stringBuilder.append("0" + pickedMonth);
                } else {
                    stringBuilder.append(pickedMonth);
                }
                dataPickCallback.confirmPickCallback(stringBuilder.toString());
                timeDialog.dismiss();
            }
        });
        Button cancel = (Button) window.findViewById(R.id.cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dataPickCallback.cancelPickCallback("");
                timeDialog.dismiss();
            }
        });
        return dataLayout;
    }
}
