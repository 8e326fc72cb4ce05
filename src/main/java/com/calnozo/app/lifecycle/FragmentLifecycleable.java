package com.calnozo.app.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Fragment生命周期
 */
public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
