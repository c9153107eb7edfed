// Stand-in for the ads SDK's object wrapper.
package wrapper;

public class Wrapper<T> {
    public final T value;

    public Wrapper(T value) {
        this.value = value;
    }
}
