// Stand-in for AdMob's internal event fan-out: hands ad events to its target.
package adsdk;

public class EventDispatcher {
    public interface Target {
        void notifyEvent(AdEvent event);
    }

    public Target target;
}
