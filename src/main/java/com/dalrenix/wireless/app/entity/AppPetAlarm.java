/*
 * Keeps one user's recent alarms newest first. addRLAlarm trims the list, drops null entries it
 * passes while scanning, and inserts the new alarm only when no stored alarm has the same getKey
 * value.
 */
package com.dalrenix.wireless.app.entity;

import java.util.ArrayList;

public class AppPetAlarm {

  /** 用户名 */
  private String  userName  = "";

  /** 宠物报警集 */
  private ArrayList<AppAlarm> alarmList;

  public AppPetAlarm() {
    // The initial capacity of 12 matches the trim limit in addRLAlarm.
    alarmList = new ArrayList<AppAlarm>(12);
  }

  /**
   * @return 用户名。
   */
  public String getUserName() {
    return userName;
  }

  /**
   * 设置用户名。@param userName 对userName 进行赋值。
   */
  public void setUserName(String userName) {
    this.userName = userName;
  }

  /**
   * @return 宠物报警集。
   */
  public ArrayList<AppAlarm> getAlarmList() {
    return alarmList;
  }

  /**
   * 添加警报信息，已存在的警报不重复添加。
   *
   * @param rlAlarm
   */
  public void addRLAlarm(AppAlarm rlAlarm) {
	  // rlAlarm must not be null, since its key is read first.
	  String rlAlarmKey = rlAlarm.getKey();

	  int numbers = alarmList.size();
      // Trimming happens before the insert. With 12 stored, adding one gives 13, and the list is
      // cut back to 12 only on the next call.
      if(numbers > 12){
          alarmList.subList(12, numbers).clear();
      }

      boolean hasRLAlarm = false;
	  numbers = alarmList.size();
      for (int i = 0; i < numbers; i++) {
    	AppAlarm tempAlarm = alarmList.get(i);
    	if(tempAlarm == null){
    	    // Both i and numbers are lowered so the element that shifts into slot i is checked
    	    // next. Null entries after a matching key are not reached.
    	    alarmList.remove(i);
    	    i--;
    	    numbers--;
    	}else if(rlAlarmKey.equals(tempAlarm.getKey())){
    		hasRLAlarm = true;
    		break;
    	}
      }

      if (!hasRLAlarm) {
        // New alarms go to index 0, which keeps the list newest first.
        alarmList.add(0, rlAlarm);
      }
  }

  /**
   * 设置宠物报警集。@param alarmList 对alarmList 进行赋值。
   */
  public void setAlarmList(ArrayList<AppAlarm> alarmList) {
    this.alarmList = alarmList;
  }

  /**
   * 清除所有对象的数据。
   */
  public void clear() {
    if(alarmList != null)
    {
      alarmList.clear();
    }
  }
}
