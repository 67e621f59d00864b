// Stand-in for libaums' UsbFileHttpServerService: a bound Service whose binder hands out the
// service.
package com.github.mjdev.libaums.server.http;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class UsbFileHttpServerService extends Service {

    private final IBinder mBinder = new ServiceBinder();

    public class ServiceBinder extends Binder {

        public UsbFileHttpServerService getService() {
            return UsbFileHttpServerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
