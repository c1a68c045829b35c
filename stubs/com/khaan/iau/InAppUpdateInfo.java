// Plain stand-in for the in-app update library's update info: not rebuilt; holds the store's availability code.
package com.khaan.iau;

public class InAppUpdateInfo {
    private final int availability;

    InAppUpdateInfo(int availability) { this.availability = availability; }

    public int updateAvailability() { return availability; }
}
