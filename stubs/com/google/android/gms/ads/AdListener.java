// Stand-in for AdMob AdListener under its readable name (the same class as d5.c_2).
package com.google.android.gms.ads;

public abstract class AdListener extends d5.c_2 {
}
