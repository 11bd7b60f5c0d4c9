package app.drarovel.view;

/**
 * Receives the choice made in an OperationPromptDialog.
 */
public interface OperationClickListener {
    /**
     * True only for the confirm button; every other click arrives as false.
     */
    void onOperationClickListener(boolean isConfirm);
}
