package com.seldanor.models;

/**
 * A question and its answer. open is list state only, so Gson neither reads nor writes it.
 */
public class FAQ {
    private String title;
    private String description;
    private transient boolean open;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
