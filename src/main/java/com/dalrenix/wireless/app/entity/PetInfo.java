package com.dalrenix.wireless.app.entity;

/**
 * One row of the pet list: head picture, nick name and index.
 */
public class PetInfo {

    private String head;
    private String nick;
    private String index;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
