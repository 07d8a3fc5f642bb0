/*
 * Imports a competition by chaining API reads: first the competition, then its team list, then
 * each team's squad. The result is stored under its code so totalPlayers can later sum squad sizes
 * without more calls. Failures come back as status codes on the returned ImportDTO, not as
 * exceptions. Only a successful import is stored, so a later failed re-import of the same code
 * leaves the earlier one in place.
 */
package com.alvario.commons;

import com.alvario.commons.dtos.CompetitionDTO;
import com.alvario.commons.dtos.ImportDTO;
import com.alvario.commons.dtos.TeamDTO;
import com.alvario.commons.dtos.TotalDTO;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.util.HashMap;

/**
 * Reads the football data API at apiUrl and keeps the imports in memory by competition code.
 */
public class LeagueActions implements Actions {
    private String apiUrl;
    private HttpClient httpClient = HttpClient.newHttpClient();
    /**
     * Keyed by the code exactly as given; importing the same code again replaces its entry.
     */
    private HashMap<String, ImportDTO> imports = new HashMap<>();

    public LeagueActions(String apiUrl){
        this.apiUrl=apiUrl;
    }

    @Override
    public ImportDTO importLeague(String code){
        int status;
        try {
            CompetitionDTO competition = (CompetitionDTO) Calls.doGet(this.httpClient, URI.create(this.apiUrl+"competitions/"+code), CompetitionDTO.class, true);
            // The API's error body has no id.
            if (competition.getId() == null){
                // Returned without storing, so totalPlayers for this code still reports NOT_FOUND.
                return new ImportDTO(null, NOT_FOUND, NOT_FOUND, new HashMap<>(), 404);
            }
            CompetitionDTO competitionTeams = (CompetitionDTO) Calls.doGet(this.httpClient, URI.create(this.apiUrl+"competitions/"+code+"/teams"), CompetitionDTO.class, true);
            ImportDTO importDTO = new ImportDTO(competition.getId(), competition.getName(), competition.getArea().getName(), new HashMap<>(), 201);
            for (TeamDTO team : competitionTeams.getTeams()){
                try {
                    TeamDTO teamDTO = (TeamDTO) Calls.doGet(this.httpClient, URI.create(this.apiUrl+"teams/"+team.getId()), TeamDTO.class, true);
                    // Keyed by team name, so two teams sharing a name keep only the later squad
                    // size.
                    importDTO.getTeamsPlayers().put(team.getName(), teamDTO.getSquad().size());
                } catch (InterruptedException e){
                    // That team is left out of the map and the import still ends with 201; the
                    // flag tells callers the totals are short.
                    importDTO.setMissingPlayers(true);
                }
            }
            this.imports.put(code, importDTO);
            return importDTO;
        } catch (InterruptedException e){
            status = Calls.TIMEOUT_CODE;
        } catch (IOException e){
            status = 500;
        } catch (LeagueException e){
            status = e.getCode();
        }
        return new ImportDTO(null, null, null, new HashMap<>(), status);
    }

    @Override
    public TotalDTO totalPlayers(String code){
        ImportDTO importDTO = this.imports.get(code);
        if (importDTO == null){
            return new TotalDTO(NOT_FOUND, NOT_FOUND, 0);
        }
        // Sums the stored squad sizes, e.g. 3 + 4 + 2 gives 9.
        return new TotalDTO(importDTO.getNameCompetition(), importDTO.getAreaCompetition(),
                importDTO.getTeamsPlayers().values().stream().mapToInt(Integer::intValue).sum());
    }
}
