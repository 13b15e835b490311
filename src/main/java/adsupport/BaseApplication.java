/*
 * Application subclass with no behavior of its own beyond the platform Application.
 */
package adsupport;

import android.app.Application;

public class BaseApplication extends Application {
}
