// Stand-in for an AdMob internal ad-loader configuration.
package adsdk;

public class AdLoaderConfig {
}
