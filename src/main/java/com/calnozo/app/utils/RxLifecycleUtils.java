package com.calnozo.app.utils;

import com.calnozo.app.lifecycle.ActivityLifecycleable;
import com.calnozo.app.lifecycle.FragmentLifecycleable;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Binds a stream to the end of a screen: use with compose(...).
 */
public class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * Ends the stream when the activity is destroyed.
     */
    public static <T> LifecycleTransformer<T> bindDestroyEvent(ActivityLifecycleable lifecycleable) {
        return RxLifecycle.bindUntilEvent(lifecycleable.provideLifecycleSubject(), ActivityEvent.DESTROY);
    }

    /**
     * Ends the stream when the fragment's view is destroyed: fragment streams start in initData,
     * with the view, and their results touch the bound views, which are cleared then.
     */
    public static <T> LifecycleTransformer<T> bindDestroyEvent(FragmentLifecycleable lifecycleable) {
        return RxLifecycle.bindUntilEvent(lifecycleable.provideLifecycleSubject(), FragmentEvent.DESTROY_VIEW);
    }

}
