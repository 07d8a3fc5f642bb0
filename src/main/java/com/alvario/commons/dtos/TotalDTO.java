/*
 * Holds a competition's name, its area and a player total. The total is read and written through
 * two accessor pairs that share one field.
 */
package com.alvario.commons.dtos;

import java.io.Serializable;

public class TotalDTO implements Serializable {
    private String nameCompetition;
    private String areaCompetition;
    private Integer total;

    /**
     * The int argument is boxed into the Integer field, so a newly built object never has a null
     * total.
     */
    public TotalDTO(String nameCompetition, String areaCompetition, int total){
        this.nameCompetition=nameCompetition;
        this.areaCompetition=areaCompetition;
        this.total=total;
    }

    public void setNameCompetition(String nameCompetition){
        this.nameCompetition=nameCompetition;
    }

    public String getAreaCompetition() {
        return this.areaCompetition;
    }

    public void setAreaCompetition(String areaCompetition){
        this.areaCompetition=areaCompetition;
    }

    /**
     * This returns the same field as getTotal, so the two getters always agree.
     */
    public Integer getTotalPlayers(){
        return this.total;
    }

    /**
     * This setter takes an Integer, so null is allowed, and both getters then return null.
     */
    public void setTotalPlayers(Integer total){
        this.total=total;
    }

    public String getNameCompetition(){
        return this.nameCompetition;
    }

    public Integer getTotal() {
        return this.total;
    }

    public void setTotal(Integer total){
        this.total=total;
    }
}
