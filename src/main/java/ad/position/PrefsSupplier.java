package ad.position;

import app.dorrero.function.ZeroArgFunction;

import kotlin.jvm.internal.Lambda;

public final class PrefsSupplier extends Lambda implements ZeroArgFunction {
    public static final PrefsSupplier instance;

    public PrefsSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return com.blankj.utilcode.util.i_2.a().getSharedPreferences(com.blankj.utilcode.util.b_2.a(), 0);
    }

    static {
        instance = new PrefsSupplier();
    }
}
