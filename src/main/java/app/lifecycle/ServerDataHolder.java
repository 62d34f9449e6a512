/*
 * Static holder for the server list filled by ServerBeanLoader and a current-server slot shared
 * across the app.
 */
package app.lifecycle;

import com.jalderen.tra.dorrero.bean.ServerBean;

import java.util.ArrayList;
import java.util.List;

public final class ServerDataHolder {
    public static final ServerDataHolder INSTANCE = new ServerDataHolder();

    /**
     * Must stay an ArrayList, since ServerBeanLoader casts it to one.
     */
    public static final List<ServerBean> servers = new ArrayList();

    public static ServerBean currentServer;
}
