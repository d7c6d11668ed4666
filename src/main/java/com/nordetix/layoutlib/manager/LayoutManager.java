package com.nordetix.layoutlib.manager;

/**
 * Holds the class name of the app's CategoryInterface, which CategoryActivityLayoutLib creates.
 */
public class LayoutManager {
    private String categoryClassName;

    public String getCategoryClassName() {
        return categoryClassName;
    }

    public void setCategoryClassName(String categoryClassName) {
        this.categoryClassName = categoryClassName;
    }
}
