// Stand-in for one of the ads SDK's flags.
package mobileads;

public class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
