package com.calnozo.app.model.entity;

/**
 * 创赢积分明细（app/intergralCy/get_itemized_list）。No field is read.
 */
public class CyIntegralRecordBean {
}
