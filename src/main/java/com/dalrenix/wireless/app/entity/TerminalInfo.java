/*
 * Holds one tracker device's identity, password, hardware, software and parameter version strings,
 * state and type, plus the id of the pet it is bound to. Every field is plain text set through its
 * setter, and the class does no checks or conversion. It implements Serializable, so a whole
 * record can be written out and read back as one object.
 */
package com.dalrenix.wireless.app.entity;

import java.io.Serializable;

/**
 * A tracker device bound to a pet, as stored in terminal_table.
 */
public class TerminalInfo implements Serializable {

    /**
     * Kept fixed so that records serialized before a change to the fields can still be read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null and changes only through its setter.
     */
    private String name;
    private String petId;
    private String terminalSN;
    private String terminalID;
    private String terminalPW;
    private String hardwareVer;
    private String softwareVer;
    private String parameterVer;
    /**
     * Held as free text; no set of allowed values is checked here.
     */
    private String state;
    private String terminalType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getTerminalSN() {
        return terminalSN;
    }

    public void setTerminalSN(String terminalSN) {
        this.terminalSN = terminalSN;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getTerminalPW() {
        return terminalPW;
    }

    public void setTerminalPW(String terminalPW) {
        this.terminalPW = terminalPW;
    }

    public String getHardwareVer() {
        return hardwareVer;
    }

    public void setHardwareVer(String hardwareVer) {
        this.hardwareVer = hardwareVer;
    }

    public String getSoftwareVer() {
        return softwareVer;
    }

    public void setSoftwareVer(String softwareVer) {
        this.softwareVer = softwareVer;
    }

    public String getParameterVer() {
        return parameterVer;
    }

    public void setParameterVer(String parameterVer) {
        this.parameterVer = parameterVer;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
