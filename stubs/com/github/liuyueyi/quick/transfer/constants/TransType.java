/*
 * Stand-in for quick-transfer's TransType (com.github.liuyueyi.quick.transfer.constants), which is
 * not served: the conversion directions of the Chinese script converter.
 */
package com.github.liuyueyi.quick.transfer.constants;

/**
 * A conversion direction between simplified and traditional Chinese script.
 */
public enum TransType {
    /** Simplified to traditional as written in Hong Kong. */
    SIMPLE_TO_HONGKONG,
    /** Simplified to traditional as written in Taiwan. */
    SIMPLE_TO_TAIWAN,
    /** Traditional (any region) to simplified. */
    TRADITIONAL_TO_SIMPLE
}
