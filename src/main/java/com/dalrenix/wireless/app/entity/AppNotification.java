/*
 * Holds one notice as plain strings, built from a NoticeProtos.Notice by convertFromPB. The
 * conversion copies a field only when the incoming value is usable, so the defaults (type "test",
 * empty strings) remain for blank fields.
 */
package com.dalrenix.wireless.app.entity;

import android.text.TextUtils;

import com.dalrenix.json.wireless.NoticeProtos;

public class AppNotification {

	/**
	 * nID has no default, so it stays null when the incoming notice ID is "0".
	 */
	private String nID;
	//类型
	private String type = "test";
	//操作者
	private String userName = "";
	// 操作时间
	private String time = "";
	// 消息描述
	private String Message = "";
	//url
	private String url = "";

	public String getnID() {
		return nID;
	}

	public void setnID(String nID) {
		this.nID = nID;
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
		return "AppNotification [type=" + type + ", nID=" + nID + ", userName=" + userName + ", time=" + time
				+ ", Message=" + Message + ", url=" + url + "]";
	}

	/**
	 * 
	 *方法描述：转换通信对象
	 *@param notice 通信对象
	 */
	public static AppNotification convertFromPB(NoticeProtos.Notice notice) {
		// A null notice gives null, so callers must check the result before use.
		if (notice == null) {
			return null;
		} else {
			AppNotification friendInfo = new AppNotification();
			// TextUtils.isEmpty is true for both null and "", and either one leaves the default in
			// place.
			if (!TextUtils.isEmpty(notice.getType())) {
				friendInfo.setType(notice.getType());
			}

			// The ID is tested only against "0", not for emptiness, so an empty ID is still copied
			// while "0" leaves nID null.
			if (!"0".equals(notice.getNID())) {
				friendInfo.setnID(notice.getNID());
			}
			if (!TextUtils.isEmpty(notice.getMsg())) {
				friendInfo.setMessage(notice.getMsg());
			}

			if (!TextUtils.isEmpty(notice.getTime())) {
				friendInfo.setTime(notice.getTime());
			}
			if (!TextUtils.isEmpty(notice.getUrl())) {
				friendInfo.setUrl(notice.getUrl());
			}

			if (!TextUtils.isEmpty(notice.getUName())) {
				friendInfo.setUserName(notice.getUName());
			}
			return friendInfo;
		}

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
