package app.drarovel.widget;

/**
 * Told when a countdown has run out.
 */
public interface CountdownListener {
    /**
     * Called when the countdown runs out; nothing here reports progress.
     */
    void onComplete();
}
