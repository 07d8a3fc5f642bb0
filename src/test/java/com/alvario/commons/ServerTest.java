/*
 * Runs the real Server on port 18080 against a stub that allows 10 requests a minute. It imports
 * PL through HTTP and then asks for its total.
 */
package com.alvario.commons;

import com.alvario.commons.dtos.ImportDTO;
import com.alvario.commons.dtos.ProcessDTO;
import com.alvario.commons.dtos.TotalDTO;
import org.junit.Test;

import java.net.URI;

import static org.junit.Assert.assertEquals;

public class ServerTest {
    @Test
    public void importsLeagueAndCountsItsPlayers() throws Exception {
        try (FootballApiProcess api = new FootballApiProcess(10)){
            // main returns once the server has started, so the test can send requests straight
            // away.
            Server.main(new String[]{"18080", api.url});
            ImportDTO importDTO = (ImportDTO) Calls.doGet(null, URI.create("http://localhost:18080/import-league/PL"), ImportDTO.class, false);
            assertEquals(201, importDTO.getStatus());
            assertEquals(FootballApiProcess.SQUADS, importDTO.getTeamsPlayers());
            assertEquals(Long.valueOf(2021), importDTO.getIdCompetition());
            assertEquals("Premier League", importDTO.getNameCompetition());
            assertEquals("England", importDTO.getAreaCompetition());

            TotalDTO totalDTO = (TotalDTO) Calls.doPost(null, URI.create("http://localhost:18080/total-players/PL"), new ProcessDTO("PL", false), TotalDTO.class, false);
            // 9 is 3 + 4 + 2 from SQUADS; the import used 5 of the 10 stub calls (competition,
            // teams, three squads), and the total makes none.
            assertEquals(9, (int) totalDTO.getTotal());
        }
    }
}
