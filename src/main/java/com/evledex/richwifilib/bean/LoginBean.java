/*
 * Serializable holder for a signed-in user's userId, token, account, refreshToken, headImage and
 * nickname, with getters and setters and no checks on any value. It can be written whole to an
 * object stream because every field is a String.
 */
package com.evledex.richwifilib.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    public String userId;   // 用户id
    public String token;    //用户凭证
    public String account; //账户

    public String refreshToken;
    public String headImage;
    public String nickname;

    public String getAccount() {
        return account;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order, token and refreshToken included, with a null
        // shown as 'null' inside the quotes.
        return "LoginBean{" +
                "userId='" + userId + '\'' +
                ", token='" + token + '\'' +
                ", account='" + account + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", headImage='" + headImage + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
