/*
 * Declares, through JNA, the functions of the native "core" library that start and stop local live
 * and VOD services on given ports, plus the local base addresses used to reach them.
 */
package com.tv.june.player.core;

import com.sun.jna.Library;
import com.sun.jna.Native;

import unnamed.DeviceConfig;

public interface XLive extends Library {
    String mtvUrl = "http://127.0.0.1:";
    String XliveUrl = "http://127.0.0.1:";

    long LivePort = DeviceConfig.isPhone() ? 6679 : 5504;

    long XQLiveProt = 9100;
    String XQLiveUrl = "http://127.0.0.1:" + XQLiveProt + "/";


    /**
     * The native library loads when the interface is first initialized, and a load failure
     * surfaces there.
     */
    XLive INSTANCE = Native.load("core", XLive.class);

    void OnVodStart(Long port);

    void OnVodStop();

    void OnXqAppStart(Long port);

    void OnLiveStart(Long port);

    void OnLiveStop();

    void OnXqLiveStart(Long port);

    void OnLiveLogDebug();
}
