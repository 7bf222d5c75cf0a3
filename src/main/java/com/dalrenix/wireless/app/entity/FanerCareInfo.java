/*
 * A serializable feed post whose fields are all text except picInfo. Serializing it writes the
 * picture list too, which works because FanerPicInfo is Serializable. Getters and setters add no
 * checks.
 */
package com.dalrenix.wireless.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A post of the feed, as stored in fanercare_table, with its pictures.
 * good is a count kept as text; hasPraised is "1" or "0".
 */
public class FanerCareInfo implements Serializable {

    /**
     * A fixed UID stops Java serialization from deriving one from the fields, so compatible field
     * changes can still read older data.
     */
    private static final long serialVersionUID = 1L;

    private String type;
    private String personId;
    private String postId;
    private String userName;
    private String nickName;
    private String time;
    private String address;
    private String careState;
    private String sign;
    private String comment;
    /**
     * Because the count is text, a caller must parse it, change it and write it back as a string;
     * a null or non-numeric value fails that parse.
     */
    private String good;
    private String photeUrl;
    private String headUrl;
    private String callList;
    /**
     * Compare it as "1".equals(value); null means neither state has been set.
     */
    private String hasPraised;
    /**
     * Starts empty, so getPicInfo returns a non-null list unless setPicInfo is given null.
     */
    private List<FanerPicInfo> picInfo = new ArrayList<FanerPicInfo>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCareState() {
        return careState;
    }

    public void setCareState(String careState) {
        this.careState = careState;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getPhoteUrl() {
        return photeUrl;
    }

    public void setPhoteUrl(String photeUrl) {
        this.photeUrl = photeUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getCallList() {
        return callList;
    }

    public void setCallList(String callList) {
        this.callList = callList;
    }

    public String getHasPraised() {
        return hasPraised;
    }

    public void setHasPraised(String hasPraised) {
        this.hasPraised = hasPraised;
    }

    /**
     * Returns the live list; adding to it changes this post directly.
     */
    public List<FanerPicInfo> getPicInfo() {
        return picInfo;
    }

    /**
     * Takes an ArrayList though the field is a List; the list passed in is stored as is, not
     * copied.
     */
    public void setPicInfo(ArrayList<FanerPicInfo> picInfo) {
        this.picInfo = picInfo;
    }
}
