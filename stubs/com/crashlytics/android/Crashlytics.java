/** Stand-in for Crashlytics: the crash-reporting kit, which here reports nothing. */
package com.crashlytics.android;

public class Crashlytics {
}
