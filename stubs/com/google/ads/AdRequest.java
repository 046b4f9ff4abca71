// Stand-in for the AdMob SDK's AdRequest: it asks for nothing.
package com.google.ads;

public class AdRequest {
}
