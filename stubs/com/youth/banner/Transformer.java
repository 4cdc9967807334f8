package com.youth.banner;

/**
 * Stand-in for the banner widget's page animations: only the default one, a plain switch.
 */
public enum Transformer {
    /**
     * Only Default exists here; the library lists many animations.
     */
    Default
}
