package com.alvario.commons;

/**
 * Carries an HTTP status code with its message.
 */
public class LeagueException extends Exception {
    private int code;

    public LeagueException(int code, String message){
        super(message);
        this.code=code;
    }

    public int getCode(){
        return this.code;
    }
}
