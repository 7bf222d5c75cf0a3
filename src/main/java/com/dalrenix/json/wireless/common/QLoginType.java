/*
 * Lists four login kinds by two-letter code, each returning a string equal to its constant name.
 */
package com.dalrenix.json.wireless.common;

public enum  QLoginType {
    qq("qq"),
    wb("wb"),
    al("al"),
    wx("wx");

    private final String qLoginType;

    QLoginType(String qLoginType) {
        this.qLoginType = qLoginType;
    }

    public String getValue() {
        return qLoginType;
    }
}
