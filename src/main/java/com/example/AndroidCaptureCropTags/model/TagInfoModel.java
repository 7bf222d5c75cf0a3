package com.example.AndroidCaptureCropTags.model;

import java.io.Serializable;

/**
 * A label on a photo: its text, an optional link, and its point as fractions (0..1) of the
 * photo's width and height.
 */
public class TagInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String tag_name;

    private String tag_url;

    public float x;

    public float y;

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setTag_url(String tag_url) {
        this.tag_url = tag_url;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
