/*
 * Builds an explicit intent for the given screen class and copies the bundle into its extras when
 * there is one. It then starts the screen from a plain context, an activity or a fragment. With
 * the for-result variants, the answer comes back to that activity's or fragment's onActivityResult
 * with the request code.
 */
package com.zenrelin.mwms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Starts the app's screens, with the bundle as the intent's extras.
 */
public class UIHelper {

    public static void openActivity(Context context, Class<?> cls) {
        openActivityWithBundle(context, cls, null);
    }

    public static void openActivityWithBundle(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Android expects FLAG_ACTIVITY_NEW_TASK when a screen is started from a context that is
        // not an activity, such as the application, since that context has no task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openActivityWithBundleForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openActivityWithBundleForResult(Fragment fragment, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
