/*
 * Pairs a list of tag models with a bitmap in one mutable holder; both fields start null, and the
 * setters store the given references without copying them.
 */
package com.example.AndroidCaptureCropTags.tagview;

import android.graphics.Bitmap;

import com.example.AndroidCaptureCropTags.model.TagInfoModel;

import java.util.ArrayList;

public class TagsListEntity {

	private ArrayList<TagInfoModel> list_modelArrayList;
	private Bitmap bitmap;

	public ArrayList<TagInfoModel> getList_modelArrayList() {
		return list_modelArrayList;
	}

	public void setList_modelArrayList(ArrayList<TagInfoModel> list_modelArrayList) {
		this.list_modelArrayList = list_modelArrayList;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
