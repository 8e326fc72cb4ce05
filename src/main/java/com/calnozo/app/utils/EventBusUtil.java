package com.calnozo.app.utils;

import android.os.Message;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts app events as android.os.Message on the default EventBus; BaseActivity and BaseFragment
 * receive them in onEvent(Message) on the main thread. Message.what is the event code.
 */
public class EventBusUtil {

    private EventBusUtil() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(int what) {
        Message message = new Message();
        message.what = what;
        post(message);
    }

    public static void post(int what, Object obj) {
        Message message = new Message();
        message.what = what;
        message.obj = obj;
        post(message);
    }

    public static void post(Message message) {
        EventBus.getDefault().post(message);
    }

}
