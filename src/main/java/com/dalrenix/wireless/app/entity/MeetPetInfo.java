/*
 * Holds two sets of user and pet fields, plain ones and ones prefixed cici, along with icon URLs
 * and profile strings. Every field is a string that starts empty, and getters and setters pass
 * values through with no checks. It implements Serializable with no declared serialVersionUID, so
 * changing the field list changes the computed ID and breaks reading of instances stored earlier.
 */
package com.dalrenix.wireless.app.entity;

import java.io.Serializable;

public class MeetPetInfo implements Serializable{
 /** 用户名*/
	private String userName = "";
	private String petName = "";
	/**
	 * The cici fields are set independently of userName and petName; nothing in this class links
	 * the two sets.
	 */
	private String ciciUserName = "";
	private String ciciPetName = "";
	private String ciciData = "";
	/**
	 * Stored as text, not a boolean. Its empty default matches neither "true" nor "false".
	 */
	private String isPetFriend = "";
	private String icon_user_url = "";
	private String icon_pet_url = "";

	private String nickName = "";
	/**
	 * Also text; an empty value means it was never set.
	 */
	private String male = "";
	private String phoneNum = "";
	private String email = "";
	/**
	 * Kept as raw text with no parsing here, unlike the time handling in AppAlarm and AppPosition.
	 */
	private String birthday = "";

	@Override
	public String toString() {
		// Prints all thirteen fields in declaration order.
		return "MeetPetInfo [userName=" + userName + ", petName=" + petName
				+ ", ciciUserName=" + ciciUserName + ", ciciPetName="
				+ ciciPetName + ", ciciData=" + ciciData + ", isPetFriend="
				+ isPetFriend + ", icon_user_url=" + icon_user_url
				+ ", icon_pet_url=" + icon_pet_url + ", nickName=" + nickName
				+ ", male=" + male + ", phoneNum=" + phoneNum + ", email="
				+ email + ", birthday=" + birthday + "]";
	}

	/**
	 * @return 用户名。
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * 设置用户名。@param userName
	 * 对userName 进行赋值。
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPetName() {
		return petName;
	}

	/**
	 * 设置。@param petName
	 * 对petName 进行赋值。
	 */
	public void setPetName(String petName) {
		this.petName = petName;
	}

	public String getCiciUserName() {
		return ciciUserName;
	}

	/**
	 * 设置。@param ciciUserName
	 * 对ciciUserName 进行赋值。
	 */
	public void setCiciUserName(String ciciUserName) {
		this.ciciUserName = ciciUserName;
	}

	public String getCiciPetName() {
		return ciciPetName;
	}

	/**
	 * 设置。@param ciciPetName
	 * 对ciciPetName 进行赋值。
	 */
	public void setCiciPetName(String ciciPetName) {
		this.ciciPetName = ciciPetName;
	}

	public String getCiciData() {
		return ciciData;
	}

	/**
	 * 设置。@param ciciData
	 * 对ciciData 进行赋值。
	 */
	public void setCiciData(String ciciData) {
		this.ciciData = ciciData;
	}

	public String getIsPetFriend() {
		return isPetFriend;
	}

	/**
	 * 设置。@param isPetFriend
	 * 对isPetFriend 进行赋值。
	 */
	public void setIsPetFriend(String isPetFriend) {
		this.isPetFriend = isPetFriend;
	}

	public String getIcon_user_url() {
		return icon_user_url;
	}

	/**
	 * 设置。@param icon_user_url
	 * 对icon_user_url 进行赋值。
	 */
	public void setIcon_user_url(String icon_user_url) {
		this.icon_user_url = icon_user_url;
	}

	public String getIcon_pet_url() {
		return icon_pet_url;
	}

	/**
	 * 设置。@param icon_pet_url
	 * 对icon_pet_url 进行赋值。
	 */
	public void setIcon_pet_url(String icon_pet_url) {
		this.icon_pet_url = icon_pet_url;
	}

	public String getNickName() {
		return nickName;
	}

	/**
	 * 设置。@param nickName
	 * 对nickName 进行赋值。
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getMale() {
		return male;
	}

	/**
	 * 设置。@param male
	 * 对male 进行赋值。
	 */
	public void setMale(String male) {
		this.male = male;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	/**
	 * 设置。@param phoneNum
	 * 对phoneNum 进行赋值。
	 */
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * 设置。@param email
	 * 对email 进行赋值。
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	public String getBirthday() {
		return birthday;
	}

	/**
	 * 设置。@param birthday
	 * 对birthday 进行赋值。
	 */
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
}
