/*
 * Gives the two orderings integer codes: time is 0 and distance is 1.
 */
package com.dalrenix.json.wireless.common;

public enum  OrderByType {
    time(0),
    distance(1);

    private final int orderByType;

    OrderByType(int orderByType) {
        this.orderByType = orderByType;
    }

    public int getValue() {
        return orderByType;
    }
}
