/*
 * Holds a map of sync times keyed by long ids together with one decoded pets-bound protobuf
 * response, so both can be passed around as a single object.
 */
package com.dalrenix.wireless.app.model;

import com.dalrenix.json.wireless.UserPetsBoundResProtos;

import java.util.HashMap;

public class UserPetsBoundResTotal {
    private HashMap<Long, String> syncTime;

    private UserPetsBoundResProtos.UserPetsBoundRes userPetsBoundRes;

    public HashMap<Long, String> getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(HashMap<Long, String> syncTime) {
        this.syncTime = syncTime;
    }

    public UserPetsBoundResProtos.UserPetsBoundRes getUserPetsBoundRes() {
        return userPetsBoundRes;
    }

    public void setUserPetsBoundRes(UserPetsBoundResProtos.UserPetsBoundRes userPetsBoundRes) {
        this.userPetsBoundRes = userPetsBoundRes;
    }

}
