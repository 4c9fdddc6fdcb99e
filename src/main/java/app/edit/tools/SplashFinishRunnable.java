/*
 * Runnable that opens the dashboard through the splash activity only when its launched flag is
 * set, and drops any exception that call throws.
 */
package app.edit.tools;

import fenmeno.effect.photoss.PhotoMagic.SplashActivity;

public  class SplashFinishRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashFinishRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.launched) {
            try {
                activity.launchDashboard();
            } catch (Exception e) {
            }
        }
    }
}
