/**
 * Plain stand-in for the maker's ad loader factory.
 */
package com.miribex.sysad.lib;

public class AdLoaderFactory {
    private static final AdLoader defaultAdLoader = new AdLoader();

    public static AdLoader getDefaultAdLoader() {
        return defaultAdLoader;
    }
}
