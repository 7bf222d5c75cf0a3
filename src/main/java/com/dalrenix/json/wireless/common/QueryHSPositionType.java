/*
 * Lists four position query modes, each returning a string equal to its constant name.
 */
package com.dalrenix.json.wireless.common;

public enum  QueryHSPositionType {
    all("all"),
    noRepeated("noRepeated"),
    web("web"),
    app("app");

    private final String queryType;

    QueryHSPositionType(String queryType) {
        this.queryType = queryType;
    }

    public String getValue() {
        return queryType;
    }
}
