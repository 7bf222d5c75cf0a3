package com.dalrenix.wireless.app;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
