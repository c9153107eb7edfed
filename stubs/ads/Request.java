// Stand-in for the ads SDK's ad request; no request leaves the machine.
package ads;

public class Request {
    public Request(Builder builder) {
    }

    public static class Builder {
    }
}
