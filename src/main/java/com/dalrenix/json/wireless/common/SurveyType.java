/*
 * Lists five survey kinds, each returning a string equal to its constant name.
 */
package com.dalrenix.json.wireless.common;

public enum  SurveyType {
    app("app"),
    price("price"),
    terminal("terminal"),
    web("web"),
    others("others");

    private final String surveyType;

    SurveyType(String surveyType) {
        this.surveyType = surveyType;
    }

    public String getValue() {
        return surveyType;
    }
}
