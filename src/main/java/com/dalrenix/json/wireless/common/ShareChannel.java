/*
 * Lists five share channels, each returning a string equal to its constant name, including the
 * mixed-case weixinFriends.
 */
package com.dalrenix.json.wireless.common;

public enum  ShareChannel {
    weixin("weixin"),
    weixinFriends("weixinFriends"),
    weibo("weibo"),
    qq("qq"),
    qzone("qzone");

    private final String shareChannel;

    ShareChannel(String shareChannel) {
        this.shareChannel = shareChannel;
    }

    public String getValue() {
        return shareChannel;
    }
}
