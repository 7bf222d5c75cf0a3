/*
 * A serializable holder for one picture or tag of a post. Every field is a string and null until
 * set. Position values stay text until a caller parses them.
 */
package com.dalrenix.wireless.app.entity;

import java.io.Serializable;

/**
 * A picture or tag of a post, as stored in fanerpic_table; x, y and z are kept as text.
 */
public class FanerPicInfo implements Serializable {

    /**
     * A fixed UID keeps serialized data readable across compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private String postsID;
    private String tagID;
    private String tagType;
    private String time;
    private String userName;
    private String fanerUserName;
    private String content;
    private String picType;
    /**
     * Float.parseFloat on these throws NullPointerException when unset and NumberFormatException
     * on non-numeric text, so a caller must guard.
     */
    private String x;
    private String y;
    private String z;
    private String url;

    public String getPostsID() {
        return postsID;
    }

    public void setPostsID(String postsID) {
        this.postsID = postsID;
    }

    public String getTagID() {
        return tagID;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFanerUserName() {
        return fanerUserName;
    }

    public void setFanerUserName(String fanerUserName) {
        this.fanerUserName = fanerUserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicType() {
        return picType;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public String getX() {
        return x;
    }

    /**
     * Stores whatever text is given; nothing checks that it is a number.
     */
    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getZ() {
        return z;
    }

    public void setZ(String z) {
        this.z = z;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stored as given, with no check on the form of the text.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
