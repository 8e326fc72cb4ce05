package com.calnozo.app.app;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.FillInfoActivity;
import com.calnozo.app.ui.HomeActivity;
import com.calnozo.app.ui.OpenVipActivity;
import com.calnozo.app.ui.PhoneCodeLoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Routing after login, and the list of live activities. BaseActivity adds and removes every
 * activity; a root screen (isHome) finishes the others when it is created.
 */
public class ActivityCore {

    private static ActivityCore instance;

    private final List<Activity> activities = new ArrayList<>();

    private ActivityCore() {
    }

    public static ActivityCore getInstance() {
        if (instance == null) {
            synchronized (ActivityCore.class) {
                if (instance == null) {
                    instance = new ActivityCore();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the next screen after a login or a step of it: a non-VIP session goes to
     * OpenVipActivity, a VIP without a user name to FillInfoActivity, any other to HomeActivity.
     * The two last are root screens, which close the login screens.
     */
    public void doLoginNext(Activity activity) {
        SessionManager session = SessionManager.getInstance();
        Class<?> next;
        if (!session.getIsVip()) {
            next = OpenVipActivity.class;
        } else if (TextUtils.isEmpty(session.getUserInfo().getUserName())) {
            next = FillInfoActivity.class;
        } else {
            next = HomeActivity.class;
        }
        activity.startActivity(new Intent(activity, next));
    }

    /**
     * Closes every screen and opens the login screen. Called without an activity (a rejected
     * token), so it starts from the application context in a new task.
     */
    public void userLogin() {
        finishAll();
        Intent intent = new Intent(BaseApplication.getInstance(), PhoneCodeLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

    void addActivity(Activity activity) {
        activities.add(activity);
    }

    void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every live activity except the one given (null: all of them).
     */
    void finishOthers(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    void finishAll() {
        finishOthers(null);
    }

}
