package com.nordetix.layoutlib.bean;

/**
 * One category row: a drawable resource id, its name, the request type and the toolbar colour
 * resource of the screen it opens.
 */
public class PipType {
    private final int id;
    private final String name;
    private final int requestType;
    private final int toolbarColor;

    public PipType(int id, String name, int requestType, int toolbarColor) {
        this.id = id;
        this.name = name;
        this.requestType = requestType;
        this.toolbarColor = toolbarColor;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRequestType() {
        return requestType;
    }

    public int getToolbarColor() {
        return toolbarColor;
    }
}
