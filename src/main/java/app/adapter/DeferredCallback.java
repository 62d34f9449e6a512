/*
 * Groups several unrelated callbacks in one class: each constructor stores one target in temp_path
 * and a mode number in public_modifier, and each interface method casts temp_path back to the type
 * it expects. Only c() reads the mode; the other methods assume their target's type, so each
 * instance must only receive the call that matches its constructor, or the cast throws
 * ClassCastException.
 */
package app.adapter;

import analytics.Analytics;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.jalderen.tra.dorrero.ui.fragment.InfoFragment;

import java.util.Objects;

import p5.p_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import t1.s_2;

import app.ui.actions.VpnDelayCoroutineKt;

import app.remoteconfig.RemoteConfigClient;

import u0.a0_2;

import v5.j_2;

import app.adapter.e_2;
import app.adapter.f_2;

import z7.h_2;
import z7.i_2;
import z7.l_2;

public final class DeferredCallback implements e_2, o.a_2, x5.b_2.a_2, ja.a_2.a_3, h_2, ActivityResultCallback {

    // selects which wrapped callback this instance runs
    public final int public_modifier;
    public final Object temp_path;

    public DeferredCallback(View view) {
        this.public_modifier = 0;
        this.temp_path = view;
    }

    public DeferredCallback(InfoFragment infoFragment) {
        this.public_modifier = 8;
        this.temp_path = infoFragment;
    }

    public DeferredCallback(q9.b_2 nativeSessionManager) {
        this.public_modifier = 6;
        this.temp_path = nativeSessionManager;
    }

    public DeferredCallback(sa.a_2 remoteConfigClient) {
        this.public_modifier = 7;
        this.temp_path = remoteConfigClient;
    }

    /**
     * For the unreached remote-config copy (RemoteConfigClient.fetchIfExpired). Like the other
     * remote-config and transport branches, d(Object) is a compile-only copy and is never run.
     */
    public DeferredCallback(RemoteConfigClient remoteConfigClient) {
        this.public_modifier = 7;
        this.temp_path = remoteConfigClient;
    }

    public DeferredCallback(j_2 temp_path) {
        this.public_modifier = 4;
        this.temp_path = temp_path;
    }

    public DeferredCallback(w5.c_2 temp_path) {
        this.public_modifier = 3;
        this.temp_path = temp_path;
    }

    public DeferredCallback(w5.d_2 temp_path) {
        this.public_modifier = 2;
        this.temp_path = temp_path;
    }

    @Override
    public void a(ja.b_2 provider) {
        q9.b_2 nativeSessionManager = (q9.b_2) this.temp_path;
        Objects.requireNonNull(nativeSessionManager);
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativeSessionManager.b.set((q9.a_2) provider.get());
    }

    /**
     * Ignores its argument and always returns null; its only effect is calling j() on the stored
     * target.
     */
    @Override
    public Object apply(Object obj) {
        s_2 roomDatabase = (s_2) this.temp_path;
        roomDatabase.j();
        return null;
    }

    @Override
    public void onActivityResult(Object obj) {
        InfoFragment infoFragment = (InfoFragment) this.temp_path;
        ActivityResult result = (ActivityResult) obj;
        int i = InfoFragment.DEFAULT_STATE;
        // The launch is tied to the fragment's lifecycle scope and happens before the result code
        // is checked, so it runs for granted and refused results alike.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(infoFragment);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, VpnDelayCoroutineKt.vpnDelayBlock());
        Analytics.logEvent("net_permis");
        // -1 is Activity.RESULT_OK; any other code, such as 0 when cancelled, logs only the first
        // event.
        if (result.getResultCode() == -1) {
            Analytics.logEvent("net_permis_true");
            infoFragment.toggleVpn(false);
        }
    }

    @Override
    public Object c() {
        switch (this.public_modifier) {
            case 2:
                return ((w5.d_2) this.temp_path).t0();
            case 3:
                return ((w5.c_2) this.temp_path).c();
            // Every mode except 2 and 3 lands here, so only the j_2 constructor (mode 4) gets past
            // the cast; it calls c.b(context, 1) once per element of b.v2() and returns null.
            default:
                j_2 initializer = (j_2) this.temp_path;
                for (p_2 context : initializer.b.v2()) {
                    initializer.c.b(context, 1);
                }
                return null;
        }
    }

    @Override
    public i_2 d(Object obj) {
        sa.a_2 remoteConfigClient = (sa.a_2) this.temp_path;
        i_2<ta.e_2> firstTask = remoteConfigClient.c.b();
        i_2<ta.e_2> secondTask = remoteConfigClient.d.b();
        // The u5.b_2 continuation is given the client and both original tasks, not just the
        // combined one from l_2.g.
        return l_2.g(firstTask, secondTask).h(remoteConfigClient.b, new u5.b_2(remoteConfigClient, firstTask, secondTask));
    }

    public boolean e(f_2 contentInfo, int i, Bundle bundle) {
        View view = (View) this.temp_path;
        // The permission step and the extra happen only on API 25 or later with bit 1 of the flags
        // set; otherwise the caller's bundle, possibly null, is passed on unchanged.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                contentInfo.a.d();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed permission request returns false before anything reaches the view.
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.a.b();
            // The bundle is copied rather than edited so the added extra never leaks into the
            // caller's object.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(contentInfo.a.a(), new ClipData.Item(contentInfo.a.c()));
        u0.c_2.b_2 builder = Build.VERSION.SDK_INT >= 31 ? new u0.c_2.a_2(clipData, 2) : new u0.c_2.c_3(clipData, 2);
        builder.c(contentInfo.a.e());
        builder.b(bundle);
        // Success means a0_2.l returned null; any returned object makes this false.
        return a0_2.l(view, builder.a()) == null;
    }
}
