/* Stand-in for the image-loading library (see README): a plain type with nothing in it. */
package D0;

public class j_2 {
}
