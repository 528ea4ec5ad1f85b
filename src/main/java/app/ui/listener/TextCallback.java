/*
 * Single-method callback that hands one String value to its receiver through deliver.
 */
package app.ui.listener;

public interface TextCallback {
    void deliver(String value);
}
