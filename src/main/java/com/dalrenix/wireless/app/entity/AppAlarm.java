/*
 * Holds one alarm for a pet as text fields, plus a millisecond timestamp that setAlarmTime keeps
 * in step with the alarm time text. getKey builds an identity from the type and a shortened time,
 * and AppPetAlarm uses it to skip alarms it already holds. Until setAlarmTime is called,
 * alarmDateTime is the moment the object was created.
 */
package com.dalrenix.wireless.app.entity;

import com.dalrenix.wireless.app.utils.StringUtils;

import java.util.Date;

public class AppAlarm {

    /** 警报ID */
    private String  alarmID      = "";

    /** 警报类型 */
    private String  alarmType    = "";

    /** 宠物ID */
    private String  petID        = "";

    /** 警报内容 */
    private String  detail       = "";

    /** 警报时间 */
    private String  alarmTime    = "";

    /** 警报时间 */
    private long  alarmDateTime    = System.currentTimeMillis();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("alarmID:").append(alarmID).append(",");
        sb.append("alarmType:").append(alarmType).append(",");
        sb.append("petID:").append(petID).append(",");
        sb.append("detail:").append(detail).append(",");
        // alarmDateTime is left out of the printed text.
        sb.append("alarmTime:").append(alarmTime);

        return sb.toString();
    }

    /**
     * 获取该警报唯一标识
     */
    public String getKey() {
        // Worked case: if the time follows the yyyy-MM-dd HH:mm:ss pattern parsed in setAlarmTime,
        // dropping the last three characters removes the colon and seconds. Two alarms of one type
        // in the same minute then share a key.
        String key = alarmType;
        if (null != alarmTime && alarmTime.length() > 3) {
            key += alarmTime.substring(0, alarmTime.length() - 3);
        } else {
            // A null time, or one of three characters or fewer, falls back to the current clock.
            // Such keys change from one millisecond to the next, so they seldom match a stored
            // alarm.
            key += System.currentTimeMillis();
        }

        return key;
    }

    /**
     * @return 警报ID。
     */
    public String getAlarmID() {
        return alarmID;
    }

    /**
     * 设置警报ID。@param alarmID 对alarmID 进行赋值。
     */
    public void setAlarmID(String alarmID) {
        this.alarmID = alarmID;
    }

    /**
     * @return 警报类型。
     */
    public String getAlarmType() {
        return alarmType;
    }

    /**
     * 设置警报类型。@param alarmType
     * 对alarmType 进行赋值。
     */
    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    /**
     * @return 宠物ID。
     */
    public String getPetID() {
        return petID;
    }

    /**
     * 设置宠物ID。@param petID 对petID 进行赋值。
     */
    public void setPetID(String petID) {
        this.petID = petID;
    }

    /**
     * @return 警报内容。
     */
    public String getDetail() {
        return detail;
    }

    /**
     * 设置警报内容。@param detail 对detail 进行赋值。
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * @return 警报时间。
     */
    public String getAlarmTime() {
        return alarmTime;
    }

    /**
     * 设置警报时间。@param alarmTime 对alarmTime 进行赋值。
     */
    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;

        // When parsing yields null, the timestamp is reset to now rather than kept from an earlier
        // call.
        Date date = StringUtils.getDate(alarmTime, "yyyy-MM-dd HH:mm:ss");
        if (date != null) {
            alarmDateTime = date.getTime();
        } else {
            alarmDateTime = System.currentTimeMillis();
        }
    }

    /**
     * Epoch milliseconds; it changes only through setAlarmTime.
     */
    public long getAlarmDateTime() {
        return alarmDateTime;
    }
}
