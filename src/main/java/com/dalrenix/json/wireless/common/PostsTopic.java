/*
 * Lists two post topics, each returning a string equal to its constant name.
 */
package com.dalrenix.json.wireless.common;

public enum  PostsTopic {
    mengChong("mengChong"),
    recommend("recommend");

    private final String newsType;

    PostsTopic(String newsType) {
        this.newsType = newsType;
    }

    public String getValue() {
        return newsType;
    }

}
