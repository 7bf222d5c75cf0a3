/*
 * Lists the comment kinds praise, noPraise and comment, each mapped to a string equal to its own
 * name.
 */
package com.dalrenix.json.wireless.common;

public enum  CommentType {
    praise("praise"),
    noPraise("noPraise"),
    comment("comment");

    private final String commentType;

    CommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getValue() {
        return commentType;
    }
}
