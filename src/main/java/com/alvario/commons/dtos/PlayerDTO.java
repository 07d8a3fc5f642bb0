/*
 * A player entry from the API; it has no getters for its fields.
 */
package com.alvario.commons.dtos;

import java.io.Serializable;

public class PlayerDTO implements Serializable {
    private Long id;
    private String name;
}
