/*
 * Decodes a Base64 string to JSON, parses it with Gson as a list of ServerBean, and replaces the
 * contents of ServerDataHolder.servers with the result. Decoding and parsing run before the list
 * is cleared, so when either throws, the exception is printed and the existing list stays as it
 * was.
 */
package app.lifecycle;

import com.jalderen.tra.dorrero.bean.ServerBean;

import app.check.NullChecks;
import ad.position.AdUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ServerBeanLoader {
    public static final void loadServers(String str) {
        // An empty string returns without touching the list; a null argument throws
        // NullPointerException here, outside the try block.
        if (str.length() == 0) {
            return;
        }
        try {
            ServerDataHolder serverDataHolder = ServerDataHolder.INSTANCE;
            String json = AdUtils.decodeBase64(str);
            Type type = GsonUtils.getListType(ServerBean.class);
            Objects.requireNonNull(type,
                    "Argument 'type' of type Type (#1 out of 2, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
            Object parsed = GsonUtils.getGson().fromJson(json, type);
            NullChecks.checkValue(parsed, "fromJson(\n              \u2026s.java)\n                )");
            List<ServerBean> list = (List) parsed;
            List<ServerBean> list2 = ServerDataHolder.servers;
            // The cast holds because ServerDataHolder creates servers as an ArrayList.
            ArrayList arrayList = (ArrayList) list2;
            // Clearing first makes the list mirror the latest payload instead of accumulating
            // entries from earlier loads.
            arrayList.clear();
            arrayList.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
