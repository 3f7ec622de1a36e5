package com.bradarix.monnify.sdk.service;

/**
 * Which checkout environment payments go to.
 */
public enum ApplicationMode {
    TEST,
    LIVE
}
