// Stand-in for the ads SDK's environment.
package mobileads;

public class AdsEnvironment {
    public static final AdsEnvironment instance = new AdsEnvironment();

    public final AdFlags flags = new AdFlags();
}
