// Stand-in for Hilt's GeneratedComponentManager: hands out the injection component.
package injection;

public interface ComponentHolder {
    Object getComponent();
}
