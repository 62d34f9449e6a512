// Stand-in for the configure-intent lambda of shadowsocks' Core.init, under the name the app's code uses (the
// library gives it no public name): opens the given activity from the VPN notification.
package core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ConfigureIntentFactory implements Function1<Context, PendingIntent> {
    private final KClass<?> configureClass;

    public ConfigureIntentFactory(KClass<?> configureClass) {
        this.configureClass = configureClass;
    }

    @Override
    public PendingIntent invoke(Context context) {
        Intent intent = new Intent(context, JvmClassMappingKt.getJavaClass(configureClass))
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
