/*
 * Lists two system notify kinds, each returning a string equal to its constant name.
 */
package com.dalrenix.json.wireless.common;

public enum  SysNotifyType {
    sysNotice("sysNotice"),
    sysVerify("sysVerify");

    private final String sysNotifyType;

    SysNotifyType(String messageType) {
        this.sysNotifyType = messageType;
    }

    public String getValue() {
        return sysNotifyType;
    }
}
