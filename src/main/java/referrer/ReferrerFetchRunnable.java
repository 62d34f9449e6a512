/*
 * Opens a connection to the referrer service and does all its work in the setup callback. On
 * success the callback stores the referrer on utils, writes it to utils.prefs and runs every
 * waiting callback. On either outcome it then ends the connection.
 */
package referrer;

import android.app.Application;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.blankj.utilcode.util.LogUtils;

import utils.InstallReferrerUtils;

/**
 * Asks the Play Store for the install referrer through the Install Referrer client. A referrer that comes
 * back is cached under "installReferrer" and the waiting callbacks run; when the store cannot answer,
 * nothing is cached, so the next start asks again.
 */
public final class ReferrerFetchRunnable implements Runnable {
    public final Application app;
    public final InstallReferrerUtils utils;

    public ReferrerFetchRunnable(Application app, InstallReferrerUtils utils) {
        this.app = app;
        this.utils = utils;
    }

    @Override
    public void run() {
        InstallReferrerClient client = InstallReferrerClient.newBuilder(app).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        String referrer = client.getInstallReferrer().getInstallReferrer();
                        // The in-memory field is set before the callbacks run, so a callback that
                        // reads it sees the new value.
                        utils.installReferrer = referrer;
                        // apply writes the preference in the background, so the callbacks do not
                        // wait on disk.
                        utils.prefs.edit().putString("installReferrer", referrer).apply();
                        for (InstallReferrerUtils.ReferrerCallback callback : utils.listeners.getValue()) {
                            callback.run();
                        }
                    } catch (RemoteException e) {
                        // A failed read is only logged: nothing is stored and no callback runs.
                        LogUtils.w(e);
                    }
                } else {
                    LogUtils.d("install referrer unavailable: " + responseCode);
                }
                client.endConnection();
            }

            // A lost connection is ignored, and this run makes no retry.
            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }
}
