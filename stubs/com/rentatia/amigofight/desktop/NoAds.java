/*
 * Stand-in for the ad service, which is not rebuilt here: showAds does nothing.
 */
package com.rentatia.amigofight.desktop;

import com.rentatia.amigofight.interf.AdHandler;

public class NoAds implements AdHandler {

    @Override
    public void showAds(boolean show) {
    }
}
