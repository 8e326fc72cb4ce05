package com.calnozo.app.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Activity生命周期
 */
public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
