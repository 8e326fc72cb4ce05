package com.calnozo.app.model.entity;

/**
 * 买入挂单结果（app/wealth/buy_publish）。No field is read.
 */
public class BuyPublishResponse {
}
