/*
 * Holds a user's avatar image path and nickname as public strings, read and written through plain
 * getters and setters without checks.
 */
package com.evledex.richwifilib.bean;

/**
 * 用户头像信息实体类
 */
public class UserPictureBean {

    // 头像路径
    public String headImage;

    // 昵称
    public String nickname;

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
