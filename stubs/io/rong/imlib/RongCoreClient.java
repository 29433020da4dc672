/*
 * Stand-in for the IM client SDK's core client entry. The stand-in always runs inside the app's
 * process, so the single-process setting is only kept.
 */
package io.rong.imlib;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private boolean singleProcess;

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public void enableSingleProcess(boolean singleProcess) {
        this.singleProcess = singleProcess;
    }
}
