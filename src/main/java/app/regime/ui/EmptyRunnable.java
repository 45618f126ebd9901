/*
 * A Runnable whose run does nothing; its constructor ignores the DietFragment it receives.
 */
package app.regime.ui;

public class EmptyRunnable implements Runnable {

    public EmptyRunnable(DietFragment ref){}
    @Override
    public void run() {}}
