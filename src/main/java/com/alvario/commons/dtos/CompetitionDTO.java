/*
 * Mirrors the competition JSON: LeagueActions reads id, name and area from one response and the
 * teams set from the teams response.
 */
package com.alvario.commons.dtos;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * A competition, with its teams when the API lists them.
 */
public class CompetitionDTO implements Serializable {
    /**
     * Null for the API's error body, which LeagueActions treats as not found.
     */
    private Long id;
    private String name;
    private String code;
    private AreaDTO area;
    private Set<TeamDTO> teams = new HashSet<>();

    public Long getId() {
        return this.id;
    }

    public String getName(){
        return this.name;
    }

    public AreaDTO getArea(){
        return this.area;
    }

    public Set<TeamDTO> getTeams() {
        return this.teams;
    }
}
