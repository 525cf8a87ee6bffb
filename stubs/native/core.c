/*
 * Stand-in for the native library "core" (libcore.so) that com.tv.june.player.core.XLive loads
 * through JNA: the streaming engine that would serve video and live streams on 127.0.0.1 ports.
 * The engine cannot run here; these functions accept the calls XLive declares and do nothing, so
 * the app's code runs. Each port argument is a Java Long (a 64-bit integer to JNA).
 *
 * Build: gcc -shared -fPIC -O2 -o libcore.so core.c
 * Found by JNA through the system property jna.library.path (the directory holding libcore.so).
 */
#include <stdint.h>

/* Would start the video-on-demand engine on 127.0.0.1:port. */
void OnVodStart(int64_t port) { (void) port; }

/* Would stop the video-on-demand engine. */
void OnVodStop(void) { }

/* Would start the app connection service on 127.0.0.1:port. */
void OnXqAppStart(int64_t port) { (void) port; }

/* Would start the live engine on 127.0.0.1:port. */
void OnLiveStart(int64_t port) { (void) port; }

/* Would stop the live engine. */
void OnLiveStop(void) { }

/* Would start the second live engine on 127.0.0.1:port. */
void OnXqLiveStart(int64_t port) { (void) port; }

/* Would switch on the live engine's debug log. */
void OnLiveLogDebug(void) { }
