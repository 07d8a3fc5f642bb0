/*
 * Holds the result of importing a competition: its id, name and area, a map from string keys to
 * integer counts, an integer status and a flag for missing players. The constructor sets
 * everything except that flag, which starts false and changes only through its setter.
 */
package com.alvario.commons.dtos;

import java.io.Serializable;
import java.util.HashMap;

public class ImportDTO implements Serializable {
    private Long idCompetition;
    private String nameCompetition;
    private String areaCompetition;
    /**
     * The constructor replaces this empty map with the argument, so passing null leaves the field
     * null.
     */
    private HashMap<String,Integer> teamsPlayers = new HashMap<>();
    private int status;
    private boolean missingPlayers = false;

    /**
     * The map is stored by reference, so later changes to the caller's map also appear in this
     * object.
     */
    public ImportDTO(Long idCompetition, String nameCompetition, String areaCompetition, HashMap<String, Integer> teamsPlayers, int status){
        this.idCompetition=idCompetition;
        this.nameCompetition=nameCompetition;
        this.areaCompetition=areaCompetition;
        this.teamsPlayers=teamsPlayers;
        this.status=status;
    }

    public Long getIdCompetition() {
        return this.idCompetition;
    }

    public void setIdCompetition(Long idCompetition){
        this.idCompetition=idCompetition;
    }

    public String getNameCompetition() {
        return this.nameCompetition;
    }

    public void setNameCompetition(String nameCompetition){
        this.nameCompetition=nameCompetition;
    }

    public String getAreaCompetition(){
        return this.areaCompetition;
    }

    
    public void setAreaCompetition(String areaCompetition){
        this.areaCompetition=areaCompetition;
    }

    public HashMap<String,Integer> getTeamsPlayers() {
        return this.teamsPlayers;
    }

    public void setTeamsPlayers(HashMap<String, Integer> teamsPlayers){
        this.teamsPlayers=teamsPlayers;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status){
        this.status=status;
    }

    
    public boolean isMissingPlayers(){
        return this.missingPlayers;
    }

    /**
     * This setter is the only way to turn the flag on.
     */
    public void setMissingPlayers(boolean missingPlayers){
        this.missingPlayers=missingPlayers;
    }
}
