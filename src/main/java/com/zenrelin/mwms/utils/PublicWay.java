package com.zenrelin.mwms.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens that are closed together (the new-worker steps, exit from the main screens).
 */
public class PublicWay {

    public static List<Activity> activityList = new ArrayList<>();

    public static void finishAll() {
        for (int i = 0; i < activityList.size(); i++) {
            if (activityList.get(i) != null) {
                activityList.get(i).finish();
            }
        }
    }
}
