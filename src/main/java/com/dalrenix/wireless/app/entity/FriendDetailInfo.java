/*
 * Holds one friend's details as strings plus a selection flag. It implements Serializable with no
 * declared serialVersionUID, so adding or removing fields changes the computed ID, and instances
 * serialized before the change will not read back. Only toString adds behaviour.
 */
package com.dalrenix.wireless.app.entity;

import java.io.Serializable;

public class FriendDetailInfo implements Serializable{

	//好友账号ID
	private String userName;
	//好友
	private String friendName;
	//好友昵称
	private String friendNickName;
	/** 申请/答复时间 */
	private String time;
	/** 标签 */
	private String tagg;
	//权限级别
	private String permissionLevel;
	//好友头像网址
	private String friendPhotoUrl;
	//好友地址
	private String friendAddress;
	/**
	 * alpha has no default and is changed only through its setter.
	 */
	private String alpha;

	/**
	 * Defaults to false and is left out of toString.
	 */
	private boolean isSelect;

	public String getFriendAddress() {
		return friendAddress;
	}

	public void setFriendAddress(String friendAddress) {
		this.friendAddress = friendAddress;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getFriendName() {
		return friendName;
	}

	public void setFriendName(String friendName) {
		this.friendName = friendName;
	}

	public String getFriendNickName() {
		return friendNickName;
	}

	public void setFriendNickName(String friendNickName) {
		this.friendNickName = friendNickName;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTagg() {
		return tagg;
	}

	public void setTagg(String tagg) {
		this.tagg = tagg;
	}

	public String getPermissionLevel() {
		return permissionLevel;
	}

	public void setPermissionLevel(String permissionLevel) {
		this.permissionLevel = permissionLevel;
	}

	public String getFriendPhotoUrl() {
		return friendPhotoUrl;
	}

	public void setFriendPhotoUrl(String friendPhotoUrl) {
		this.friendPhotoUrl = friendPhotoUrl;
	}

	public String getAlpha() {
		return alpha;
	}

	public void setAlpha(String alpha) {
		this.alpha = alpha;
	}

	public boolean isSelect() {
		return isSelect;
	}

	/**
	 * Paired with isSelect, bean-style tools see this property as select.
	 */
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	@Override
	public String toString() {
		// Prints every field except alpha and isSelect; unset fields appear as null.
		return "FriendDetailInfo [userName=" + userName + ", friendName=" + friendName + ", friendNickName="
				+ friendNickName + ", time=" + time + ", tagg=" + tagg + ", permissionLevel=" + permissionLevel
				+ ", friendPhotoUrl=" + friendPhotoUrl + ", friendAddress=" + friendAddress + "]";
	}

}
