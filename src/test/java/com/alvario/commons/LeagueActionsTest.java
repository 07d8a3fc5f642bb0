/*
 * Drives LeagueActions against the stub API process. Each test starts a fresh stub, so its
 * per-minute request count starts at zero. The tests cover an unknown code, a rate limit hit
 * partway through an import, and an API that cannot be reached.
 */
package com.alvario.commons;

import com.alvario.commons.dtos.ImportDTO;
import com.alvario.commons.dtos.TotalDTO;
import org.junit.Test;

import java.net.ServerSocket;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LeagueActionsTest {
    @Test
    public void unknownCodeIsNotFoundAndNotStored() throws Exception {
        try (FootballApiProcess api = new FootballApiProcess(10)){
            LeagueActions actions = new LeagueActions(api.url);
            ImportDTO importDTO = actions.importLeague("XX");
            assertEquals(404, importDTO.getStatus());
            assertEquals(Actions.NOT_FOUND, importDTO.getNameCompetition());
            TotalDTO totalDTO = actions.totalPlayers("XX");
            assertEquals(Actions.NOT_FOUND, totalDTO.getNameCompetition());
            // A zero total with the NOT_FOUND name shows the failed import stored nothing.
            assertEquals(0, (int) totalDTO.getTotal());
        }
    }

    @Test
    public void rateLimitMarksMissingPlayersAndKeepsTheRest() throws Exception {
        // Competition, its teams and two squads pass; the third squad gets 429.
        try (FootballApiProcess api = new FootballApiProcess(4)){
            LeagueActions actions = new LeagueActions(api.url);
            ImportDTO importDTO = actions.importLeague("PL");
            assertEquals(201, importDTO.getStatus());
            assertTrue(importDTO.isMissingPlayers());
            // Teams come from a HashSet, so which squad is refused is not fixed; each entry is
            // checked against SQUADS instead of fixed names.
            assertEquals(2, importDTO.getTeamsPlayers().size());
            int sum = 0;
            for (Map.Entry<String, Integer> team : importDTO.getTeamsPlayers().entrySet()){
                assertEquals(FootballApiProcess.SQUADS.get(team.getKey()), team.getValue());
                sum += team.getValue();
            }
            assertEquals(sum, (int) actions.totalPlayers("PL").getTotal());
            // Past the limit the competition call itself gets 429, and the earlier import stays.
            assertEquals(429, actions.importLeague("PL").getStatus());
            assertEquals(sum, (int) actions.totalPlayers("PL").getTotal());
        }
    }

    @Test
    public void unreachableApiGives500() throws Exception {
        // Binding port 0 and then closing the socket gives a port with nothing listening, so the
        // connection fails and the import reports 500 with no competition name.
        int port;
        try (ServerSocket socket = new ServerSocket(0)){
            port = socket.getLocalPort();
        }
        ImportDTO importDTO = new LeagueActions("http://localhost:"+port+"/").importLeague("PL");
        assertEquals(500, importDTO.getStatus());
        assertNull(importDTO.getNameCompetition());
    }
}
