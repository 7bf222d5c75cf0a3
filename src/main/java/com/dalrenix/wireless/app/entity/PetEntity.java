package com.dalrenix.wireless.app.entity;

/**
 * A pet breed in the breed chooser, with the index letter it is listed under.
 */
public class PetEntity {

    private String name;
    private String alpha;

    public PetEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getAlpha() {
        return alpha;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }
}
