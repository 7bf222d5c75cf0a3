/*
 * Keeps one tag list and one path in static fields, so all code in the process shares them.
 */
package com.example.AndroidCaptureCropTags;

import com.example.AndroidCaptureCropTags.model.TagInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalStatic implements Serializable {
	public static ArrayList<TagInfoModel> tagInfoModels = new ArrayList<TagInfoModel>();
	public static String path;
	
	/**
	 * Clears and then copies, so the list object stays the same; passing that same list as the
	 * argument leaves it empty.
	 */
	public static void  addTagInfos(List<TagInfoModel> infoModels){
		tagInfoModels.clear();
		tagInfoModels.addAll(infoModels);
	}
	public static ArrayList<TagInfoModel> getTagInfoModels() {
		return tagInfoModels;
	}
	public static void setTagInfoModels(ArrayList<TagInfoModel> tagInfoModels) {
		LocalStatic.tagInfoModels = tagInfoModels;
	}
	public static String getPath() {
		return path;
	}
	public static void setPath(String path) {
		LocalStatic.path = path;
	}
}
