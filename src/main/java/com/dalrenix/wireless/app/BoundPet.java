/*
 * Holds one BOUND_PET row as plain fields that BoundPetDao reads and writes. Every field is a
 * nullable wrapper, so an absent column value stays null rather than becoming 0.
 */
package com.dalrenix.wireless.app;

/**
 * Entity mapped to table BOUND_PET: a pet bound to the current user.
 */
public class BoundPet {

    private Long id;
    private Long petID;
    private String name;

    public BoundPet() {
    }

    public BoundPet(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow the column order that BoundPetDao.readEntity reads: id, then petID, then
     * name.
     */
    public BoundPet(Long id, Long petID, String name) {
        this.id = id;
        this.petID = petID;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPetID() {
        return petID;
    }

    public void setPetID(Long petID) {
        this.petID = petID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
