/*
 * Models one node of a referral tree as the server sends it: a member's id, name, avatar and team
 * size, plus an optional TeamBean holding up to two child nodes. Each child is itself a Team, so
 * the tree nests to any depth. Nothing here walks the tree or computes count from the children.
 * Callers must check team, left and right for null at every level before descending.
 */
package com.calnozo.app.model.entity;

/**
 * 团队（app/my/referrerranking），一棵二叉树。
 */
public class Team {
    private String user_id; // "0" 表示空位
    private String user_name;
    private String head_img;
    private int count; // 团队人数
    private TeamBean team; // 下级，可能为空

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    /**
     * 左右两个下级，都可能为空
     */
    public static class TeamBean {
        private Team left;
        private Team right;

        public Team getLeft() {
            return left;
        }

        public void setLeft(Team left) {
            this.left = left;
        }

        public Team getRight() {
            return right;
        }

        public void setRight(Team right) {
            this.right = right;
        }
    }
}
