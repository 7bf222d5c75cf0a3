/*
 * Holds one notification's fields as strings and builds one from a NoticeProtos.Notice through
 * convertFromPB. Fields the message leaves empty keep their defaults: type "test", isRead "false"
 * and empty strings for the others, while nID stays null.
 */
package com.dalrenix.wireless.app.entity;

import android.text.TextUtils;

import com.dalrenix.json.wireless.NoticeProtos;

public class MessageNotification {

	private String type="test";
	private String userName = "";
	private String time = "";
	private String Message = "";
	private String url = "";
	private String isRead = "false";
	
	public String getIsRead() {
		return isRead;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}



	public String getnID() {
		return nID;
	}

	public void setnID(String nID) {
		this.nID = nID;
	}

	private String nID;

	public MessageNotification() {

	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}



	@Override
	public String toString() {
		return "AppNotification [type=" + type + ", nID=" + nID
				+ ", userName=" + userName + ", time=" + time + ", Message="
				+ Message + ", url=" + url + "]";
	}

	/**
	 * Returns null for a null notice; otherwise copies each field only when it is non-empty, so an
	 * empty value never overwrites the default with an empty string.
	 */
	public static MessageNotification convertFromPB(NoticeProtos.Notice notice) {
		MessageNotification info = null;
		if (notice != null) {
			info = new MessageNotification();
			if (!TextUtils.isEmpty(notice.getType())) {
			    info.setType(notice.getType());
			}
			// nID is compared with "0" rather than checked for emptiness, so "0" leaves nID null
			// while an empty string is still stored.
			if (!"0".equals(notice.getNID())) {
			    info.setnID(notice.getNID());
			}
		
			if (!TextUtils.isEmpty(notice.getMsg())) {
			    info.setMessage(notice.getMsg());
			}

			if (!TextUtils.isEmpty(notice.getTime())) {
			    info.setTime(notice.getTime());
			}

			if (!TextUtils.isEmpty(notice.getUrl())) {
			    info.setUrl(notice.getUrl());
			}

			if (!TextUtils.isEmpty(notice.getUName())) {
			    info.setUserName(notice.getUName());
			}

		}
		return info;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

}
