/*
 * Holds one user's pets in an insertion-ordered map keyed by pet ID text. customSort rebuilds the
 * map so bound pets come first, each group in descending petID order. getHttpPet picks a pet by
 * its position in that order, so a positional lookup reflects the latest sort. clear and
 * clearPhoto change the current map in place, while setPetMap and customSort replace it.
 */
package com.dalrenix.wireless.app.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public class AppUserPets {

    /** 用户名 */
    private String                  userName  = "";

    /** 宠物列表 <petID,AppPet> */
    private LinkedHashMap<String, AppPet> petMap;

    public AppUserPets() {
        // LinkedHashMap keeps insertion order, and getHttpPet and toString depend on that order.
        petMap = new LinkedHashMap<String, AppPet>();
    }

    public int getPetNumbers() {
        return petMap.size();
    }

    /**
     * 按照绑定状态以及宠物ID大小进行排序。
     */
    public void customSort() {
        // A fresh map is built and swapped in at the end. Any map reference taken earlier through
        // getPetMap keeps the old order.
        LinkedHashMap<String, AppPet> sortedMap = new LinkedHashMap<String, AppPet>();

        ArrayList<AppPet> bindingList = new ArrayList<AppPet>();
        ArrayList<AppPet> noBindingList = new ArrayList<AppPet>();
        ArrayList<AppPet> maxHeaderNoBindingList;
        ArrayList<AppPet> maxHeaderBindingList;
        AppPet tempPet;

        //找出已经绑定和未绑定的宠物列表分别存放
        Set<String> keySet = petMap.keySet();
        String petID;
        Iterator<String> keyIterator = keySet.iterator();
        while (keyIterator.hasNext()) {
            petID = keyIterator.next();
            tempPet = petMap.get(petID);
            int binding = tempPet.getBinding();
            // Any value above zero counts as bound; zero and negative values count as unbound.
            if (binding > 0) {
                bindingList.add(tempPet);
            } else {
                noBindingList.add(tempPet);
            }
        }

        //按照宠物ID从大到小进行排序
        maxHeaderBindingList = getSortList(bindingList);
        maxHeaderNoBindingList = getSortList(noBindingList);

        //先把已经绑定的宠物放入新的map中，这些宠物排在前面
        int i, numbers;
        if (maxHeaderBindingList != null && maxHeaderBindingList.size() > 0) {
            numbers = maxHeaderBindingList.size();
            for (i = 0; i < numbers; i++) {
                tempPet = maxHeaderBindingList.get(i);
                // Keys are rebuilt from getPetID. A second pet with the same ID replaces the first
                // one's value but keeps the first one's position.
                petID = String.valueOf(tempPet.getPetID());
                sortedMap.put(petID, tempPet);
            }
        }

        //把未绑定的宠物放后面
        if (maxHeaderNoBindingList != null && maxHeaderNoBindingList.size() > 0) {
            numbers = maxHeaderNoBindingList.size();
            for (i = 0; i < numbers; i++) {
                tempPet = maxHeaderNoBindingList.get(i);
                petID = String.valueOf(tempPet.getPetID());
                sortedMap.put(petID, tempPet);
            }
        }

        petMap = sortedMap;
    }

    /**
     * 按宠物ID从大到小插入排序，少于两个元素时原样返回。
     */
    private ArrayList<AppPet> getSortList(ArrayList<AppPet> petList) {
        int petNumbers;
        ArrayList<AppPet> maxHeaderBindingList;
        AppPet tempPet;
        int maxHeaderNumbers;
        AppPet chargePet;
        if (petList != null && petList.size() >= 1) {
            petNumbers = petList.size();

            if (petNumbers > 1) {
                maxHeaderBindingList = new ArrayList<AppPet>();
                for (int i = 0; i < petNumbers; i++) {
                    tempPet = petList.get(i);
                    maxHeaderNumbers = maxHeaderBindingList.size();

                    if (maxHeaderNumbers > 0) {
                        boolean inserted = false;
                        for (int j = 0; j < maxHeaderNumbers; j++) {
                            chargePet = maxHeaderBindingList.get(j);
                            // The strict comparison places a pet after any equal IDs, so equal IDs
                            // keep their input order.
                            if (tempPet.getPetID() > chargePet.getPetID()) {
                                maxHeaderBindingList.add(j, tempPet);
                                inserted = true;
                                break;
                            }
                        }

                        // A pet smaller than every placed pet is appended at the end.
                        if (!inserted) {
                            maxHeaderBindingList.add(tempPet);
                        }
                    } else {
                        maxHeaderBindingList.add(tempPet);
                    }
                }
                return maxHeaderBindingList;
            } else {
                return petList;
            }
        }

        return petList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("userName:").append(userName).append(",");
        if (petMap != null) {
            Iterator<String> keys = petMap.keySet().iterator();
            while (keys.hasNext()) {
                String petID = keys.next();
                AppPet tempPet = petMap.get(petID);
                sb.append("Pet:").append(tempPet).append(",");
            }
        }

        return sb.toString();
    }

    /**
     * 清除宠物图片数据。
     */
    public void clearPhoto() {
        if (petMap != null) {
            Iterator<String> keys = petMap.keySet().iterator();
            while (keys.hasNext()) {
                String petID = keys.next();
                // The photo becomes null rather than empty, so toString and toJson then print null
                // for photo48.
                petMap.get(petID).setPhoto48(null);
            }
        }
    }

    /**
     * 清除
     */
    public void clear() {
        userName = "";
        // petMap must not be null here, because this call does not check it the way toString and
        // clearPhoto do.
        petMap.clear();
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
     * @return 宠物列表。
     */
    public HashMap<String, AppPet> getPetMap() {
        // Returns the live map under its HashMap type, so changes made through it affect this
        // object.
        return petMap;
    }

    public AppPet getHttpPet(int position) {
        AppPet pet = null;
        int i = 0;
        int size = petMap.size();
        // Positions count from zero in map order. A position with no entry, including one equal to
        // size, returns null.
        if (position <= size && position >= 0) {
            Iterator<String> keys = petMap.keySet().iterator();
            while (keys.hasNext()) {
                String petID = keys.next();
                if (i == position) {
                    return petMap.get(petID);
                }
                i++;
            }
        }
        return pet;
    }

    /**
     * 设置宠物列表。@param petMap 对petMap 进行赋值。(petID,AppPet)
     */
    public void setPetMap(LinkedHashMap<String, AppPet> petMap) {
        this.petMap = petMap;
    }
}
