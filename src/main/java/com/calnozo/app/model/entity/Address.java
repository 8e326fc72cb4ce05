/*
 * A plain data holder for one shipping address. Every field is private and reached only through
 * its getter and setter, which fastjson uses to fill it from the address responses. Region ids and
 * the default flag are ints, so a value absent from the JSON reads as 0.
 */
package com.calnozo.app.model.entity;

import java.io.Serializable;

/**
 * 收货地址（app/my/shippingaddresslist, app/my/shippingaddress）。Serializable: passed back to
 * ConfirmOrderActivity as an Intent extra.
 */
public class Address implements Serializable {
    /**
     * Stays 0 until set.
     */
    private int address_id;
    private String consignee; // 收货人
    private String mobile;
    private String address; // 详细地址
    private String addressName; // 省 市 区 文字；JSON 键 address_name（fastjson 忽略 _ 匹配）
    private String zipcode;
    private int province; // 区域 id
    private int city; // 区域 id，0 表示无
    private int district; // 区域 id，0 表示无
    /**
     * Only 1 marks the default address; any other value, including an unset 0, means it is not the
     * default.
     */
    private int is_default; // 1 默认地址

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public int getIs_default() {
        return is_default;
    }

    /**
     * The setters only store values; nothing checks the ids or the flag, so any int can be set
     * here.
     */
    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
