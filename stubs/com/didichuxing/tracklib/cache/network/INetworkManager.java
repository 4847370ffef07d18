// Stand-in for the maker's tracklib network manager: tells its listeners when the device's default
// network comes and goes, as Android's ConnectivityManager reports it.
package com.didichuxing.tracklib.cache.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface INetworkManager {
    interface NetworkStateListener {
        void onAvailable();

        void onUnavailable();
    }

    void addNetworkStateListener(NetworkStateListener listener);

    void removeNetworkStateListener(NetworkStateListener listener);

    /** The manager over the context's ConnectivityManager; one per process. */
    static INetworkManager get(Context context) {
        return Impl.get(context);
    }

    final class Impl extends ConnectivityManager.NetworkCallback implements INetworkManager {
        private static Impl instance;
        private final List<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();

        static synchronized Impl get(Context context) {
            if (instance == null) {
                instance = new Impl();
                context.getApplicationContext().getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(instance);
            }
            return instance;
        }

        @Override
        public void addNetworkStateListener(NetworkStateListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeNetworkStateListener(NetworkStateListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void onAvailable(Network network) {
            for (NetworkStateListener listener : listeners) {
                listener.onAvailable();
            }
        }

        @Override
        public void onLost(Network network) {
            for (NetworkStateListener listener : listeners) {
                listener.onUnavailable();
            }
        }
    }
}
