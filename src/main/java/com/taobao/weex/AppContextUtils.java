/*
 * A static list of live activities: each one adds itself in onCreate and removes itself in
 * onDestroy. finishAllActivity loops over a copy, so removals during the loop cannot disturb it,
 * and then empties the list.
 */
package com.taobao.weex;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities, so that all of them can be finished at once.
 */
public class AppContextUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
