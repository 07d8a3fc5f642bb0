package com.alvario.commons;

import com.alvario.commons.dtos.ImportDTO;
import com.alvario.commons.dtos.TotalDTO;

public interface Actions {
    /**
     * Interface constant, implicitly public static final, shared by every implementation.
     */
    String NOT_FOUND = "NOT_FOUND";

    /**
     * Get teams and players by competition
     */
    ImportDTO importLeague (String code);

    /**
     * Get total players
     */
    TotalDTO totalPlayers (String code);
}
