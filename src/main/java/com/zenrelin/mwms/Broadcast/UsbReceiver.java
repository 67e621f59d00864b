/*
 * Receives broadcasts sent to this receiver and does nothing with them, because onReceive has an
 * empty body.
 */
package com.zenrelin.mwms.Broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UsbReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
