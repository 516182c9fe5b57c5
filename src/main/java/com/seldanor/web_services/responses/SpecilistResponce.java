/*
 * Holds a Specilist list plus its own status flag and message, since it extends no base response
 * class.
 */
package com.seldanor.web_services.responses;

import com.seldanor.models.Specilist;

import java.util.ArrayList;

public class SpecilistResponce {
    private ArrayList<Specilist> data = new ArrayList<>();
    private boolean status;
    private String msg ;

    public boolean getStatus(){
        return status;
    }
    public String getMessage(){
        return msg;
    }

    public ArrayList<Specilist> getData() {
        return data;
    }
}
