/*
 * Holds the image address of a match voucher that the server returned.
 */
package com.calnozo.app.model.entity;

public class GetMatchVoucherBean {
    private  String voucher_img;

    public String getVoucher_img() {
        return voucher_img;
    }

    public void setVoucher_img(String voucher_img) {
        this.voucher_img = voucher_img;
    }
}
