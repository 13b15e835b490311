// Stand-in for an AdMob internal supplier of a value.
package adsdk;

public interface AdSupplier {
    Object get();
}
