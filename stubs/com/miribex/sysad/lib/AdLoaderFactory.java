package com.miribex.sysad.lib;

/**
 * Plain stand-in for the maker's ad loader factory.
 */
public class AdLoaderFactory {
    private static final AdLoader defaultAdLoader = new AdLoader();

    public static AdLoader getDefaultAdLoader() {
        return defaultAdLoader;
    }
}
