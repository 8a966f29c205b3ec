/*
 * Declares the one callback that turns ad display on or off.
 */
package com.rentatia.amigofight.interf;

public interface AdHandler {
    public void showAds(boolean show);
}
