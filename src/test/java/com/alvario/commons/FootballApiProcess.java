package com.alvario.commons;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * Runs stubs/FootballApi.java on a free port with the given requests a minute.
 */
class FootballApiProcess implements AutoCloseable {
    /**
     * Each team's squad size in stubs/data.
     */
    static final Map<String, Integer> SQUADS = Map.of("Arsenal FC", 3, "Chelsea FC", 4, "Manchester City FC", 2);

    final Process process;
    final String url;

    FootballApiProcess(int limit) throws IOException {
        this.process=new ProcessBuilder(System.getProperty("java.home")+"/bin/java", "stubs/FootballApi.java", "0", String.valueOf(limit))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        this.url="http://localhost:"+new BufferedReader(new InputStreamReader(this.process.getInputStream())).readLine()+"/";
    }

    @Override
    public void close(){
        this.process.destroy();
    }
}
