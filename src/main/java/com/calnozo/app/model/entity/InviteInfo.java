/*
 * Invite summary: the member's code, how many people were invited, and a nested share block. The
 * nested ShareInfoBean is static, so it can be created on its own and passed to setShare_info. The
 * getters return stored references, so share_info must be null-checked before its url, title,
 * content or cover are read.
 */
package com.calnozo.app.model.entity;

/**
 * 会员邀请信息（app/my/invite_info）。
 */
public class InviteInfo {
    private String invite_code;
    /**
     * The count is an int; a missing key reads 0.
     */
    private int invite_count;
    private ShareInfoBean share_info; // 可能为空

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public void setInvite_count(int invite_count) {
        this.invite_count = invite_count;
    }

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoBean share_info) {
        this.share_info = share_info;
    }

    /**
     * 分享内容
     */
    public static class ShareInfoBean {
        private String url; // 邀请链接，也生成二维码
        private String title;
        /**
         * Body text of the share, kept separate from the title.
         */
        private String content;
        private String cover; // 分享图片地址

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
