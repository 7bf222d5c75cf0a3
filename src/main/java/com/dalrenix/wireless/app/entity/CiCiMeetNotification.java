/*
 * Carries one meet notice as strings. isMeet is text that starts as "false", so it has to be
 * compared as a string. Every field starts as a non-null string, so toString prints null only when
 * a setter was given null.
 */
package com.dalrenix.wireless.app.entity;

public class CiCiMeetNotification {
	
    private String userName = "";
    
	private String terminalID = "";

	private String meetID = "";
	
	private String time = "";
	
	private String isMeet = "false";

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getTerminalID() {
		return terminalID;
	}

	public void setTerminalID(String terminalID) {
		this.terminalID = terminalID;
	}

	public String getMeetID() {
		return meetID;
	}

	public void setMeetID(String meetID) {
		this.meetID = meetID;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getIsMeet() {
		return isMeet;
	}

	public void setIsMeet(String isMeet) {
		this.isMeet = isMeet;
	}

	@Override
	public String toString() {
		return "CiCiMeetNotification [userName=" + userName + ", terminalID="
				+ terminalID + ", meetID=" + meetID + ", time=" + time
				+ ", isMeet=" + isMeet + "]";
	}
}
