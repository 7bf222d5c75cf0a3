/*
 * Codes asc as 1 and desc as 0, so getValue differs from ordinal(); send getValue, not the
 * ordinal.
 */
package com.dalrenix.json.wireless.common;

public enum  SortType {
    asc(1),
    desc(0);

    private final int sortType;

    SortType(int sortType) {
        this.sortType = sortType;
    }

    public int getValue() {
        return sortType;
    }
}
