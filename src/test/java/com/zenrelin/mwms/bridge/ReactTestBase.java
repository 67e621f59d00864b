package com.zenrelin.mwms.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.Callback;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.Main2Activity;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The team leader's React screen (the 安全 tab of Main2Activity) and its native modules, called by
 * name as the screen's JavaScript would.
 */
public abstract class ReactTestBase extends AppTestBase {

    /** The arguments of every answer a callback made from call(). */
    protected final List<List<Object>> answers = new ArrayList<>();
    protected Main2Activity host;

    protected Main2Activity openReactScreen() {
        host = (Main2Activity) login("13800000002", "123456");
        clickText(host.findViewById(R.id.tab_bar), "安全");
        return host;
    }

    protected static ReactNativeHost reactHost() {
        return ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost();
    }

    /** Calls module.method with the arguments and a callback last that records its answer. */
    protected void call(String module, String method, Object... args) {
        Object[] all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = (Callback) a -> answers.add(Arrays.asList(a));
        reactHost().callMethod(module, method, all);
        idle();
    }

    /** Waits for the next answer of a callback. */
    protected List<Object> answer() {
        waitUntil(() -> !answers.isEmpty());
        return answers.remove(0);
    }

    /** The screen the module started for a result. */
    protected Intent startedForResult() {
        return shadowOf(host).getNextStartedActivityForResult().intent;
    }

    /** Hands the started screen's result to the host, as Android does when that screen finishes. */
    protected void result(Intent started, int resultCode, Intent data) {
        shadowOf(host).receiveResult(started, resultCode, data);
        idle();
    }
}
