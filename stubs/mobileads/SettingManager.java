// Stand-in for the ads SDK's settings service; its calls may throw RemoteException as a binder's do.
package mobileads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class SettingManager {
    public Runnable initCallback;
    public AdapterProvider adapterProvider;

    public void setInitCallback(Runnable initCallback) throws RemoteException {
        this.initCallback = initCallback;
    }

    public void setAdapterProvider(AdapterProvider adapterProvider) throws RemoteException {
        this.adapterProvider = adapterProvider;
    }

    public void initialize() throws RemoteException {
        initCallback.run();
    }

    // Runs the wrapped task
    public void attach(String name, ObjectWrapper<? extends Runnable> task) throws RemoteException {
        task.value.run();
    }
}
