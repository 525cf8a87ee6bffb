/*
 * Holds one process-wide set of local port numbers for the player. Live and VOD ports default
 * differently on phones and other devices, and the other two ports are fixed. Callers may set the
 * live and VOD ports or move each up by one.
 */
package com.tv.june.player.core;

import unnamed.DeviceConfig;

public class XPort {

    private long mLivePort = DeviceConfig.isPhone() ? 6679 : 6680;

    private long mVodPort = DeviceConfig.isPhone() ? 5308 : 5309;

    private long mXQLivePort = 9100;

    private long mXQAppPort = 9966;

    private static volatile XPort instance;

    /**
     * Double-checked locking on the volatile field creates a single instance even when several
     * threads call at once.
     */
    public static XPort getInstance() {
        if (instance == null) {
            synchronized (XPort.class) {
                if (instance == null) {
                    instance = new XPort();
                }
            }
        }
        return instance;
    }

    public long getLivePort() {
        return mLivePort;
    }

    public long getVodPort() {
        return mVodPort;
    }

    public long getmXQAppPort() {
        return mXQAppPort;
    }

    public long getmXQLivePort() {
        return mXQLivePort;
    }

    public void setLivePort(long livePort) {
        this.mLivePort = livePort;
    }

    public void setVodPort(long vodPort) {
        this.mVodPort = vodPort;
    }

    /**
     * Moves the live port up by one; for example, 6680 on a non-phone device becomes 6681.
     */
    public void updateLivePort() {
        this.mLivePort++;
    }

    public void updateVodPort() {
        this.mVodPort++;
    }
}
