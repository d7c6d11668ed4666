// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves:
// only the members that this project calls. Ad: what a listener is told about.
package com.facebook.ads;

public interface Ad {
}
