/* Stand-in for the image-loading library (see README): a plain type with nothing in it. */
package B0;

public class g_2 {
}
