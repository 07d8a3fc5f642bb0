/*
 * An area from the API JSON; only its name is readable.
 */
package com.alvario.commons.dtos;

import java.io.Serializable;

public class AreaDTO implements Serializable {
    private Long id;
    private String name;

    public String getName(){
        return this.name;
    }
}
