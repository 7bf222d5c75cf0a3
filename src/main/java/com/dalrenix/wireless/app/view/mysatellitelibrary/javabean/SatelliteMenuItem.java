package com.dalrenix.wireless.app.view.mysatellitelibrary.javabean;

/**
 * One item of a SatelliteMenu: the id reported when it is tapped, and its picture.
 */
public class SatelliteMenuItem {

    private final int id;

    private final int imgResourceId;

    public SatelliteMenuItem(int id, int imgResourceId) {
        this.id = id;
        this.imgResourceId = imgResourceId;
    }

    public int getId() {
        return id;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }
}
