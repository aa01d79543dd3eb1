package com.unity3d.services;

/** Stand-in for Unity Ads: the kinds of service error a listener can be told of. */
public class UnityServices {
    public enum UnityServicesError {
    }
}
