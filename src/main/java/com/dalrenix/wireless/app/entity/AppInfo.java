/*
 * A plain holder for one td_app row: an item id and an item type, both text and null until set.
 */
package com.dalrenix.wireless.app.entity;

/**
 * One row of td_app.
 */
public class AppInfo {

    private String itemId;
    private String itemType;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
}
