// Stand-in for the Audience Network SDK, which no registry here serves: no ads are served here.
package com.facebook.ads;

/**
 * Empty, unlike the SDK's AdError, which carries an error code and message.
 */
public class AdError {
}
