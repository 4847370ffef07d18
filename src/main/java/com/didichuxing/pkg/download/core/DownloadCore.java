package com.didichuxing.pkg.download.core;

/** Core of the offline-package download; env is the environment it serves. */
public class DownloadCore {
    public static final Env env = new Env();

    public static class Env {
        private final String xEnv = "online";

        /** The environment tag, never null. */
        public String getXEnv() {
            return xEnv;
        }
    }
}
