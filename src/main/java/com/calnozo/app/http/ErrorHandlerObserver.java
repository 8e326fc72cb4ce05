/*
 * Handles errors for every RxJava stream subscribed with a subclass of this observer. It first
 * logs the exception class and a stack trace of the exception and each nested cause. It then shows
 * the user one message chosen by exception type. A TokenException signs the session out and opens
 * the login flow. A LogicException goes to the overridable onLogicError, which by default shows
 * the server's message. Subclasses must still implement onNext, because this class only logs
 * onSubscribe and onComplete.
 */
package com.calnozo.app.http;

import com.google.gson.JsonSyntaxException;
import com.calnozo.app.app.ActivityCore;
import com.calnozo.app.app.BaseApplication;
import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.http.exception.TokenException;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.utils.LogUtil;
import com.calnozo.app.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

/**
 * 功能描述：请求异常统一处理。
 */
public abstract class ErrorHandlerObserver<T> implements Observer<T> {

    private static final String TAG = "ErrorHandlerObserver";

    @Override
    public void onError(Throwable e) {
        //打印异常堆栈信息
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        Throwable cause = e.getCause();
        // Walks the cause chain until getCause returns null, printing each cause into the same
        // writer so the whole trace lands in one log string.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        // Closing flushes the PrintWriter, so the text is in the StringWriter before toString
        // reads it.
        printWriter.close();
        String exceptionType = e.getClass().getName();
        String exceptionMsg = writer.toString();
        LogUtil.w(TAG, exceptionType);
        LogUtil.w(TAG, exceptionMsg);

        if(e instanceof TokenException){
            // Clears the stored session before the login screen opens, so the user cannot keep
            // acting on credentials the server has rejected.
            SessionManager.getInstance().signOut();
            ActivityCore.getInstance().userLogin();
            ToastUtil.showToast(BaseApplication.getInstance(), "当前账号在其他设备登录，请重新登录！");
        }
        else if (e instanceof LogicException) {
            //service错误
            LogicException exception = ((LogicException) e);
            // Hands the server's code and message to onLogicError, where a subclass can react to
            // specific codes instead of getting the default toast.
            onLogicError(exception.getCode(), exception.getMessage());
        } else if (e instanceof ConnectException//响应服务器异常
                || e instanceof HttpException) {
            ToastUtil.showToast(BaseApplication.getInstance(), "哎呀！服务器太累了，请稍后尝试");
        } else if (e instanceof UnknownHostException//无网络
                || e instanceof SSLHandshakeException) {
            ToastUtil.showToast(BaseApplication.getInstance(), "抱歉，当前网络不可用哦！");
        } else if (e instanceof SocketTimeoutException) {
            ToastUtil.showToast(BaseApplication.getInstance(), "网络不给力哟，请重试～");
        } else if(e instanceof JsonSyntaxException){
            ToastUtil.showToast(BaseApplication.getInstance(), "数据出错了，请稍后尝试");
        } else {
            ToastUtil.showToast(BaseApplication.getInstance(), "请求失败");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        LogUtil.d(TAG, "onSubscribe");
    }

    @Override
    public void onComplete() {
        LogUtil.d(TAG, "onComplete");
    }

    /**
     * service错误
     *
     * @param code    service code
     * @param message service提示消息
     */
    protected void onLogicError(String code, String message) {
        ToastUtil.showToast(BaseApplication.getInstance(), message);
    }

}
