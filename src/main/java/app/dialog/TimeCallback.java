package app.dialog;

// Receiver of the time picked in TimeDialog.
public interface TimeCallback {
}
