package com.wt.huoji;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
