package com.calnozo.app.app;

/**
 * 参与抽奖弹窗的回调
 */
public interface JoinDrawDialogCallBack {

    /**
     * @param isBuy       true when the user joins, false when the dialog is cancelled
     * @param buyIntegral the number bought; 0 when cancelled
     */
    void resultData(boolean isBuy, int buyIntegral);

}
