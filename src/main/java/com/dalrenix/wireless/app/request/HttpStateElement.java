package com.dalrenix.wireless.app.request;

/**
 * Status code and body of one HTTP call. Both stay at 0 and "" when no reply was read.
 */
public class HttpStateElement {

    private int stateCode = 0;
    private String resMessage = "";

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public String getResMessage() {
        return resMessage;
    }

    public void setResMessage(String resMessage) {
        this.resMessage = resMessage;
    }
}
