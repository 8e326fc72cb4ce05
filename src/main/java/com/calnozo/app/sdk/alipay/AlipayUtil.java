/*
 * Runs an Alipay payment off the main thread and reports the outcome to a PayResultListener. `pay`
 * wraps the blocking `PayTask.payV2` call in an Observable that runs on the io scheduler. The
 * result map is delivered on the main thread, and the stream is tied to the activity through
 * `RxLifecycleUtils.bindDestroyEvent`. `onNext` turns the map into a `PayResult` and picks
 * `paySuccess` or `payFailure` from its status. When `payV2` throws, the error is only logged and
 * neither listener method runs.
 */
package com.calnozo.app.sdk.alipay;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.sdk.PayResultListener;
import com.calnozo.app.utils.LogUtil;
import com.calnozo.app.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AlipayUtil {
    private final static String TAG = "AlipayUtil";
    private static AlipayUtil instance;

    /**
     * Lazily creates the shared instance. The second null check inside the lock stops two threads
     * that both saw null from each creating their own object.
     */
    public static AlipayUtil getInstance() {
        if (instance == null) {
            synchronized (AlipayUtil.class) {
                if (instance == null) {
                    instance = new AlipayUtil();
                }
            }
        }
        return instance;
    }

    public void pay(BaseActivity mActivity, String postBody, PayResultListener listener) {
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
                // `payV2` blocks until the payment flow returns. The
                // `subscribeOn(Schedulers.io())` below keeps this call off the main thread.
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(postBody, true);
                LogUtil.i(TAG, result.toString());
                // Emits the single result map and then completes, so `onNext` runs at most once
                // per `pay` call.
                e.onNext(result);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(mActivity))
                .subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i(TAG, "onSubscribe");
                    }

                    @Override
                    public void onNext(Map<String, String> result) {
                        LogUtil.i(TAG, "onNext");
                        PayResult payResult = new PayResult(result);
                        // `TextUtils.equals` treats null as equal only to null. A missing status
                        // therefore falls into the failure branch.
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // A null listener is allowed. In that case the outcome is only logged.
                            if (listener != null) {
                                listener.paySuccess();
                            }
                        } else {
                            if (listener != null) {
                                listener.payFailure();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown inside `subscribe` arrive here. They are logged only,
                        // and the listener hears nothing.
                        LogUtil.i(TAG, "onError");
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i(TAG, "onComplete");
                    }
                });
    }
}
