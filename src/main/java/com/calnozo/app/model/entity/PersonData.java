/*
 * Collects summary values: an address, an invite count, a TeamNumBean with num, left and right,
 * agency entries with a separate count and link, a shopping-cart count and link, and an
 * OrderStatusBean of three pending counts. The two nested classes are static and hold only ints.
 * The outer class stores references to them and to the agency list exactly as it receives them.
 */
package com.calnozo.app.model.entity;

import java.util.List;

public class PersonData {

    private String user_address;
    private int invite_num;
    /**
     * team_num is an object, not a number, and starts null, so callers must check it before
     * reading num, left or right.
     */
    private TeamNumBean team_num;
    /**
     * agencySum is its own int and is not computed from agency, so it can differ from
     * agency.size(); for example, a list of 2 entries with agencySum 5 is stored as is.
     */
    private int agencySum;
    private String agencyLink;
    private int shopingCartSum;
    private String shopingCartLink;
    private OrderStatusBean order_status;
    private List<String> agency;

    public OrderStatusBean getOrder_status() {
        return order_status;
    }

    public void setOrder_status(OrderStatusBean order_status) {
        this.order_status = order_status;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public int getInvite_num() {
        return invite_num;
    }

    public void setInvite_num(int invite_num) {
        this.invite_num = invite_num;
    }

    public TeamNumBean getTeam_num() {
        return team_num;
    }

    public void setTeam_num(TeamNumBean team_num) {
        this.team_num = team_num;
    }

    public List<String> getAgency() {
        return agency;
    }

    public void setAgency(List<String> agency) {
        this.agency = agency;
    }

    public int getAgencySum() {
        return agencySum;
    }

    public void setAgencySum(int agencySum) {
        this.agencySum = agencySum;
    }

    public String getAgencyLink() {
        return agencyLink;
    }

    public void setAgencyLink(String agencyLink) {
        this.agencyLink = agencyLink;
    }

    public String getShopingCartLink() {
        return shopingCartLink;
    }

    public void setShopingCartLink(String shopingCartLink) {
        this.shopingCartLink = shopingCartLink;
    }

    public int getShopingCartSum() {
        return shopingCartSum;
    }

    public void setShopingCartSum(int shopingCartSum) {
        this.shopingCartSum = shopingCartSum;
    }

    /**
     * num, left and right are separate ints, and nothing makes num equal left plus right; with
     * left 3 and right 4, num still holds whatever it was set to, or 0 by default.
     */
    public static class TeamNumBean {
        private int num;
        private int left;
        private int right;

        public int getRight() {
            return right;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public int getLeft() {
            return left;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * Holds three int counts, each 0 until set, so a missing value reads as zero rather than null.
     */
    public static class OrderStatusBean {
        private int wait_pay;
        private int wait_send;
        private int wait_goods;

        public int getWait_pay() {
            return wait_pay;
        }

        public void setWait_pay(int wait_pay) {
            this.wait_pay = wait_pay;
        }

        public int getWait_send() {
            return wait_send;
        }

        public void setWait_send(int wait_send) {
            this.wait_send = wait_send;
        }

        public int getWait_goods() {
            return wait_goods;
        }

        public void setWait_goods(int wait_goods) {
            this.wait_goods = wait_goods;
        }
    }
}
