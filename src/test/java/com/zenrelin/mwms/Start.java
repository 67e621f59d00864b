package com.zenrelin.mwms;

import android.app.Activity;

import com.zenrelin.mwms.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;

/**
 * Starts the app: the backend stand-in on this machine, then the launcher screen under
 * Robolectric, printing what each screen shows. With -Dphone and -Dpwd it logs in.
 * Run: mvn -B test -Dtest=Start [-Dphone=… -Dpwd=…]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        BackendServer server = BackendServer.start();
        try {
            AppTestBase.pointAt(server);
            System.out.println("backend stand-in: " + server.url());
            Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
            settle();
            show(screen);
            String phone = System.getProperty("phone");
            String pwd = System.getProperty("pwd");
            if (phone != null && pwd != null) {
                AppTestBase.type(screen.findViewById(R.id.et_user_name), phone);
                AppTestBase.type(screen.findViewById(R.id.et_user_pass), pwd);
                AppTestBase.click(screen.findViewById(R.id.btn_confirm));
                settle();
                String toast = AppTestBase.toast();
                if (toast != null) {
                    System.out.println("toast: " + toast);
                }
                if (!screen.isFinishing()) {
                    return;
                }
                screen = AppTestBase.nextActivity();
                settle();
                show(screen);
            }
        } finally {
            server.stop();
        }
    }

    /** Lets replies from the backend arrive and be shown. */
    private static void settle() {
        for (int i = 0; i < 10; i++) {
            AppTestBase.settle();
        }
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : AppTestBase.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
