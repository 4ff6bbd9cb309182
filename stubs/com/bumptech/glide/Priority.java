/* Stand-in for the image-loading library (see README): a request's priority. */
package com.bumptech.glide;

public enum Priority {
    /**
     * Glide's Priority also has IMMEDIATE, ahead of HIGH; this stub has only three levels.
     */
    HIGH, NORMAL, LOW
}
