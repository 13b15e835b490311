// Stand-in for an AdMob internal context that carries an ad request.
package adsdk;

public class RequestContext {
    public Object request;
}
