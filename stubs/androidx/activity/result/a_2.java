// Compile-only stand-in for the short name the app's code uses for androidx.activity.result.ActivityResult, used only by
// the unreached copy activity/result/StartActivityForResult.java (live code registers the real
// ActivityResultContracts.StartActivityForResult).
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int resultCode;
    public final Intent data;

    public a_2(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
