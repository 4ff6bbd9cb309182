/* Stand-in for the image-loading library (see README): a plain type with nothing in it. */
package com.bumptech.glide.manager;

/**
 * Empty in this stub, unlike Glide's, which declares getDescendants.
 */
public interface RequestManagerTreeNode {
}
