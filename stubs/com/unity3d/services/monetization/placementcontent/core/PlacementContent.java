/** Stand-in for Unity monetization: the content of a placement. */
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
}
