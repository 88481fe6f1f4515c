// Stand-in for AdMob's ad request: the banner stand-in asks no server, so it carries nothing.
package com.google.ads;

public class AdRequest {
}
