package unnamed;

import android.content.Context;

import org.videolan.libvlc.LibVLC;

/**
 * Shares one LibVLC instance among the VLC players. LibVLC ends the process when its native
 * libraries are missing, so they are loaded here first and a missing one is reported as an
 * IllegalStateException instead.
 */
public final class LibVlcProvider {

    private static final String[] NATIVE_LIBRARIES = {"c++_shared", "vlc", "vlcjni"};

    private static LibVLC sLibVLC;
    private static Boolean sNativeAvailable;

    private LibVlcProvider() {
    }

    /**
     * The shared LibVLC, built on first use.
     *
     * @throws IllegalStateException when the VLC native libraries cannot be loaded
     */
    public static synchronized LibVLC getLibVLC(Context context) {
        if (sLibVLC == null) {
            if (!isNativeAvailable()) {
                throw new IllegalStateException("VLC native libraries are not available");
            }
            try {
                sLibVLC = new LibVLC(context);
            } catch (UnsatisfiedLinkError e) {
                throw new IllegalStateException("VLC native libraries are not available", e);
            }
        }
        return sLibVLC;
    }

    private static boolean isNativeAvailable() {
        if (sNativeAvailable == null) {
            try {
                for (String library : NATIVE_LIBRARIES) {
                    System.loadLibrary(library);
                }
                sNativeAvailable = true;
            } catch (UnsatisfiedLinkError | SecurityException e) {
                sNativeAvailable = false;
            }
        }
        return sNativeAvailable;
    }
}
