/*
 * Codes four position kinds as 514 to 517; the field shares the enum's name, so the constructor
 * sets it without this.
 */
package com.dalrenix.json.wireless.common;

public enum StatusType {
    ZonePosition(514),
    GPSPosition(515),
    WifiPosition(516),
    LBSPosition(517);

    private final int StatusType;

    StatusType(int statusType) {
        StatusType = statusType;
    }

    public int getValue() {
        return StatusType;
    }
}
