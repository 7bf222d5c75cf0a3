/*
 * Lists three post types, fans, users and professional, each returning a string equal to its name.
 */
package com.dalrenix.json.wireless.common;

public enum  PostsType {
    fans("fans"),
    users("users"),
    professional("professional");

    private final String newsType;

    PostsType(String newsType) {
        this.newsType = newsType;
    }

    public String getValue() {
        return newsType;
    }
}
