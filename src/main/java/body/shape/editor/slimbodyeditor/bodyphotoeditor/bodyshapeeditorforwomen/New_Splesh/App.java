/*
 * Creates, once per process, the manager that tries to show an app-open ad when the app comes to
 * the foreground. The instance is not stored, and it stays reachable through the callbacks it
 * registers.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh;

import android.app.Application;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        new AppOpenManager(this);
    }
}
