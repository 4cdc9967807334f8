package com.elrenex.colour.ad.provider;

import android.support.v4.content.FileProvider;

/**
 * description :  广点通Provider
 */
public class GdtProvider extends FileProvider {
}
