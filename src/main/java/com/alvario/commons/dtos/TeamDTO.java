/*
 * Describes a team: its id, names, three-letter code, email and area, plus sets of players, active
 * competitions and competitions, which all start empty. Three constructors fill different subsets
 * of these fields, and each setter stores the reference it is given.
 */
package com.alvario.commons.dtos;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class TeamDTO implements Serializable {
    private Long id;
    private String name;
    private String tla;
    private String shortName;
    private String email;

    private AreaDTO area;

    private Set<PlayerDTO> squad = new HashSet<>();
    private Set<CompetitionDTO> activeCompetitions = new HashSet<>();
    private Set<CompetitionDTO> competitions = new HashSet<>();

    /**
     * This constructor keeps all three sets empty, so a mapper that fills only some fields leaves
     * the rest empty rather than null.
     */
    public TeamDTO(){
    }

    /**
     * The three sets keep their empty defaults here. The argument order is area then email, the
     * reverse of the full constructor.
     */
    public TeamDTO(Long id, String name, String tla, String shortName, AreaDTO area, String email){
        setId(id);
        this.name=name;
        this.tla=tla;
        this.shortName=shortName;
        this.area=area;
        this.email=email;
    }

    public TeamDTO(Long id, String name, String tla, String shortName, String email, AreaDTO area,
                   Set<CompetitionDTO> competitions, Set<PlayerDTO> squad){
        setId(id);
        setName(name);
        setTla(tla);
        setShortName(shortName);
        setEmail(email);
        setArea(area);
        // The same set is stored as both the active and the full competitions. Adding to either
        // getter's result therefore changes both, until one of them is replaced through its
        // setter.
        setActiveCompetitions(competitions);
        setCompetitions(competitions);
        setSquad(squad);
    }

    public Set<PlayerDTO> getSquad() {
        return this.squad;
    }

    /**
     * The set is stored, not copied. Passing null replaces the empty default, and callers of
     * getSquad then get null.
     */
    public void setSquad(Set<PlayerDTO> squad){
        this.squad=squad;
    }

    public void setName(String name){
        this.name=name;
    }

    public String getTla(){
        return this.tla;
    }

    public void setTla(String tla){
        this.tla=tla;
    }

    public String getShortName(){
        return this.shortName;
    }

    public void setShortName(String shortName){
        this.shortName=shortName;
    }

    public String getEmail(){
        return this.email;
    }

    public void setEmail(String email){
        this.email=email;
    }

    public AreaDTO getArea(){
        return this.area;
    }

    public void setArea(AreaDTO area){
        this.area=area;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id){
        this.id=id;
    }

    public String getName(){
        return this.name;
    }

    public Set<CompetitionDTO> getActiveCompetitions() {
        return this.activeCompetitions;
    }

    public void setActiveCompetitions(Set<CompetitionDTO> activeCompetitions){
        this.activeCompetitions=activeCompetitions;
    }

    public Set<CompetitionDTO> getCompetitions() {
        return this.competitions;
    }

    public void setCompetitions(Set<CompetitionDTO> competitions){
        this.competitions=competitions;
    }
}
