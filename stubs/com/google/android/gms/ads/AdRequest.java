// Stand-in for the ads SDK's ad request; no request leaves the machine.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
