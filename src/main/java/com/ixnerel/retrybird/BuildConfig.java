package com.ixnerel.retrybird;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
