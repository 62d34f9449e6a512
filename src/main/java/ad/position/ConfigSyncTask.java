/*
 * Acts as a multi-role callback whose behavior is picked by mode. As a remote config completion
 * listener, mode 0 reloads ad settings through AdConfigManager, while other modes rebuild the
 * shared server list in ServerDataHolder from a remote base64 JSON value or from a bundled
 * fallback. As a DbHelper callback, mode 1 queries the stored last metrics upload time and hands
 * the cursor to a new mode 2 instance, which turns the first row into a MetricsState together with
 * the start time. startTimeMs is passed from the creating instance to the mode 2 one and is also
 * used to log elapsed time.
 */
package ad.position;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.LogUtils;
import com.jalderen.tra.dorrero.bean.ServerBean;

import java.util.List;
import java.util.Objects;

import app.lifecycle.ServerDataHolder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import database.DbHelper;
import com.blankj.utilcode.util.GsonUtils;
import metrics.MetricsState;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ConfigSyncTask implements OnCompleteListener<Boolean>, DbHelper.Callback {

    /**
     * Values 0, 1 and 2 have their own paths; any other value falls into the default branches,
     * acting like mode 2 in apply and like mode 1 in onComplete.
     */
    public final int mode;
    /**
     * Milliseconds from the caller; onComplete subtracts it from currentTimeMillis, so a start of
     * 1000 and a completion at 1250 logs cost time 250ms.
     */
    public final long startTimeMs;

    public ConfigSyncTask(long time_ms, int mode) {
        this.mode = mode;
        // Every case stores the same value, so mode does not change startTimeMs.
        switch (mode) {
            case 0:
                this.startTimeMs = time_ms;
                break;
            case 1:
                this.startTimeMs = time_ms;
                break;
            default:
                this.startTimeMs = time_ms;
                break;
        }
    }

    @Override
    public Object apply(Object input) {

        switch (mode) {
            case 1:
                // Copied so the mode 2 instance built below carries the same start time into the
                // MetricsState.
                long startTimeMs1 = this.startTimeMs;

                // The cursor row is mapped by a mode 2 instance of this class
                return DbHelper.mapCursor(
                        ((SQLiteDatabase) input)
                                .rawQuery(
                                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                                        new String[0]
                                ),
                        new ConfigSyncTask(startTimeMs1, 2)
                );

            // Reached by mode 2, and also by mode 0 or any other mode; input must then be a
            // Cursor.
            default:
                long startTimeMs0 = this.startTimeMs;

                Cursor cursor = (Cursor) input;

                // The result of moveToNext is not checked, so the query must return a row whose
                // column 0 holds a long; with LIMIT 1 only that first row is read.
                cursor.moveToNext();
                return new MetricsState(
                        cursor.getLong(0),
                        startTimeMs0
                );
        }

    }

    @Override
    public void onComplete(Task<Boolean> task) {
        switch (mode) {
            case 0:
                long finishTimeMs0 = this.startTimeMs;

                // getResult is read only after isSuccessful is true; a successful task with a
                // false result goes to the else branch.
                if (task.isSuccessful() && (Boolean) task.getResult()) {
                    LogUtils.d("Config params updated: " + task.getResult() + "|cost time:"
                            + (java.lang.System.currentTimeMillis() - finishTimeMs0) + "ms"
                    );

                    // Ad settings are reloaded only on this success path; a failed or false task
                    // only logs its exception.
                    AdConfigManager.loadConfig();
                } else {
                    LogUtils.d("exception:" + task.getException());
                }
                break;
            // Handles mode 1, mode 2 and any other mode by rebuilding the server list.
            default:
                long finishTimeMs2 = this.startTimeMs;

                List<ServerBean> serversT;

                if (task.isSuccessful() && (Boolean) task.getResult()) {
                    LogUtils.d("Config params updated: " + task.getResult() + "|cost time:"
                            + (java.lang.System.currentTimeMillis() - finishTimeMs2) + "ms"
                    );

                    List<ServerBean> servers;
                    // The stored value goes through AdUtils.decodeBase64 before parsing. An empty
                    // string selects the bundled list instead.
                    String remoteCnf = FirebaseRemoteConfig.getInstance().getString("dorrero_remote_server_cnf");

                    // Use the remote server list if present, otherwise the bundled one
                    if (!remoteCnf.isEmpty()) {
                        LogUtils.d("Remote Server Config:" + AdUtils.decodeBase64(remoteCnf));
                        if (remoteCnf.isEmpty()) return;
                        // The JSON is parsed before the shared list is cleared, so a malformed
                        // value throws here, leaves the old list intact and ends the method.
                        try {
                            serversT = GsonUtils.getGson().fromJson(
                                    AdUtils.decodeBase64((remoteCnf)),
                                    Objects.requireNonNull(GsonUtils.getListType(ServerBean.class),
                                            "Argument 'type' of type Type (#1 out of 2, zero-based) is marked by @androidx.annotation.NonNull but got null for it")
                            );
                            // The static list is mutated in place rather than replaced, so any
                            // code holding this reference sees the new contents.
                            servers = ServerDataHolder.servers;
                            servers.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        // Fallback when the remote value is empty; the bundled constant goes
                        // through the same decode, parse and clear steps as the remote branch.
                        LogUtils.d("Local Server Config:" + AdUtils.decodeBase64("W3sKCSJpY29uIjogIk5aIiwKCSJub2RlTmFtZSI6ICJOZXcgWmVhbGFuZC1BdWNrbGFuZC0xIiwKCSJub2RlTG9jYXRlZENvdW50cnlOYW1lIjogIk5ldyBaZWFsYW5kIiwKCSJob3N0IjogIjE4NS45OS4xMzMuMjEzIiwKCSJyZW1vdGVQb3J0IjogIjQ2NjQxIiwKCSJwYXNzd29yZCI6ICJ5dEJWc0RYemtuOFhDN0N3SWZRUkxBPT0iLAoJIm1ldGhvZCI6ICJjaGFjaGEyMC1pZXRmLXBvbHkxMzA1IiwKCSJyZW1hcmsiOiAicmVtYXJrIgp9LCB7CgkiaWNvbiI6ICJLUiIsCgkibm9kZU5hbWUiOiAiU291dGggS29yZWEtU2VvdWwtMSIsCgkibm9kZUxvY2F0ZWRDb3VudHJ5TmFtZSI6ICJTb3V0aCBLb3JlYSIsCgkiaG9zdCI6ICIxNTguMjQ3LjIwNS43NSIsCgkicmVtb3RlUG9ydCI6ICI0NjY0MSIsCgkicGFzc3dvcmQiOiAieXRCVnNEWHprbjhYQzdDd0lmUVJMQT09IiwKCSJtZXRob2QiOiAiY2hhY2hhMjAtaWV0Zi1wb2x5MTMwNSIsCgkicmVtYXJrIjogInJlbWFyayIKfV0="));
                        if ("W3sKCSJpY29uIjogIk5aIiwKCSJub2RlTmFtZSI6ICJOZXcgWmVhbGFuZC1BdWNrbGFuZC0xIiwKCSJub2RlTG9jYXRlZENvdW50cnlOYW1lIjogIk5ldyBaZWFsYW5kIiwKCSJob3N0IjogIjE4NS45OS4xMzMuMjEzIiwKCSJyZW1vdGVQb3J0IjogIjQ2NjQxIiwKCSJwYXNzd29yZCI6ICJ5dEJWc0RYemtuOFhDN0N3SWZRUkxBPT0iLAoJIm1ldGhvZCI6ICJjaGFjaGEyMC1pZXRmLXBvbHkxMzA1IiwKCSJyZW1hcmsiOiAicmVtYXJrIgp9LCB7CgkiaWNvbiI6ICJLUiIsCgkibm9kZU5hbWUiOiAiU291dGggS29yZWEtU2VvdWwtMSIsCgkibm9kZUxvY2F0ZWRDb3VudHJ5TmFtZSI6ICJTb3V0aCBLb3JlYSIsCgkiaG9zdCI6ICIxNTguMjQ3LjIwNS43NSIsCgkicmVtb3RlUG9ydCI6ICI0NjY0MSIsCgkicGFzc3dvcmQiOiAieXRCVnNEWHprbjhYQzdDd0lmUVJMQT09IiwKCSJtZXRob2QiOiAiY2hhY2hhMjAtaWV0Zi1wb2x5MTMwNSIsCgkicmVtYXJrIjogInJlbWFyayIKfV0=".isEmpty()) return;
                        try {
                            serversT = GsonUtils.getGson().fromJson(
                                    AdUtils.decodeBase64(("W3sKCSJpY29uIjogIk5aIiwKCSJub2RlTmFtZSI6ICJOZXcgWmVhbGFuZC1BdWNrbGFuZC0xIiwKCSJub2RlTG9jYXRlZENvdW50cnlOYW1lIjogIk5ldyBaZWFsYW5kIiwKCSJob3N0IjogIjE4NS45OS4xMzMuMjEzIiwKCSJyZW1vdGVQb3J0IjogIjQ2NjQxIiwKCSJwYXNzd29yZCI6ICJ5dEJWc0RYemtuOFhDN0N3SWZRUkxBPT0iLAoJIm1ldGhvZCI6ICJjaGFjaGEyMC1pZXRmLXBvbHkxMzA1IiwKCSJyZW1hcmsiOiAicmVtYXJrIgp9LCB7CgkiaWNvbiI6ICJLUiIsCgkibm9kZU5hbWUiOiAiU291dGggS29yZWEtU2VvdWwtMSIsCgkibm9kZUxvY2F0ZWRDb3VudHJ5TmFtZSI6ICJTb3V0aCBLb3JlYSIsCgkiaG9zdCI6ICIxNTguMjQ3LjIwNS43NSIsCgkicmVtb3RlUG9ydCI6ICI0NjY0MSIsCgkicGFzc3dvcmQiOiAieXRCVnNEWHprbjhYQzdDd0lmUVJMQT09IiwKCSJtZXRob2QiOiAiY2hhY2hhMjAtaWV0Zi1wb2x5MTMwNSIsCgkicmVtYXJrIjogInJlbWFyayIKfV0=")),
                                    Objects.requireNonNull(GsonUtils.getListType(ServerBean.class),
                                            "Argument 'type' of type Type (#1 out of 2, zero-based) is marked by @androidx.annotation.NonNull but got null for it")
                            );
                            servers = ServerDataHolder.servers;
                            servers.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    try {
                        // Guarded because a null parse result would throw here; the list has
                        // already been cleared at this point, so it would stay empty.
                        servers.addAll(serversT);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    // On failure the server list is left unchanged.
                    LogUtils.d("exception:" + task.getException());
                }
                break;
        }

    }

}
