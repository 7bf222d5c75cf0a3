/*
 * Holds one entry of a pet ranking in public, mutable fields: pet and owner identity, images,
 * breed, sex, rank and score.
 */
package com.dalrenix.wireless.app.fragment;

public class RankModel {
	public boolean isMale;
	public long petId;
	public String petImgs;
	public String petName;
	public String petBreed;
	public int rank;
	public int score;
	public String userImgs;
	public String userName;
	public String userNickName;
	
	/**
	 * Assigns each argument to the field of the same name, with no checks on nulls or ranges.
	 */
	public RankModel(boolean isMale, long petId, String petImgs, String petName, String petBreed, int rank, int score, String userImgs, String userName, String userNickName) {
		this.isMale = isMale;
		this.petId = petId;
		this.petImgs = petImgs;
		this.petName = petName;
		this.petBreed = petBreed;
		this.rank = rank;
		this.score = score;
		this.userImgs = userImgs;
		this.userName = userName;
		this.userNickName = userNickName;
	}
}
