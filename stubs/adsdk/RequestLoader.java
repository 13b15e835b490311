// Stand-in for an AdMob internal loader of an ad request.
package adsdk;

public interface RequestLoader {
    Object load(Object request);
}
