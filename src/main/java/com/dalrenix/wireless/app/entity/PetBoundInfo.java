/*
 * A flat serializable record mixing a pet's profile, its latest position fix, tracker state and
 * terminal identity. Numeric fields are primitives, so an unset number reads as 0, while text
 * fields read as null. The terminals list starts empty and is exposed live.
 */
package com.dalrenix.wireless.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A pet with its latest position and its bound tracker, as stored in petbound_db.
 * bindingCici, bindingXiaoxuan and charging are 1/0 flags; terminals starts empty.
 */
public class PetBoundInfo implements Serializable {

    /**
     * A fixed UID keeps serialized data readable across compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * A long that defaults to 0, so an unset id cannot be told apart from a real id of 0.
     */
    private long petID;
    private String ciciSyncDataTime;
    private String birthday;
    private String sex;
    private String figureType;
    private String breed;
    private String favorToy;
    private String favorFood;
    private String photoUrl;
    /**
     * Doubles default to 0.0, so an unset fix reads as 0.0, 0.0, which is a real point; these
     * values alone cannot mean "no position".
     */
    private double lon;
    private double lat;
    private double speed;
    private double direction;
    private double height;
    private String time;
    private String province;
    private String city;
    private String district;
    private String road;
    /**
     * A plain int that is never clamped; any value set is returned as is.
     */
    private int electricity;
    private String statusType;
    /**
     * Both signal values are ints defaulting to 0 and are not range-checked.
     */
    private int singalRaduis;
    private int singalStrength;
    /**
     * Kept as text; nothing here converts lon/lat or encLon/encLat between coordinate systems.
     */
    private String coordType;
    /**
     * A second coordinate pair held beside lon/lat; neither pair is derived from the other in this
     * class.
     */
    private double encLon;
    private double encLat;
    /**
     * Stored as given; values other than 1 or 0 are not refused.
     */
    private int charging;
    /**
     * Single-terminal fields held beside the terminals list; nothing here keeps them in step with
     * that list.
     */
    private String terminalSN;
    private String terminalID;
    private String terminalPW;
    private String hardwareVer;
    private String softwareVer;
    private String parameterVer;
    private String state;
    private String terminalType;
    /**
     * Two separate int flags; both may be 1 at once, since nothing here excludes it.
     */
    private int bindingCici;
    private int bindingXiaoxuan;
    /**
     * Serializing this object also writes every TerminalInfo in the list, so each must be
     * Serializable, or writeObject throws NotSerializableException.
     */
    private List<TerminalInfo> terminals = new ArrayList<TerminalInfo>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPetID() {
        return petID;
    }

    /**
     * No check that the id is positive.
     */
    public void setPetID(long petID) {
        this.petID = petID;
    }

    public String getCiciSyncDataTime() {
        return ciciSyncDataTime;
    }

    public void setCiciSyncDataTime(String ciciSyncDataTime) {
        this.ciciSyncDataTime = ciciSyncDataTime;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getFigureType() {
        return figureType;
    }

    public void setFigureType(String figureType) {
        this.figureType = figureType;
    }

    public String getBreed() {
        return breed;
    }

    public void setBreed(String breed) {
        this.breed = breed;
    }

    public String getFavorToy() {
        return favorToy;
    }

    public void setFavorToy(String favorToy) {
        this.favorToy = favorToy;
    }

    public String getFavorFood() {
        return favorFood;
    }

    public void setFavorFood(String favorFood) {
        this.favorFood = favorFood;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public double getLon() {
        return lon;
    }

    /**
     * Accepts any double, even outside the ±180 range of longitude.
     */
    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    /**
     * Accepts any double, even outside the ±90 range of latitude.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getDirection() {
        return direction;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getRoad() {
        return road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public int getElectricity() {
        return electricity;
    }

    /**
     * No clamp; a value set outside the expected scale is returned unchanged.
     */
    public void setElectricity(int electricity) {
        this.electricity = electricity;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public int getSingalRaduis() {
        return singalRaduis;
    }

    public void setSingalRaduis(int singalRaduis) {
        this.singalRaduis = singalRaduis;
    }

    public int getSingalStrength() {
        return singalStrength;
    }

    public void setSingalStrength(int singalStrength) {
        this.singalStrength = singalStrength;
    }

    public String getCoordType() {
        return coordType;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    public double getEncLon() {
        return encLon;
    }

    public void setEncLon(double encLon) {
        this.encLon = encLon;
    }

    public double getEncLat() {
        return encLat;
    }

    public void setEncLat(double encLat) {
        this.encLat = encLat;
    }

    public int getCharging() {
        return charging;
    }

    /**
     * Any int is accepted as the charging flag.
     */
    public void setCharging(int charging) {
        this.charging = charging;
    }

    public String getTerminalSN() {
        return terminalSN;
    }

    public void setTerminalSN(String terminalSN) {
        this.terminalSN = terminalSN;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getTerminalPW() {
        return terminalPW;
    }

    public void setTerminalPW(String terminalPW) {
        this.terminalPW = terminalPW;
    }

    public String getHardwareVer() {
        return hardwareVer;
    }

    public void setHardwareVer(String hardwareVer) {
        this.hardwareVer = hardwareVer;
    }

    public String getSoftwareVer() {
        return softwareVer;
    }

    public void setSoftwareVer(String softwareVer) {
        this.softwareVer = softwareVer;
    }

    public String getParameterVer() {
        return parameterVer;
    }

    public void setParameterVer(String parameterVer) {
        this.parameterVer = parameterVer;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public int getBindingCici() {
        return bindingCici;
    }

    /**
     * Any int is accepted; only callers decide what counts as bound.
     */
    public void setBindingCici(int bindingCici) {
        this.bindingCici = bindingCici;
    }

    public int getBindingXiaoxuan() {
        return bindingXiaoxuan;
    }

    public void setBindingXiaoxuan(int bindingXiaoxuan) {
        this.bindingXiaoxuan = bindingXiaoxuan;
    }

    /**
     * Returns the live list; changes made through it change this record.
     */
    public List<TerminalInfo> getTerminals() {
        return terminals;
    }

    /**
     * Stores the reference as given; passing null makes getTerminals return null.
     */
    public void setTerminals(List<TerminalInfo> terminals) {
        this.terminals = terminals;
    }
}
