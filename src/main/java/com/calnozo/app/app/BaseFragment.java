/*
 * Gives fragments a shared lifecycle. onCreateView emits CREATE_VIEW, builds and binds the view,
 * registers on the event bus and runs initData. onDestroyView emits DESTROY_VIEW and undoes the
 * registration and the binding, and onDestroy emits DESTROY. The BehaviorSubject hands these
 * events to whatever reads provideLifecycleSubject, while the bus passes Message events through
 * onMessageEvent to onEvent.
 */
package com.calnozo.app.app;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnozo.app.lifecycle.FragmentLifecycleable;
import com.calnozo.app.utils.EventBusUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Base of the fragments. onCreateView returns the view from initView, bound with ButterKnife, and
 * calls initData once bound. Events reach onEvent while the view exists.
 */
public abstract class BaseFragment extends Fragment implements FragmentLifecycleable {

    /**
     * BehaviorSubject replays its latest event to a new subscriber, so a subscriber that arrives
     * after CREATE_VIEW still receives it. Only CREATE_VIEW, DESTROY_VIEW and DESTROY are emitted
     * here.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Set in each onCreateView and cleared in onDestroyView, so a fragment whose view is recreated
     * binds again every time.
     */
    private Unbinder mUnbinder;

    /**
     * The view returned here is the one ButterKnife binds to and the one onCreateView hands back
     * to the framework.
     */
    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        View view = initView(inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // Registration follows the view, not the fragment. It comes after binding so that onEvent
        // can use bound views, and it is undone in onDestroyView.
        EventBusUtil.register(this);
        initData(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // Unregistering before unbinding means no event reaches onEvent after the views have been
        // released.
        EventBusUtil.unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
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
    }

}
