package com.unity3d.services.monetization.placementcontent.core;

/** Stand-in for Unity monetization: the content of a placement. */
public class PlacementContent {
}
