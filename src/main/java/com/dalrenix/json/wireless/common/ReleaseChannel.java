/*
 * Numbers seven release channels from 1 to 7 in declaration order; getValue returns that number.
 */
package com.dalrenix.json.wireless.common;

public enum  ReleaseChannel {
    dalrenix(1),
    iOS(2),
    xiaomi(3),
    qihu360(4),
    wandoujia(5),
    baidu(6),
    tengxun(7);

    private final int mode;

    ReleaseChannel(int mode) {
        this.mode = mode;
    }

    public int getValue() {
        return mode;
    }
}
