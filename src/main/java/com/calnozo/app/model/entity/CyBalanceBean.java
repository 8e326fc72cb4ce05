package com.calnozo.app.model.entity;

/**
 * 创赢积分余额（app/intergralCy/get_balance）。No field is read.
 */
public class CyBalanceBean {
}
