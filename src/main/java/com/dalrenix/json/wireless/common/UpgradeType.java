/*
 * Codes three upgrade levels as 0, 1 and 3; no constant uses 2.
 */
package com.dalrenix.json.wireless.common;

public enum  UpgradeType {
    noNeedUpgrade(0),
    needUpgrade(1),
    mustUpgrade(3);

    private final int upgradeType;

    UpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public int getValue() {
        return upgradeType;
    }
}
