/*
 * Holds two int constants read statically; only a private constructor exists.
 */
package com.tv.june;

public final class R$xml {
    public static final int file_paths = 2132148224;
    public static final int network_security_config = 2132148225;

    private R$xml() {
    }
}
