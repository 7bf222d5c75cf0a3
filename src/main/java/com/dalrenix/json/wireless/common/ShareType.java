/*
 * Lists four share kinds by short code, each returning a string equal to its constant name.
 */
package com.dalrenix.json.wireless.common;

public enum ShareType {
    hsp("hsp"),
    rlp("rlp"),
    lbb("lbb"),
    mp("mp");

    private final String shareType;

    ShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getValue() {
        return shareType;
    }
}
