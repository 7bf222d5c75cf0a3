/*
 * Describes one pet: ID, name, photo, firmware version, binding flag and an optional position.
 * toString and toJson render the same fields. toJson nests the position's own toJson, so
 * positionInfo has to be set before toJson is called. AppUserPets orders pets by the binding flag
 * and by petID.
 */
package com.dalrenix.wireless.app.entity;

/**
 *宠物信息
 */
public class AppPet {

	/** 宠物ID */
	private long petID = -1;
	
	/** 宠物名称 */
	private String petName = "";
	
	/** 48*48头像文件 */
	private String photo48 = "";
	
	/** 固件版本号 */
	private String version = "";

	/** 是否绑定 */
	private int binding = 0;

	/** 宠物地理位置 */
	private AppPosition positionInfo = null;

	/**
	 * The position is printed through its own toString, or as null when unset.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("petID:").append(petID).append(",");
		sb.append("petName:").append(petName).append(",");
		sb.append("binding:").append(binding).append(",");
		sb.append("version:").append(version).append(",");
		sb.append("photo48:").append(photo48).append(",");
		sb.append("positionInfo:").append(positionInfo).append(",");

		return sb.toString();
	}

	/**
	 * @return 宠物信息的JSON文本。
	 */
	public String toJson() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		// Keys are written without quotes; numbers go in bare, and strings go between quotes
		// exactly as stored.
		sb.append("petID:").append(petID).append(",");
		sb.append("petName:\"").append(petName).append("\",");
		sb.append("binding:").append(binding).append(",");
		sb.append("version:\"").append(version).append("\",");
		sb.append("photo48:\"").append(photo48).append("\",");
		// Called directly on positionInfo, with no null check.
		sb.append("positionInfo:").append(positionInfo.toJson());
		sb.append("}");

		return sb.toString();
	}

	/**
	 * @return 宠物ID。
	 */
	public long getPetID() {
		return petID;
	}

	/**
	 * 设置宠物ID。@param petID 对petID 进行赋值。
	 */
	public void setPetID(long petID) {
		this.petID = petID;
	}

	/**
	 * @return 宠物名称。
	 */
	public String getPetName() {
		return petName;
	}

	/**
	 * 设置宠物名称。@param petName
	 * 对petName 进行赋值。
	 */
	public void setPetName(String petName) {
		this.petName = petName;
	}
	
	public String getPhoto48() {
		return photo48;
	}

	public void setPhoto48(String photo48) {
		this.photo48 = photo48;
	}

	/**
	 * @return 固件版本号。
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * 设置固件版本号。@param version 对version 进行赋值。
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * @return 宠物地理位置。
	 */
	public AppPosition getPositionInfo() {
		return positionInfo;
	}

	/**
	 * 设置宠物地理位置。@param positionInfo 对positionInfo 进行赋值。
	 */
	public void setPositionInfo(AppPosition positionInfo) {
		this.positionInfo = positionInfo;
	}

	public int getBinding() {
		return binding;
	}

	public void setBinding(int binding) {
		this.binding = binding;
	}
}
