/*
 * Pairs a code with a flag telling whether an import is in progress, and prints both fields in
 * toString.
 */
package com.alvario.commons.dtos;

import java.io.Serializable;

public class ProcessDTO implements Serializable {
    private String code;
    private boolean importing;

    public ProcessDTO(String code, boolean importing){
        this.code=code;
        this.importing=importing;
    }

    public String getCode(){
        return this.code;
    }

    public void setCode(String code){
        this.code=code;
    }

    public boolean isImporting(){
        return this.importing;
    }
    
    public void setImporting(boolean importing){
        this.importing=importing;
    }

    @Override
    public String toString() {
        // An example of the output is ProcessDTO{code=PL, importing=true}.
        return "ProcessDTO{"+
                "code="+this.code+
                ", importing="+this.importing+
                "}";
    }
}
