/*
 * Holds two boolean flags that are fixed at construction and never change.
 */
package app.web;

public final class WebFlags {

    public final boolean primary;
    public final boolean secondary;

    public WebFlags(boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
