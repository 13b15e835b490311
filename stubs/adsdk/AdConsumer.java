// Stand-in for an AdMob internal consumer of ad handlers, which also hands callbacks on to them.
package adsdk;

public interface AdConsumer {
    void accept(Object value);

    void handle(Object target, AdCallback callback);
}
