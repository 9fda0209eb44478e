package com.syvonia.branedor.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用的Activity栈：基类Activity在onCreate时入栈，在onDestroy时出栈；appExit结束栈内全部Activity。
 */
public class AppManger {

    private static AppManger instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManger() {
    }

    public static AppManger getAppManager() {
        if (instance == null) {
            instance = new AppManger();
        }
        return instance;
    }

    /**
     * 添加Activity到栈顶
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Takes the activity off the stack and finishes it unless it is already finishing (the base
     * classes call this from onDestroy, when it is).
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用：结束栈内所有Activity。A copy is walked, because each finish can reach
     * finishActivity and change the stack.
     */
    public void appExit() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
