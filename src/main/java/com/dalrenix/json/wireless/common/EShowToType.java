/*
 * Lists three show-to scopes, each returning a string equal to its constant name.
 */
package com.dalrenix.json.wireless.common;

public enum  EShowToType {
    all("all"),
    self("self"),
    friends("friends");

    private final String showToType;

    EShowToType(String showToType) {
        this.showToType = showToType;
    }

    public String getValue() {
        return showToType;
    }
}
