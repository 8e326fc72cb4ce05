package com.calnozo.app.lifecycle;

import android.support.annotation.NonNull;

import io.reactivex.subjects.Subject;

/**
 * 功能描述：生命周期接口
 */
public interface Lifecycleable<E> {

    /**
     * Return the lifecycle provider for RxLifecycle
     */
    @NonNull
    Subject<E> provideLifecycleSubject();
}
