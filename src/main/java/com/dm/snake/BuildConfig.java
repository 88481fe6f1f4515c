package com.dm.snake;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
