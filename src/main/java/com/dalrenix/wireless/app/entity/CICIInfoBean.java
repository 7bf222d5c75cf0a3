/*
 * A plain holder for one pending CICI reading. User, pet, terminal, time and payload are all kept
 * as strings, and nothing here parses or checks them.
 */
package com.dalrenix.wireless.app.entity;

/**
 * Sensor data read from a CICI device and not yet uploaded, as stored in ciciinfo_table.
 */
public class CICIInfoBean {

    private String userName;
    private String petID;
    private String terminalID;
    private String time;
    /**
     * Raw payload text; any decoding happens wherever the bean is read, not here.
     */
    private String data;

    @Override
    public String toString() {
        // Lists every field for logging; a field that is unset prints as null.
        return "CICIInfoBean [userName=" + userName + ", petID=" + petID + ", terminalID=" + terminalID
                + ", time=" + time + ", data=" + data + "]";
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPetID() {
        return petID;
    }

    public void setPetID(String petID) {
        this.petID = petID;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
