/*
 * Maps each image size to a file-name suffix ending in .jpg; for example, original gives o.jpg and
 * xLarge gives xl.jpg.
 */
package com.dalrenix.json.wireless.common;

public enum  ImgSizeType {
    original("o.jpg"),
    small("s.jpg"),
    medium("m.jpg"),
    xMedium("xm.jpg"),
    big("b.jpg"),
    large("l.jpg"),
    xLarge("xl.jpg");

    private final String channel;

    ImgSizeType(String channel) {
        this.channel = channel;
    }

    public String getValue() {
        return channel;
    }

}
