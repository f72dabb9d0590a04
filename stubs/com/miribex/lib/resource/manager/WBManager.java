/**
 * Replacement for the maker's resource list interface.
 */
package com.miribex.lib.resource.manager;

import com.miribex.lib.resource.WBRes;

public interface WBManager {
    int getCount();

    WBRes getRes(int pos);

    WBRes getRes(String name);

    boolean isRes(String name);
}
