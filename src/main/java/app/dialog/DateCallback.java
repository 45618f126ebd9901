package app.dialog;

// Receiver of the date picked in DateDialog.
public interface DateCallback {
}
