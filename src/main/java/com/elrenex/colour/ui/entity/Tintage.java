/*
 * Pairs a colour with the points that ColourImageView.getColorList finds;
 * ColourImageView.getProgress then checks those points to measure how much of that colour is
 * filled.
 */
package com.elrenex.colour.ui.entity;

import java.util.IdentityHashMap;

/**
 * One palette colour and its regions. The map holds one (x, y) point per region, keyed by boxed x
 * values compared by identity, so several points may share the same x.
 */
public class Tintage {
    private int color;
    /**
     * The key is x and the value is y, both in bitmap pixels.
     */
    private IdentityHashMap<Integer, Integer> map;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public IdentityHashMap<Integer, Integer> getMap() {
        return map;
    }

    public void setMap(IdentityHashMap<Integer, Integer> map) {
        this.map = map;
    }
}
