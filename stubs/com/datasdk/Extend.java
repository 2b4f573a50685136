package com.datasdk;

/**
 * Stand-in for the publishing SDK's channel information (the SDK is not here).
 */
public class Extend {
    private static final int CHANNEL_TYPE = 1;
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    public int getChannelType() {
        return CHANNEL_TYPE;
    }
}
