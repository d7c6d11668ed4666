/*
 * Pairs a location id with the ViewGroup a banner binds into, plus a weight, default 1, used when
 * choosing among several containers at random.
 */
package com.nordetix.advertisementlibrary;

import android.view.ViewGroup;

public class BannerContainer {
    public final int locatonId;
    public final ViewGroup container;
    private int weight = 1;

    public BannerContainer(int locatonId, ViewGroup container) {
        this.locatonId = locatonId;
        this.container = container;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
