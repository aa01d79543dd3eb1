/** Stand-in for Unity Ads: the kinds of service error a listener can be told of. */
package com.unity3d.services;

public class UnityServices {
    /**
     * No constants in this stub, unlike the library's enum.
     */
    public enum UnityServicesError {
    }
}
