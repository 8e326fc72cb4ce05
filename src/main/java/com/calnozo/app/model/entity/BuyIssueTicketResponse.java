package com.calnozo.app.model.entity;

/**
 * 积分抽奖投注结果（app/luckdraw/buy_issue_ticket）。No field is read.
 */
public class BuyIssueTicketResponse {
}
