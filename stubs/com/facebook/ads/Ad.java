// Stand-in for the ad network's SDK, which can't be had here: an ad the listener callbacks name.
package com.facebook.ads;

public interface Ad {
}
