/*
 * Lists five notice categories as strings; ComApp compares system and professional against a
 * parsed notice's type.
 */
package com.dalrenix.json.wireless.common;

public enum  NoticeType {
    focused("focused"),
    related("related"),
    system("system"),
    professional("professional"),
    nearby("nearby");

    private final String noticeType;

    NoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getValue() {
        return noticeType;
    }
}
