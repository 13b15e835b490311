// Stand-in for the UMP ConsentInformation implementation: consent is never required here, so ads may always be requested.
package t6;

public final class i1_2 {
    // the requester that runs consent info updates
    public final n1_2 b = new n1_2();
    // lock
    public final Object c = new Object();
    // set when an update has been requested
    public boolean d;

    public boolean canRequestAds() {
        return true;
    }
}
