package com.crashlytics.android;

/** Stand-in for Crashlytics: the crash-reporting kit, which here reports nothing. */
public class Crashlytics {
}
