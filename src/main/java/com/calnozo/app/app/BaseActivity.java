package com.calnozo.app.app;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.calnozo.app.lifecycle.ActivityLifecycleable;
import com.calnozo.app.utils.EventBusUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Base of the screens. onCreate sets the layout from initView, binds ButterKnife, registers on the
 * event bus and then calls initData, so initData may use the bound views. A root screen (isHome)
 * finishes every other open screen when it is created.
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityLifecycleable {

    /**
     * Event code that closes the app: every open screen finishes.
     */
    private static final int EVENT_EXIT_APP = 13;

    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;

    /**
     * Returns the layout resource id of the screen.
     */
    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    /**
     * True for the root screens (login, profile completion, home).
     */
    public boolean isHome() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        ActivityCore.getInstance().addActivity(this);
        if (isHome()) {
            ActivityCore.getInstance().finishOthers(this);
        }
        setContentView(initView(savedInstanceState));
        mUnbinder = ButterKnife.bind(this);
        EventBusUtil.register(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        EventBusUtil.unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        ActivityCore.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @NonNull
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    /**
     * Event bus entry point; delivers every posted Message to onEvent on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message message) {
        onEvent(message);
    }

    /**
     * Subclasses override this and call super first.
     */
    public void onEvent(Message message) {
        if (message.what == EVENT_EXIT_APP) {
            ActivityCore.getInstance().finishAll();
        }
    }

}
